/*
 * Binds the views of the a2_item_discovery_cloud_class_main_room layout. inflate builds the view
 * tree and passes its root to bind. bind finds one image view and four text views by id and stores
 * them, with the RelativeLayout root, in an immutable holder whose public final fields replace
 * repeated findViewById calls. bind can also be called alone on a tree that was inflated
 * elsewhere, for example a recycled row view.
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

public final class A2ItemDiscoveryCloudClassMainRoomBinding implements ViewBinding {
  /**
   * Root of the inflated row. It is kept private and exposed only through getRoot, as the
   * ViewBinding interface requires.
   */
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

  @NonNull
  public final TextView tvWatchNumber;

  /**
   * The constructor is private, so instances come only from bind, after each of the five children
   * has been found non-null under rootView.
   */
  private A2ItemDiscoveryCloudClassMainRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvSubject, @NonNull TextView tvTeacher,
      @NonNull TextView tvTeacherName, @NonNull TextView tvWatchNumber) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSubject = tvSubject;
    this.tvTeacher = tvTeacher;
    this.tvTeacherName = tvTeacherName;
    this.tvWatchNumber = tvWatchNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ItemDiscoveryCloudClassMainRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. The root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ItemDiscoveryCloudClassMainRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater uses parent only to build layout params. Attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a2_item_discovery_cloud_class_main_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ItemDiscoveryCloudClassMainRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order iv_image, tv_subject, tv_teacher, tv_teacher_name, tv_watch_number.
    // If only tv_teacher is absent, id ends as R.id.tv_teacher and the two views already found are
    // dropped.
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

      id = R.id.tv_watch_number;
      TextView tvWatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new A2ItemDiscoveryCloudClassMainRoomBinding((RelativeLayout) rootView, ivImage,
          tvSubject, tvTeacher, tvTeacherName, tvWatchNumber);
    }
    // getResourceName returns the full name, such as com.cmcc.andedu_phone:id/tv_watch_number, so
    // the message names the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
