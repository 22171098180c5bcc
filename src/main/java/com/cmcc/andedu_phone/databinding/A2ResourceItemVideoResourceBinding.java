/*
 * Binds a layout rooted in a LinearLayout whose fourteen child views are mostly in pairs marked by
 * the suffixes 1/One and 2/Two, plus a single title and a single more-text view. The inflate
 * overloads build the tree and pass it to bind. bind resolves every child by id in a fixed order
 * and constructs the binding only if none is missing; otherwise it throws, naming the first
 * missing id. The binding keeps no other state, so bind can build an equivalent one from the same
 * root at any time.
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

public final class A2ResourceItemVideoResourceBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it without a cast; bind throws ClassCastException
   * for a root of any other class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEye2;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  /**
   * The two course containers are RelativeLayouts; bind casts the views found under rl_course_one
   * and rl_course_two to that type.
   */
  @NonNull
  public final RelativeLayout rlCourseOne;

  @NonNull
  public final RelativeLayout rlCourseTwo;

  @NonNull
  public final TextView studyOne;

  @NonNull
  public final TextView studyTwo;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNumebr1;

  @NonNull
  public final TextView tvNumebr2;

  @NonNull
  public final TextView tvTitle;

  private A2ResourceItemVideoResourceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEye, @NonNull ImageView ivEye2, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull RelativeLayout rlCourseOne,
      @NonNull RelativeLayout rlCourseTwo, @NonNull TextView studyOne, @NonNull TextView studyTwo,
      @NonNull TextView tvMore, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvNumebr1, @NonNull TextView tvNumebr2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEye = ivEye;
    this.ivEye2 = ivEye2;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.rlCourseOne = rlCourseOne;
    this.rlCourseTwo = rlCourseTwo;
    this.studyOne = studyOne;
    this.studyTwo = studyTwo;
    this.tvMore = tvMore;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvNumebr1 = tvNumebr1;
    this.tvNumebr2 = tvNumebr2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ResourceItemVideoResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Example: inflate(inflater, list, true) inflates with list's layout params, adds the root to
   * list via addView, then binds; inflate(inflater, list, false) does the same minus addView,
   * leaving attachment to the caller.
   */
  @NonNull
  public static A2ResourceItemVideoResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_resource_item_video_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ResourceItemVideoResourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When all views are present, this block runs fourteen lookups and returns; a miss at any step
    // skips the remaining lookups and falls through to the error below.
    missingId: {
      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_eye2;
      ImageView ivEye2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEye2 == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.rl_course_one;
      RelativeLayout rlCourseOne = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseOne == null) {
        break missingId;
      }

      id = R.id.rl_course_two;
      RelativeLayout rlCourseTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseTwo == null) {
        break missingId;
      }

      id = R.id.study_one;
      TextView studyOne = ViewBindings.findChildViewById(rootView, id);
      if (studyOne == null) {
        break missingId;
      }

      id = R.id.study_two;
      TextView studyTwo = ViewBindings.findChildViewById(rootView, id);
      if (studyTwo == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_numebr1;
      TextView tvNumebr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumebr1 == null) {
        break missingId;
      }

      id = R.id.tv_numebr2;
      TextView tvNumebr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumebr2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly; with eight TextView,
      // four ImageView and two RelativeLayout parameters, a swapped pair of the same type compiles
      // but binds a field to the wrong view.
      return new A2ResourceItemVideoResourceBinding((LinearLayout) rootView, ivEye, ivEye2, ivImg1,
          ivImg2, rlCourseOne, rlCourseTwo, studyOne, studyTwo, tvMore, tvName1, tvName2, tvNumebr1,
          tvNumebr2, tvTitle);
    }
    // Only the first missing id is reported; a layout lacking both iv_img1 and tv_title yields a
    // message naming iv_img1, because iv_img1 is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
