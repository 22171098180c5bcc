/*
 * Binds an inflated main_live_item layout and exposes seven descendants: a FrameLayout, an
 * ImageView, a nested LinearLayout and four text views. Either inflate overload leads to bind,
 * which finds each view in a fixed order and passes them to the private constructor only when all
 * seven exist. Any missing view stops bind with a NullPointerException naming that id, so no
 * binding is ever partly filled. The fields are final and set once per root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MainLiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameOnline;

  @NonNull
  public final TextView liveClass;

  @NonNull
  public final TextView liveTeacher;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final ImageView liveVideo;

  /**
   * A LinearLayout nested below the root, separate from the private rootView returned by getRoot.
   */
  @NonNull
  public final LinearLayout mainLiveLayout;

  @NonNull
  public final TextView onlineLiveText;

  /**
   * Private, so only bind can create instances from views it has checked.
   */
  private MainLiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameOnline, @NonNull TextView liveClass,
      @NonNull TextView liveTeacher, @NonNull TextView liveTitle, @NonNull ImageView liveVideo,
      @NonNull LinearLayout mainLiveLayout, @NonNull TextView onlineLiveText) {
    this.rootView = rootView;
    this.frameOnline = frameOnline;
    this.liveClass = liveClass;
    this.liveTeacher = liveTeacher;
    this.liveTitle = liveTitle;
    this.liveVideo = liveVideo;
    this.mainLiveLayout = mainLiveLayout;
    this.onlineLiveText = onlineLiveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with a parent gives the root the parent's layout params without adding it;
    // addView below attaches when requested.
    View root = inflater.inflate(R.layout.main_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLiveItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first null lookup breaks to the throw and later ones are skipped; if live_teacher is
    // missing, frame_online and live_class were found and the message names live_teacher.
    missingId: {
      id = R.id.frame_online;
      FrameLayout frameOnline = ViewBindings.findChildViewById(rootView, id);
      if (frameOnline == null) {
        break missingId;
      }

      id = R.id.live_class;
      TextView liveClass = ViewBindings.findChildViewById(rootView, id);
      if (liveClass == null) {
        break missingId;
      }

      id = R.id.live_teacher;
      TextView liveTeacher = ViewBindings.findChildViewById(rootView, id);
      if (liveTeacher == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.live_video;
      ImageView liveVideo = ViewBindings.findChildViewById(rootView, id);
      if (liveVideo == null) {
        break missingId;
      }

      id = R.id.main_live_layout;
      // Searches below the root only, so main_live_layout must be a descendant, not the root
      // itself.
      LinearLayout mainLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLiveLayout == null) {
        break missingId;
      }

      id = R.id.online_live_text;
      TextView onlineLiveText = ViewBindings.findChildViewById(rootView, id);
      if (onlineLiveText == null) {
        break missingId;
      }

      return new MainLiveItemBinding((LinearLayout) rootView, frameOnline, liveClass,
          liveTeacher, liveTitle, liveVideo, mainLiveLayout, onlineLiveText);
    }
    // If the id is not a valid resource, getResourceName itself throws Resources.NotFoundException
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
