/*
 * Turns the study-record screen's layout into one holder of typed view references. inflate builds
 * the tree from R.layout.activity_study_record and hands it to bind. bind looks up each required
 * child by id. The root itself is exposed both through getRoot and as allWindow. The common_title
 * child is wrapped in its own CommonTitleBinding. If any required child is absent, bind throws
 * instead of returning a partly filled holder.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityStudyRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ImageView ivHx;

  @NonNull
  public final ImageView ivMc;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityStudyRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull ImageView ivHx, @NonNull ImageView ivMc, @NonNull TabLayout tableLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.ivHx = ivHx;
    this.ivMc = ivMc;
    this.tableLayout = tableLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the root gets layout params from parent, and attaching
    // happens once, in the next step. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_study_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup is made here: allWindow is rootView cast, so it and getRoot() return the same
      // object.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title is found as a plain View and passed to CommonTitleBinding.bind, whose result
      // becomes the nested commonTitle field.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.iv_hx;
      // If a view with this id is not an ImageView, the cast throws ClassCastException before the
      // null check runs.
      ImageView ivHx = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHx == null) {
        break missingId;
      }

      id = R.id.iv_mc;
      ImageView ivMc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMc == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TabLayout tableLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityStudyRecordBinding((RelativeLayout) rootView, allWindow,
          binding_commonTitle, ivHx, ivMc, tableLayout, viewPager);
    }
    // Reached only by a break, with id still holding the first id that failed. Lookups after it
    // are never tried, so the message names one view as a package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
