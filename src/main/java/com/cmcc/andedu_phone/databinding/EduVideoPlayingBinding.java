/*
 * Gives typed access to edu_video_playing, a RelativeLayout holding a LinearLayout, a button and
 * an inner RelativeLayout. The top element is also exposed a second time through the field root.
 * bind checks the three children in order and returns the instance. Both inflate methods end in
 * bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class EduVideoPlayingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controllerHolder;

  /**
   * The same object that getRoot returns, so changes through either reference affect the same
   * view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button subtitleSetting;

  @NonNull
  public final RelativeLayout viewHolder;

  private EduVideoPlayingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout controllerHolder, @NonNull RelativeLayout root,
      @NonNull Button subtitleSetting, @NonNull RelativeLayout viewHolder) {
    this.rootView = rootView;
    this.controllerHolder = controllerHolder;
    this.root = root;
    this.subtitleSetting = subtitleSetting;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduVideoPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduVideoPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment depends only on attachToParent. Parent must be
    // non-null when that flag is set.
    View root = inflater.inflate(R.layout.edu_video_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduVideoPlayingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID, so a break reports the first missing child in this order.
    missingId: {
      id = R.id.controller_holder;
      LinearLayout controllerHolder = ViewBindings.findChildViewById(rootView, id);
      if (controllerHolder == null) {
        break missingId;
      }

      // The top element itself fills this field, so it is taken by casting rootView rather than by
      // a child lookup. A root of another type throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.subtitle_setting;
      // Must be a Button or a subclass, or the assignment throws instead of taking the missing-ID
      // path.
      Button subtitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (subtitleSetting == null) {
        break missingId;
      }

      id = R.id.view_holder;
      RelativeLayout viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // rootView goes in twice, once as the private root and once as the public root field.
      return new EduVideoPlayingBinding((RelativeLayout) rootView, controllerHolder, root,
          subtitleSetting, viewHolder);
    }
    // Turns the stored numeric ID into a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
