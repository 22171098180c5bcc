/*
 * Binds R.layout.dialog_play_video, whose RelativeLayout root holds a StandardGSYVideoPlayer and a
 * platform VideoView. inflate builds the layout, and bind requires both players to exist before
 * returning the holder.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class DialogPlayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer gsyVv;

  @NonNull
  public final VideoView videoView;

  private DialogPlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull StandardGSYVideoPlayer gsyVv, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.gsyVv = gsyVv;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that the layout root is the result. A non-null parent only supplies
    // layout params, unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.dialog_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // gsy_vv is looked up first, so if both players are absent the exception names gsy_vv.
    missingId: {
      id = R.id.gsy_vv;
      StandardGSYVideoPlayer gsyVv = ViewBindings.findChildViewById(rootView, id);
      if (gsyVv == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new DialogPlayVideoBinding((RelativeLayout) rootView, gsyVv, videoView);
    }
    // The id left by the failed lookup is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
