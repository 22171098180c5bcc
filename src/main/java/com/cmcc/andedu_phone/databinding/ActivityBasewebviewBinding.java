/*
 * Binds the activity_basewebview layout: a LinearLayout root, also exposed as allWindow, with a
 * ProgressBar, an included white title block, a loading-failed tip and container, a FrameLayout
 * videoView and the platform WebView. inflate builds the root detached and attaches it only on
 * request, then calls bind. bind finds the six ids in order, wraps the include in
 * CommonTitleWhiteBinding and builds the holder. The first absent view ends the search with a
 * NullPointerException naming its id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityBasewebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final LinearLayout llLoadingFaildTip;

  @NonNull
  public final RelativeLayout rlLoadingFaild;

  @NonNull
  public final FrameLayout videoView;

  /**
   * Typed as the platform android.webkit.WebView, so callers get the stock web view API through
   * this binding.
   */
  @NonNull
  public final WebView webView;

  private ActivityBasewebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull LinearLayout allWindow,
      @NonNull CommonTitleWhiteBinding commonTitle, @NonNull LinearLayout llLoadingFaildTip,
      @NonNull RelativeLayout rlLoadingFaild, @NonNull FrameLayout videoView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.llLoadingFaildTip = llLoadingFaildTip;
    this.rlLoadingFaild = rlLoadingFaild;
    this.videoView = videoView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasewebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasewebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_basewebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasewebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break at any check leaves exactly the id
      // that failed.
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      // The root cast happens after the ProgressBar lookup, so a non-LinearLayout root with no
      // progress bar gets the missing-view error, not a ClassCastException.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Runs only after the include was found, and receives the include's own root view, not the
      // outer layout.
      CommonTitleWhiteBinding binding_commonTitle = CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.ll_loading_faild_tip;
      LinearLayout llLoadingFaildTip = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingFaildTip == null) {
        break missingId;
      }

      id = R.id.rl_loading_faild;
      RelativeLayout rlLoadingFaild = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingFaild == null) {
        break missingId;
      }

      id = R.id.videoView;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBasewebviewBinding((LinearLayout) rootView, ProgressBar, allWindow,
          binding_commonTitle, llLoadingFaildTip, rlLoadingFaild, videoView, webView);
    }
    // For example, a layout lacking only webView passes every earlier check, and the message names
    // R.id.webView's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
