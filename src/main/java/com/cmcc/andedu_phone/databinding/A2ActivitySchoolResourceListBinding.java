/*
 * Binds the fourteen child views of the layout a2_activity_school_resource_list, rooted in a
 * LinearLayout, to typed final fields. The inflate overloads create the tree and hand its root to
 * bind. bind looks up each child by id in field order and builds the binding through the private
 * constructor only when all fourteen are present. The first absent id ends the search and is
 * reported by resource name in a NullPointerException, so when several children are missing, the
 * lookup order decides which id appears.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2ActivitySchoolResourceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton filterMenu;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivMaterial;

  @NonNull
  public final ImageView ivPaper;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final LinearLayout typeAll;

  @NonNull
  public final LinearLayout typeCourse;

  @NonNull
  public final LinearLayout typeMaterial;

  @NonNull
  public final LinearLayout typePaper;

  /**
   * Private, so bind is the only producer; it stores the root and each child once in final fields.
   */
  private A2ActivitySchoolResourceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton filterMenu, @NonNull ImageView ivAll, @NonNull ImageView ivCourse,
      @NonNull ImageView ivMaterial, @NonNull ImageView ivPaper, @NonNull EduHeaderView llHead,
      @NonNull MyRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvGrade, @NonNull TextView tvSubject, @NonNull LinearLayout typeAll,
      @NonNull LinearLayout typeCourse, @NonNull LinearLayout typeMaterial,
      @NonNull LinearLayout typePaper) {
    this.rootView = rootView;
    this.filterMenu = filterMenu;
    this.ivAll = ivAll;
    this.ivCourse = ivCourse;
    this.ivMaterial = ivMaterial;
    this.ivPaper = ivPaper;
    this.llHead = llHead;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvGrade = tvGrade;
    this.tvSubject = tvSubject;
    this.typeAll = typeAll;
    this.typeCourse = typeCourse;
    this.typeMaterial = typeMaterial;
    this.typePaper = typePaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivitySchoolResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the explicit addView after inflation, because the inflater itself
   * is always told not to attach; parent must be non-null whenever the flag is true.
   */
  @NonNull
  public static A2ActivitySchoolResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_activity_school_resource_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivitySchoolResourceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id always holds the resource of the step being checked, so a break leaves the block with the
    // right id for the message built below it.
    missingId: {
      id = R.id.filter_menu;
      ImageButton filterMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterMenu == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_course;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.iv_material;
      ImageView ivMaterial = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterial == null) {
        break missingId;
      }

      id = R.id.iv_paper;
      ImageView ivPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivPaper == null) {
        break missingId;
      }

      id = R.id.ll_head;
      // EduHeaderView and MyRecyclerView come from this app's widget package; a view of another
      // class under these ids throws ClassCastException at the assignment rather than reaching the
      // missing-view error.
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.type_all;
      LinearLayout typeAll = ViewBindings.findChildViewById(rootView, id);
      if (typeAll == null) {
        break missingId;
      }

      id = R.id.type_course;
      LinearLayout typeCourse = ViewBindings.findChildViewById(rootView, id);
      if (typeCourse == null) {
        break missingId;
      }

      id = R.id.type_material;
      LinearLayout typeMaterial = ViewBindings.findChildViewById(rootView, id);
      if (typeMaterial == null) {
        break missingId;
      }

      id = R.id.type_paper;
      LinearLayout typePaper = ViewBindings.findChildViewById(rootView, id);
      if (typePaper == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a different root class throws ClassCastException
      // even when all fourteen children were found.
      return new A2ActivitySchoolResourceListBinding((LinearLayout) rootView, filterMenu, ivAll,
          ivCourse, ivMaterial, ivPaper, llHead, recyclerView, smartRefresh, tvGrade, tvSubject,
          typeAll, typeCourse, typeMaterial, typePaper);
    }
    // For example, if tv_grade is absent but the children before it are present, id still holds
    // R.id.tv_grade, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
