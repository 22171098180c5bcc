/*
 * Connects the fragment's view fields to views in its layout and routes taps on the grade label,
 * province label and filter button to onViewClicked. The constructor looks up each id in the given
 * root view, failing if a required view is missing or of the wrong type. It keeps the three
 * clickable views so that unbind can detach their listeners. unbind nulls the fragment's view
 * fields and those listeners, and it may run only once per binding.
 */
package com.cmcc.andedu_phone.fragment.a2_resource;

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

public class SchoolResourceFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the binding as already
   * cleared.
   */
  private SchoolResourceFragment target;

  /**
   * These three fields hold the clickable views found below so that unbind can remove their
   * listeners.
   */
  private View view7f090dfd;

  private View view7f090e73;

  private View view7f090416;

  public SchoolResourceFragment_ViewBinding(final SchoolResourceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onViewClicked'");
    target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    view7f090dfd = view;
    // Clicks go through a debouncing listener whose doClick passes the tapped view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view7f090e73 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.filter_menu, "field 'filterMenu' and method 'onViewClicked'");
    target.filterMenu = Utils.castView(view, R.id.filter_menu, "field 'filterMenu'", ImageButton.class);
    view7f090416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFiltrateClose = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_close, "field 'ivFiltrateClose'", ImageView.class);
    target.rlExactFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_exact_filtrate, "field 'rlExactFiltrate'", RelativeLayout.class);
    target.ivExactFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_exact_filtrate, "field 'ivExactFiltrate'", ImageView.class);
  }

  @Override
  public void unbind() {
    SchoolResourceFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGrade = null;
    target.tvProvince = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.filterMenu = null;
    target.ivFiltrateClose = null;
    target.rlExactFiltrate = null;
    target.ivExactFiltrate = null;

    // Removing the listeners drops the click callbacks, which keep a reference to the fragment,
    // from the views.
    view7f090dfd.setOnClickListener(null);
    view7f090dfd = null;
    view7f090e73.setOnClickListener(null);
    view7f090e73 = null;
    view7f090416.setOnClickListener(null);
    view7f090416 = null;
  }
}
