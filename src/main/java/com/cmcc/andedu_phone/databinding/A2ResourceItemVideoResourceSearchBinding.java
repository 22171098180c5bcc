/*
 * Binds a layout rooted in a LinearLayout that holds six child views: one RelativeLayout, two
 * ImageViews and three TextViews. These are the same kinds of views that
 * A2ResourceItemVideoResourceBinding holds in pairs, but here there is one of each. Both inflate
 * overloads funnel into bind, and bind can also be called on a root inflated elsewhere. bind looks
 * up the six children in a fixed order, builds the binding only when all are found, and otherwise
 * throws with the name of the first missing id.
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

import com.cmcc.andedu_phone.R;

public final class A2ResourceItemVideoResourceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed as RelativeLayout; the cast in bind fails with ClassCastException if the rl_course view
   * is some other class.
   */
  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final TextView studyOne;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumebr;

  private A2ResourceItemVideoResourceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEye, @NonNull ImageView ivImg, @NonNull RelativeLayout rlCourse,
      @NonNull TextView studyOne, @NonNull TextView tvName, @NonNull TextView tvNumebr) {
    this.rootView = rootView;
    this.ivEye = ivEye;
    this.ivImg = ivImg;
    this.rlCourse = rlCourse;
    this.studyOne = studyOne;
    this.tvName = tvName;
    this.tvNumebr = tvNumebr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ResourceItemVideoResourceSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so layout params can be resolved; the view is attached
   * solely by the addView below, and only when attachToParent is true.
   */
  @NonNull
  public static A2ResourceItemVideoResourceSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_resource_item_video_resource_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ResourceItemVideoResourceSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_course;
      RelativeLayout rlCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlCourse == null) {
        break missingId;
      }

      // study_one is the same id constant that A2ResourceItemVideoResourceBinding looks up, so the
      // two layouts share this id name.
      id = R.id.study_one;
      TextView studyOne = ViewBindings.findChildViewById(rootView, id);
      if (studyOne == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_numebr;
      TextView tvNumebr = ViewBindings.findChildViewById(rootView, id);
      if (tvNumebr == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every field of the new binding is
      // set.
      return new A2ResourceItemVideoResourceSearchBinding((LinearLayout) rootView, ivEye, ivImg,
          rlCourse, studyOne, tvName, tvNumebr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
