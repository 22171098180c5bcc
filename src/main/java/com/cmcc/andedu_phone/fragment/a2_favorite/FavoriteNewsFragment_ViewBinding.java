/*
 * Connects FavoriteNewsFragment's bound fields and click handler to views under a given root. The
 * constructor finds the bottom bar, select-all checkbox and delete row, failing if any required
 * view is missing, and sends clicks on the last two to onViewClicked through debouncing listeners.
 * unbind clears those fields and listeners and may run only once.
 */
package com.cmcc.andedu_phone.fragment.a2_favorite;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;

public class FavoriteNewsFragment_ViewBinding implements Unbinder {
  private FavoriteNewsFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View cbFavoriteAllCheckboxView;

  private View llDeleteView;

  public FavoriteNewsFragment_ViewBinding(final FavoriteNewsFragment target, View source) {
    this.target = target;

    View view;
    target.rlBottomAllDelete = Utils.findRequiredViewAsType(source, R.id.rl_bottom_all_delete, "field 'rlBottomAllDelete'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_favorite_all_checkbox, "field 'cbFavoriteAllCheckbox' and method 'onViewClicked'");
    target.cbFavoriteAllCheckbox = Utils.castView(view, R.id.cb_favorite_all_checkbox, "field 'cbFavoriteAllCheckbox'", CheckBox.class);
    cbFavoriteAllCheckboxView = view;
    // The debouncing listener passes the clicked view on, so onViewClicked can tell the checkbox
    // from the delete row by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteNewsFragment target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBottomAllDelete = null;
    target.cbFavoriteAllCheckbox = null;
    target.llDelete = null;

    cbFavoriteAllCheckboxView.setOnClickListener(null);
    cbFavoriteAllCheckboxView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
  }
}
