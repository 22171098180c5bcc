/*
 * Binds the a2_item_favorite_online_course row: a checkbox, an image view and two text views under
 * a RelativeLayout root. inflate builds the tree unattached and passes its root to bind. bind
 * fetches the four children by id in order and returns a holder only when all exist, otherwise
 * throwing with the first missing view's resource name. The holder's fields are final and always
 * match the tree that was passed to bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ItemFavoriteOnlineCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFavoriteOnlineCheckbox;

  @NonNull
  public final ImageView ivCourseImg;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTeacher;

  /**
   * Private, so every instance is built by bind after all four lookups have succeeded.
   */
  private A2ItemFavoriteOnlineCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbFavoriteOnlineCheckbox, @NonNull ImageView ivCourseImg,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseTeacher) {
    this.rootView = rootView;
    this.cbFavoriteOnlineCheckbox = cbFavoriteOnlineCheckbox;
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
  public static A2ItemFavoriteOnlineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent or attachment. The root stays free for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ItemFavoriteOnlineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent only feeds layout params, and the manual addView
    // below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a2_item_favorite_online_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ItemFavoriteOnlineCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Tries cb_favorite_online_checkbox, iv_course_img, tv_course_name and tv_course_teacher in
    // order. If the checkbox is absent, id stays R.id.cb_favorite_online_checkbox and no other id
    // is tried.
    missingId: {
      id = R.id.cb_favorite_online_checkbox;
      // The generic lookup result is cast to CheckBox at assignment, so a different view type
      // under this id throws ClassCastException.
      CheckBox cbFavoriteOnlineCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbFavoriteOnlineCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_course_img;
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

      // The root must be a RelativeLayout, or this cast fails after all four children were found.
      return new A2ItemFavoriteOnlineCourseBinding((RelativeLayout) rootView,
          cbFavoriteOnlineCheckbox, ivCourseImg, tvCourseName, tvCourseTeacher);
    }
    // Builds the exception text from the resource name of the id where the lookup chain stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
