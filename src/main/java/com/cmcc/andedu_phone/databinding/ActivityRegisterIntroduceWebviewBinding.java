/*
 * Wraps the view tree of the activity_register_introduce_webview layout in one object whose final
 * fields point at its required views, so callers skip repeated id lookups. inflate turns the
 * layout resource into views and hands the root to bind. bind finds each view by id, stops at the
 * first one that is absent, and only when all are present runs the private constructor. getRoot
 * returns the outer LinearLayout, which is the same object held in allWindow. commonTitle holds a
 * second binding built from the view under common_title, not that view itself.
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

public final class ActivityRegisterIntroduceWebviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind sets it to the same object as allWindow.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final A2CommonTitleWebViewBinding commonTitle;

  @NonNull
  public final LinearLayout llLoadingFaildTip;

  @NonNull
  public final RelativeLayout rlLoadingFaild;

  @NonNull
  public final FrameLayout videoView;

  @NonNull
  public final WebView webView;

  private ActivityRegisterIntroduceWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull LinearLayout allWindow,
      @NonNull A2CommonTitleWebViewBinding commonTitle, @NonNull LinearLayout llLoadingFaildTip,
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
  public static ActivityRegisterIntroduceWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterIntroduceWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand below, so bind always
    // receives the layout's own root. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_register_introduce_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterIntroduceWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves this labeled block early, skipping the constructor and landing on
    // the throw below with id still holding the failing lookup.
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up; a root of another type fails here with a
      // ClassCastException.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Wraps the found title view in its own binding before the outer binding is built.
      A2CommonTitleWebViewBinding binding_commonTitle = A2CommonTitleWebViewBinding.bind(commonTitle);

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

      return new ActivityRegisterIntroduceWebviewBinding((LinearLayout) rootView, ProgressBar,
          allWindow, binding_commonTitle, llLoadingFaildTip, rlLoadingFaild, videoView, webView);
    }
    // id holds the lookup that failed, so if webView alone is absent, the message ends with the
    // resource name of R.id.webView, in the form package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
