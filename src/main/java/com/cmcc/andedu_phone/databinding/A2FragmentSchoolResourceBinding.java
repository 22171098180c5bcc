/*
 * Binds the a2_fragment_school_resource layout, whose root is a RelativeLayout, to a holder of ten
 * typed children. They are an image button, two image views, a header, a list, two
 * RelativeLayouts, a refresh container and two text views. inflate expands the layout and
 * optionally adds it to a parent, then calls bind. bind resolves the ids one after another and
 * builds the holder only when every id resolves; otherwise it throws.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2FragmentSchoolResourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton filterMenu;

  @NonNull
  public final ImageView ivExactFiltrate;

  @NonNull
  public final ImageView ivFiltrateClose;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlExactFiltrate;

  @NonNull
  public final RelativeLayout rlFiltrate;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvProvince;

  /**
   * Reachable only from bind, which passes it views that have already been checked for null.
   */
  private A2FragmentSchoolResourceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton filterMenu, @NonNull ImageView ivExactFiltrate,
      @NonNull ImageView ivFiltrateClose, @NonNull EduHeaderView llHead,
      @NonNull MyRecyclerView recyclerView, @NonNull RelativeLayout rlExactFiltrate,
      @NonNull RelativeLayout rlFiltrate, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvGrade, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.filterMenu = filterMenu;
    this.ivExactFiltrate = ivExactFiltrate;
    this.ivFiltrateClose = ivFiltrateClose;
    this.llHead = llHead;
    this.recyclerView = recyclerView;
    this.rlExactFiltrate = rlExactFiltrate;
    this.rlFiltrate = rlFiltrate;
    this.smartRefresh = smartRefresh;
    this.tvGrade = tvGrade;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentSchoolResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params for the root are not derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentSchoolResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView afterwards is the only attach step, so a true
    // attachToParent needs a real parent.
    View root = inflater.inflate(R.layout.a2_fragment_school_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentSchoolResourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are checked from filter_menu to tv_province. A null at any step breaks out with id set
    // to that view, so if rl_filtrate and tv_grade are both absent, only rl_filtrate is reported.
    missingId: {
      id = R.id.filter_menu;
      ImageButton filterMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterMenu == null) {
        break missingId;
      }

      id = R.id.iv_exact_filtrate;
      ImageView ivExactFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivExactFiltrate == null) {
        break missingId;
      }

      id = R.id.iv_filtrate_close;
      ImageView ivFiltrateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrateClose == null) {
        break missingId;
      }

      id = R.id.ll_head;
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_exact_filtrate;
      RelativeLayout rlExactFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (rlExactFiltrate == null) {
        break missingId;
      }

      id = R.id.rl_filtrate;
      RelativeLayout rlFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (rlFiltrate == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // The cast happens only after all ten lookups have passed, so a wrong root type shows up as
      // a ClassCastException rather than a missing-view error.
      return new A2FragmentSchoolResourceBinding((RelativeLayout) rootView, filterMenu,
          ivExactFiltrate, ivFiltrateClose, llHead, recyclerView, rlExactFiltrate, rlFiltrate,
          smartRefresh, tvGrade, tvProvince);
    }
    // Runs only after a break; it resolves the failed id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
