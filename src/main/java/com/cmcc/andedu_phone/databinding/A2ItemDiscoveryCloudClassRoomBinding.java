/*
 * Holds typed references to the four children of the a2_item_discovery_cloud_class_room layout:
 * one image and three text views. Either inflate the layout through inflate, or pass an existing
 * root to bind. bind checks each child by id and fails fast, naming the first id it cannot find.
 * Once built, the holder only hands out the same view references it was given.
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

public final class A2ItemDiscoveryCloudClassRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private A2ItemDiscoveryCloudClassRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvSubject, @NonNull TextView tvTeacher,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSubject = tvSubject;
    this.tvTeacher = tvTeacher;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ItemDiscoveryCloudClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The row's layout params stay unset until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ItemDiscoveryCloudClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view. parent only supplies layout
    // params, and the manual addView below runs only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.a2_item_discovery_cloud_class_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ItemDiscoveryCloudClassRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks iv_image, tv_subject, tv_teacher and tv_teacher_name in that order. With both
    // tv_teacher and tv_teacher_name absent, only tv_teacher is reported, because the block exits
    // at the first null.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a RelativeLayout for the cast
      // to hold.
      return new A2ItemDiscoveryCloudClassRoomBinding((RelativeLayout) rootView, ivImage, tvSubject,
          tvTeacher, tvTeacherName);
    }
    // Turns the numeric id left by the block into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
