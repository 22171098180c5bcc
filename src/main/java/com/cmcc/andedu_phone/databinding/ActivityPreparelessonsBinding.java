/*
 * Wraps the activity_preparelessons layout so callers reach its views through typed fields instead
 * of repeated id lookups. Either inflate builds the view tree and passes it to bind, or a caller
 * passes an already inflated tree straight to bind. Both paths end in the private constructor, so
 * an instance exists only when every required view was found. bind checks the child ids one at a
 * time and throws at the first one that is absent, naming it. The root is stored twice: privately
 * for getRoot and publicly as allWindow.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPreparelessonsBinding implements ViewBinding {
  /**
   * Root of the tree. bind stores the same object here and in allWindow, so the two fields always
   * refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView ivHx;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTitleLeftCancel;

  @NonNull
  public final ImageView ivTitleSubjectIcon;

  @NonNull
  public final LinearLayout llTitleSubject;

  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSubject;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that only bind can create an instance, and only after it has found every argument.
   */
  private ActivityPreparelessonsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull ImageView background, @NonNull ImageView ivHx,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTitleLeftCancel,
      @NonNull ImageView ivTitleSubjectIcon, @NonNull LinearLayout llTitleSubject,
      @NonNull RelativeLayout rlGrade, @NonNull RelativeLayout rlTop, @NonNull TabLayout tabLayout,
      @NonNull TextView tvGrade, @NonNull TextView tvTitle, @NonNull TextView tvTitleSubject,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.background = background;
    this.ivHx = ivHx;
    this.ivIcon = ivIcon;
    this.ivTitleLeftCancel = ivTitleLeftCancel;
    this.ivTitleSubjectIcon = ivTitleSubjectIcon;
    this.llTitleSubject = llTitleSubject;
    this.rlGrade = rlGrade;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvGrade = tvGrade;
    this.tvTitle = tvTitle;
    this.tvTitleSubject = tvTitleSubject;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreparelessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere. The caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreparelessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_preparelessons, parent, false);
    // When attachToParent is true the parent must not be null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreparelessonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast throws a ClassCastException before any child is checked if the given view is not
      // a RelativeLayout.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      // Ids are checked in a fixed order and id is overwritten before each lookup, so after a
      // break it holds exactly the id that was not found. For example, with background present but
      // iv_hx absent, id ends as R.id.iv_hx.
      id = R.id.background;
      // findChildViewById searches the views below rootView and yields null when none has this id.
      // The result type comes from the assignment, so a view of another class carrying this id
      // would fail here with a ClassCastException.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_hx;
      ImageView ivHx = ViewBindings.findChildViewById(rootView, id);
      if (ivHx == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_left_cancel;
      ImageView ivTitleLeftCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeftCancel == null) {
        break missingId;
      }

      id = R.id.iv_title_subject_icon;
      ImageView ivTitleSubjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSubjectIcon == null) {
        break missingId;
      }

      id = R.id.ll_title_subject;
      LinearLayout llTitleSubject = ViewBindings.findChildViewById(rootView, id);
      if (llTitleSubject == null) {
        break missingId;
      }

      id = R.id.rl_grade;
      RelativeLayout rlGrade = ViewBindings.findChildViewById(rootView, id);
      if (rlGrade == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_subject;
      TextView tvTitleSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubject == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The same root is passed as both rootView and
      // allWindow.
      return new ActivityPreparelessonsBinding((RelativeLayout) rootView, allWindow, background,
          ivHx, ivIcon, ivTitleLeftCancel, ivTitleSubjectIcon, llTitleSubject, rlGrade, rlTop,
          tabLayout, tvGrade, tvTitle, tvTitleSubject, viewPager);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/iv_hx, so
    // the exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
