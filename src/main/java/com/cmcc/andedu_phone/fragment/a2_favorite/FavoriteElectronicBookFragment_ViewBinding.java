/*
 * Connects FavoriteElectronicBookFragment's annotated view fields to views in its inflated layout,
 * using ButterKnife's binding classes, and routes clicks on the select-all checkbox and the delete
 * area to the fragment's onViewClicked. The constructor looks up each view as required, failing
 * when one is absent, and keeps the two clickable views so unbind can later detach their
 * listeners. unbind clears the fragment's fields and those listeners once; a second call throws
 * IllegalStateException.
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

public class FavoriteElectronicBookFragment_ViewBinding implements Unbinder {
  private FavoriteElectronicBookFragment target;

  private View cbFavoriteAllCheckboxView;

  private View llDeleteView;

  public FavoriteElectronicBookFragment_ViewBinding(
      final FavoriteElectronicBookFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.rlBottomAllDelete = Utils.findRequiredViewAsType(source, R.id.rl_bottom_all_delete, "field 'rlBottomAllDelete'", RelativeLayout.class);
    // Lookup and cast are separate steps, so the same view becomes both the field value and the
    // click target stored below.
    View view = Utils.findRequiredView(source, R.id.cb_favorite_all_checkbox, "field 'cbFavoriteAllCheckbox' and method 'onViewClicked'");
    target.cbFavoriteAllCheckbox = Utils.castView(view, R.id.cb_favorite_all_checkbox, "field 'cbFavoriteAllCheckbox'", CheckBox.class);
    cbFavoriteAllCheckboxView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // runs onViewClicked only once.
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
    FavoriteElectronicBookFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.rlBottomAllDelete = null;
    target.cbFavoriteAllCheckbox = null;
    target.llDelete = null;

    // Listeners are removed through the stored views, because the fragment's fields were already
    // set to null above.
    cbFavoriteAllCheckboxView.setOnClickListener(null);
    cbFavoriteAllCheckboxView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
  }
}
