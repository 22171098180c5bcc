/*
 * Connects the fragment's bound fields to views in its layout and routes taps on the filter button
 * to onViewClicked. The constructor looks up each required view by id. unbind clears those fields
 * and the click listener, so the fragment holds no views after onDestroyView. ButterKnife.bind
 * creates one of these for each call, and the fragment's Unbinder calls unbind on it.
 */
package com.cmcc.andedu_phone.fragment.a2_resource;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProvincialResourceFragment_ViewBinding implements Unbinder {
  private ProvincialResourceFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View filtrateMenuView;

  public ProvincialResourceFragment_ViewBinding(final ProvincialResourceFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // is of another type.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.filtrate_menu, "field 'filtrateMenu' and method 'onViewClicked'");
    target.filtrateMenu = Utils.castView(view, R.id.filtrate_menu, "field 'filtrateMenu'", ImageButton.class);
    filtrateMenuView = view;
    // The debouncing listener drops repeated clicks that arrive before the first has been handled,
    // so one tap opens the filter screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
  }

  @Override
  public void unbind() {
    ProvincialResourceFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.tvArea = null;
    target.tvSchool = null;
    target.tvSubject = null;
    target.tvGrade = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.filtrateMenu = null;
    target.tvProvince = null;

    filtrateMenuView.setOnClickListener(null);
    filtrateMenuView = null;
  }
}
