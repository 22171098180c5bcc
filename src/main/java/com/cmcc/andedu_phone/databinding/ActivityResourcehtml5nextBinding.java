/*
 * Binds the activity_resourcehtml5next layout. inflate builds the tree and passes it to bind,
 * which casts the LinearLayout root, exposes it again as allWindow, and finds the video frame and
 * the BaseWebView below it. The lookups check video_view first, then webView. The first one not
 * found ends bind with a NullPointerException naming it, so no partly filled binding is ever
 * returned.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.BaseWebView;

public final class ActivityResourcehtml5nextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final FrameLayout videoView;

  @NonNull
  public final BaseWebView webView;

  private ActivityResourcehtml5nextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull FrameLayout videoView,
      @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.videoView = videoView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourcehtml5nextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with parent.addView
   * after inflating unattached; the parent is still passed to inflate so the root's layout params
   * can be built from it.
   */
  @NonNull
  public static ActivityResourcehtml5nextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resourcehtml5next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourcehtml5nextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.video_view;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.webView;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityResourcehtml5nextBinding((LinearLayout) rootView, allWindow, videoView,
          webView);
    }
    // If both views are absent, only video_view is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
