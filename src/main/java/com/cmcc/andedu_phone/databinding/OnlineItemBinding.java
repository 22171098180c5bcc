/*
 * Binds the online_item layout: a RelativeLayout root with a frame, a picture, course,
 * description, name and title text views, and a plain View line. Creation runs through inflate, an
 * optional addView, then bind. bind checks seven ids in turn and builds the instance only if all
 * of them exist. Because the line is typed as View, any view class with that id satisfies its
 * lookup.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class OnlineItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameOnline;

  @NonNull
  public final TextView onlineCourse;

  @NonNull
  public final TextView onlineDes;

  @NonNull
  public final TextView onlineName;

  @NonNull
  public final ImageView onlinePic;

  @NonNull
  public final TextView onlineTitle;

  /**
   * Typed as View rather than a subclass, so no cast to a specific widget is made for this child.
   */
  @NonNull
  public final View resourceListLine;

  private OnlineItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameOnline,
      @NonNull TextView onlineCourse, @NonNull TextView onlineDes, @NonNull TextView onlineName,
      @NonNull ImageView onlinePic, @NonNull TextView onlineTitle,
      @NonNull View resourceListLine) {
    this.rootView = rootView;
    this.frameOnline = frameOnline;
    this.onlineCourse = onlineCourse;
    this.onlineDes = onlineDes;
    this.onlineName = onlineName;
    this.onlinePic = onlinePic;
    this.onlineTitle = onlineTitle;
    this.resourceListLine = resourceListLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but leaves the attaching to the check below.
    View root = inflater.inflate(R.layout.online_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The seven lookups run in field order, and the first missing one ends the block with its id
    // kept; e.g. if online_pic is absent, online_title and resource_list_line are skipped and
    // online_pic is named in the exception.
    missingId: {
      id = R.id.frame_online;
      FrameLayout frameOnline = ViewBindings.findChildViewById(rootView, id);
      if (frameOnline == null) {
        break missingId;
      }

      id = R.id.online_course;
      TextView onlineCourse = ViewBindings.findChildViewById(rootView, id);
      if (onlineCourse == null) {
        break missingId;
      }

      id = R.id.online_des;
      TextView onlineDes = ViewBindings.findChildViewById(rootView, id);
      if (onlineDes == null) {
        break missingId;
      }

      id = R.id.online_name;
      TextView onlineName = ViewBindings.findChildViewById(rootView, id);
      if (onlineName == null) {
        break missingId;
      }

      id = R.id.online_pic;
      ImageView onlinePic = ViewBindings.findChildViewById(rootView, id);
      if (onlinePic == null) {
        break missingId;
      }

      id = R.id.online_title;
      TextView onlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineTitle == null) {
        break missingId;
      }

      id = R.id.resource_list_line;
      View resourceListLine = ViewBindings.findChildViewById(rootView, id);
      if (resourceListLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new OnlineItemBinding((RelativeLayout) rootView, frameOnline, onlineCourse, onlineDes,
          onlineName, onlinePic, onlineTitle, resourceListLine);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
