/*
 * Attaches the views of an online-course fragment's layout to fields on an OnlineCourseFragment
 * and sends clicks on seven of them to its onViewClicked method. The constructor looks up each
 * required view under the source view, casts it to the field's type and assigns it to the target.
 * For each clickable view it also keeps the view in a private field and attaches a debouncing
 * click listener. unbind undoes this by clearing the target's fields and then detaching and
 * dropping each stored listener view, and it can succeed only once per binding.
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
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineCourseFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private OnlineCourseFragment target;

  /**
   * This and the six fields below keep each clickable view, so unbind can remove its listener
   * without looking the view up again.
   */
  private View view7f090dab;

  private View view7f090d8d;

  private View view7f090e97;

  private View view7f090ebd;

  private View view7f090417;

  private View view7f090dfd;

  private View view7f090e73;

  public OnlineCourseFragment_ViewBinding(final OnlineCourseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException if the id is missing under source, and
    // castView throws if the view has the wrong type; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view7f090dab = view;
    // The debouncing listener drops further clicks until its re-enable step runs on the main
    // thread, so a quick double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners call the same handler, so onViewClicked must tell the views apart
        // from the clicked view it receives.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view7f090d8d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view7f090e97 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subject, "field 'tvSubject' and method 'onViewClicked'");
    target.tvSubject = Utils.castView(view, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    view7f090ebd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'onViewClicked'");
    target.tvGrade = Utils.castView(view, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    view7f090dfd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views take no click listener, so a single find-and-cast call is enough and no
    // reference is kept for unbind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.filtrate_menu, "field 'filtrateMenu' and method 'onViewClicked'");
    target.filtrateMenu = Utils.castView(view, R.id.filtrate_menu, "field 'filtrateMenu'", ImageButton.class);
    view7f090417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view7f090e73 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Like the recycler and refresh views, these five views are bound only as fields, with no
    // listener.
    target.ivFiltrateClose = Utils.findRequiredViewAsType(source, R.id.iv_filtrate_close, "field 'ivFiltrateClose'", ImageView.class);
    target.rlExactFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_exact_filtrate, "field 'rlExactFiltrate'", RelativeLayout.class);
    target.rlFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_filtrate, "field 'rlFiltrate'", RelativeLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", EduHeaderView.class);
    target.ivExactFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_exact_filtrate, "field 'ivExactFiltrate'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before clearing the field lets the method still reach the
    // fragment while marking this binding as spent.
    OnlineCourseFragment target = this.target;
    // A second call to unbind ends up here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, each bound field on the fragment is null, so its code must not use these views
    // until it is bound again.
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
    target.rlFiltrate = null;
    target.llHead = null;
    target.ivExactFiltrate = null;

    // Clearing each listener drops the anonymous listener, which holds the fragment as target, so
    // the view no longer keeps the fragment reachable.
    view7f090dab.setOnClickListener(null);
    view7f090dab = null;
    view7f090d8d.setOnClickListener(null);
    view7f090d8d = null;
    view7f090e97.setOnClickListener(null);
    view7f090e97 = null;
    view7f090ebd.setOnClickListener(null);
    view7f090ebd = null;
    view7f090dfd.setOnClickListener(null);
    view7f090dfd = null;
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
    view7f090e73.setOnClickListener(null);
    view7f090e73 = null;
  }
}
