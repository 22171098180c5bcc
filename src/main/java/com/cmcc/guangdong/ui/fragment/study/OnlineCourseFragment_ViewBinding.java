/*
 * Binds the fragment's annotated views to its fields, and unbinds them when asked. The constructor
 * looks up each required view in source and writes it straight into the fragment's fields. It also
 * routes filtrate_menu clicks to onViewClicked. unbind nulls those fields and detaches the click
 * listener, so one instance serves exactly one bind–unbind cycle.
 */
package com.cmcc.guangdong.ui.fragment.study;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineCourseFragment_ViewBinding implements Unbinder {
  private OnlineCourseFragment target;

  private View filtrateMenuView;

  public OnlineCourseFragment_ViewBinding(final OnlineCourseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if a view with that id is absent or of another
    // type. The quoted text names the field in that failure.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.filtrate_menu, "field 'filtrateMenu' and method 'onViewClicked'");
    target.filtrateMenu = Utils.castView(view, R.id.filtrate_menu, "field 'filtrateMenu'", ImageButton.class);
    // Kept so unbind can remove the click listener from the same view.
    filtrateMenuView = view;
    // ButterKnife's debouncing listener drops a second click in quick succession, so the filter
    // activity is not started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
    target.ivFiltrateClose = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_close, "field 'ivFiltrateClose'", ImageView.class);
    target.rlExactFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_exact_filtrate, "field 'rlExactFiltrate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OnlineCourseFragment target = this.target;
    // A second unbind throws. The fragment gets a fresh binder each time onCreateView binds.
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
    target.ivFiltrateClose = null;
    target.rlExactFiltrate = null;

    filtrateMenuView.setOnClickListener(null);
    filtrateMenuView = null;
  }
}
