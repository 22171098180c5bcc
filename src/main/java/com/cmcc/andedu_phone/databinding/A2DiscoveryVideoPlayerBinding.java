/*
 * Binds the a2_discovery_video_player layout, a LinearLayout root holding one MyGsyVideoPlayer, to
 * final fields. The inflate overloads inflate the layout detached and pass the root to bind, which
 * requires the gsy_video child. If it is missing, bind throws a NullPointerException carrying that
 * id's resource name.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyGsyVideoPlayer;

public final class A2DiscoveryVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once bind returns; it is the only child this binding exposes.
   */
  @NonNull
  public final MyGsyVideoPlayer gsyVideo;

  /**
   * Private; only bind creates instances, after its lookup succeeds.
   */
  private A2DiscoveryVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull MyGsyVideoPlayer gsyVideo) {
    this.rootView = rootView;
    this.gsyVideo = gsyVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2DiscoveryVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: root layout_ attributes are ignored and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2DiscoveryVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.a2_discovery_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2DiscoveryVideoPlayerBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.gsy_video;
      // Searches only below rootView; a view with this id that is not a MyGsyVideoPlayer throws
      // ClassCastException on assignment.
      MyGsyVideoPlayer gsyVideo = ViewBindings.findChildViewById(rootView, id);
      if (gsyVideo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new A2DiscoveryVideoPlayerBinding((LinearLayout) rootView, gsyVideo);
    }
    // Only reached when gsy_video was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
