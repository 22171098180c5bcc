/*
 * Connects the favourites fragment to its layout by view id, for ButterKnife.bind. The constructor
 * finds each required view, casts it to the field's type and stores it in the target. It routes
 * clicks on the select-all box and the delete row to onViewClicked. It keeps those two views so
 * that unbind can detach their listeners. unbind sets every bound field to null and may run only
 * once.
 */
package com.cmcc.andedu_phone.fragment.a2_favorite;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FavoriteAppFragmentNew_ViewBinding implements Unbinder {
  private FavoriteAppFragmentNew target;

  private View vieCheckbox;

  private View viewLl;

  public FavoriteAppFragmentNew_ViewBinding(final FavoriteAppFragmentNew target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is missing from the layout or
    // the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_favorite_all_checkbox, "field 'cbFavoriteAllCheckbox' and method 'onViewClicked'");
    target.cbFavoriteAllCheckbox = Utils.castView(view, R.id.cb_favorite_all_checkbox, "field 'cbFavoriteAllCheckbox'", CheckBox.class);
    vieCheckbox = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so the dialog or the check update runs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    viewLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBottomAllDelete = Utils.findRequiredViewAsType(source, R.id.rl_bottom_all_delete, "field 'rlBottomAllDelete'", RelativeLayout.class);
    target.allWindow = Utils.findRequiredViewAsType(source, R.id.all_window, "field 'allWindow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FavoriteAppFragmentNew target = this.target;
    // A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.cbFavoriteAllCheckbox = null;
    target.ivDelete = null;
    target.tvDelete = null;
    target.llDelete = null;
    target.rlBottomAllDelete = null;
    target.allWindow = null;

    // Clearing the listeners stops the views from keeping this binding, and through it the
    // fragment, reachable.
    vieCheckbox.setOnClickListener(null);
    vieCheckbox = null;
    viewLl.setOnClickListener(null);
    viewLl = null;
  }
}
