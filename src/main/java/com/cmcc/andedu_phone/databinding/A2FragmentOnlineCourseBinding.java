/*
 * Binds the a2_fragment_online_course layout, a RelativeLayout root, to fourteen typed fields
 * covering its filter controls, a refresh container, a list and several text views. inflate
 * creates the view tree and forwards it to bind, and bind may also be called directly on a tree
 * inflated elsewhere. bind resolves each id in sequence and either returns a complete binding or
 * throws on the first absent id, naming it. No state is shared beyond the final fields, which
 * never change after construction.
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

/**
 * Final with a private constructor, so every instance passed through bind's lookups.
 */
public final class A2FragmentOnlineCourseBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; it is the object getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton filtrateMenu;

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
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSubject;

  /**
   * Assigns references only; non-nullness of all fifteen arguments is guaranteed by bind, its only
   * caller.
   */
  private A2FragmentOnlineCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton filtrateMenu, @NonNull ImageView ivExactFiltrate,
      @NonNull ImageView ivFiltrateClose, @NonNull EduHeaderView llHead,
      @NonNull MyRecyclerView recyclerView, @NonNull RelativeLayout rlExactFiltrate,
      @NonNull RelativeLayout rlFiltrate, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvArea, @NonNull TextView tvCity, @NonNull TextView tvGrade,
      @NonNull TextView tvProvince, @NonNull TextView tvSchool, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.filtrateMenu = filtrateMenu;
    this.ivExactFiltrate = ivExactFiltrate;
    this.ivFiltrateClose = ivFiltrateClose;
    this.llHead = llHead;
    this.recyclerView = recyclerView;
    this.rlExactFiltrate = rlExactFiltrate;
    this.rlFiltrate = rlFiltrate;
    this.smartRefresh = smartRefresh;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvGrade = tvGrade;
    this.tvProvince = tvProvince;
    this.tvSchool = tvSchool;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentOnlineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentOnlineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params matching that parent
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.a2_fragment_online_course, parent, false);
    // attachToParent true requires a non-null parent, since the call on it is unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a missing view leaves the root already added to the
    // parent when the exception escapes.
    return bind(root);
  }

  @NonNull
  public static A2FragmentOnlineCourseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any break leaves this block with id holding the failing lookup; only a run through all
    // fourteen lookups reaches the return.
    missingId: {
      // Ids are tried in this order, so the first absent one in the sequence is the one reported:
      // if filtrate_menu is present and iv_exact_filtrate is not, the search stops there even if
      // later views are also missing.
      id = R.id.filtrate_menu;
      ImageButton filtrateMenu = ViewBindings.findChildViewById(rootView, id);
      if (filtrateMenu == null) {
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

      // In this layout ll_head is looked up as an EduHeaderView; the type comes from this
      // binding's field, not from the id.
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

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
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

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      return new A2FragmentOnlineCourseBinding((RelativeLayout) rootView, filtrateMenu,
          ivExactFiltrate, ivFiltrateClose, llHead, recyclerView, rlExactFiltrate, rlFiltrate,
          smartRefresh, tvArea, tvCity, tvGrade, tvProvince, tvSchool, tvSubject);
    }
    // Builds the message from the resource name of the id that failed, such as its package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
