/*
 * Binds the fragment's views for ButterKnife: the constructor looks up each required view in
 * source, assigns it to the matching target field and wires the select-all checkbox and delete
 * layout to onViewClicked. unbind reverses this by nulling the fields and removing both click
 * listeners.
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
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FavoriteOnlineCourseFragment_ViewBinding implements Unbinder {
  private FavoriteOnlineCourseFragment target;

  private View cbFavoriteAllCheckboxView;

  private View llDeleteView;

  public FavoriteOnlineCourseFragment_ViewBinding(final FavoriteOnlineCourseFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rlBottomAllDelete = Utils.findRequiredViewAsType(source, R.id.rl_bottom_all_delete, "field 'rlBottomAllDelete'", RelativeLayout.class);
    // findRequiredView fails if the id is missing; the raw view is also kept so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.cb_favorite_all_checkbox, "field 'cbFavoriteAllCheckbox' and method 'onViewClicked'");
    target.cbFavoriteAllCheckbox = Utils.castView(view, R.id.cb_favorite_all_checkbox, "field 'cbFavoriteAllCheckbox'", CheckBox.class);
    cbFavoriteAllCheckboxView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before passing
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteOnlineCourseFragment target = this.target;
    // Bindings can be cleared once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.rlBottomAllDelete = null;
    target.cbFavoriteAllCheckbox = null;
    target.llDelete = null;

    cbFavoriteAllCheckboxView.setOnClickListener(null);
    cbFavoriteAllCheckboxView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
  }
}
