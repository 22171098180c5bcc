/*
 * Binds the a2_resource_item_online_course layout, a RelativeLayout root with an image view and
 * two text views. Each inflate overload inflates the layout and passes it to bind, which resolves
 * the three ids in a fixed order. The binding is created only when all three are found; otherwise
 * a NullPointerException names the first missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ResourceItemOnlineCourseBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to RelativeLayout, so the layout must
   * start with one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCourseImg;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTeacher;

  /**
   * Private, so only bind builds instances, after checking that each view is non-null.
   */
  private A2ResourceItemOnlineCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCourseImg, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseTeacher) {
    this.rootView = rootView;
    this.ivCourseImg = ivCourseImg;
    this.tvCourseName = tvCourseName;
    this.tvCourseTeacher = tvCourseTeacher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ResourceItemOnlineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent supplies only layout parameters, then calls addView
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static A2ResourceItemOnlineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_resource_item_online_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ResourceItemOnlineCourseBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so that a failed lookup can be reported by name below.
    int id;
    // Lookup order is image, name, teacher; with tv_course_name and tv_course_teacher both absent,
    // the error names only tv_course_name.
    missingId: {
      id = R.id.iv_course_img;
      // Only rootView's children are searched; an id on the root itself is not found.
      ImageView ivCourseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImg == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_teacher;
      TextView tvCourseTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTeacher == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new A2ResourceItemOnlineCourseBinding((RelativeLayout) rootView, ivCourseImg,
          tvCourseName, tvCourseTeacher);
    }
    // getResourceName turns the failing id into its full resource name, ending for example in
    // id/tv_course_teacher, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
