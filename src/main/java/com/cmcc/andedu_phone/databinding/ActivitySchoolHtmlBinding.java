/*
 * Binds the activity_school_html layout. inflate builds the tree and passes it to bind, which
 * casts the LinearLayout root, keeps it also as allWindow, and finds the FrameLayout video_view
 * and the BaseWebView webView below it. The two lookups run in that order, and the first absent
 * one ends bind with a NullPointerException naming it, so a returned binding always holds both
 * views.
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

public final class ActivitySchoolHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, taken by cast.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final FrameLayout videoView;

  @NonNull
  public final BaseWebView webView;

  private ActivitySchoolHtmlBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySchoolHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation. The root is attached by addView only on
   * request, which then needs parent to be non-null.
   */
  @NonNull
  public static ActivitySchoolHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_school_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolHtmlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.video_view;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after video_view is found, so a layout missing both views reports video_view.
      id = R.id.webView;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivitySchoolHtmlBinding((LinearLayout) rootView, allWindow, videoView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
