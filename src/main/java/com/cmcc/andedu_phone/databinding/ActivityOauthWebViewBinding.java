/*
 * Holds typed references to the views of R.layout.activity_oauth_web_view under a LinearLayout
 * root, also exposed as allWindow: a title bar binding, a BaseWebView, a FrameLayout named
 * videoView, and the llLoadingFaildTip and rlLoadingFaild layouts. inflate builds the tree and
 * hands it to bind. bind looks up the five children in a fixed order and returns the holder only
 * if all are present; otherwise it throws naming the first missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.BaseWebView;

public final class ActivityOauthWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout llLoadingFaildTip;

  @NonNull
  public final RelativeLayout rlLoadingFaild;

  @NonNull
  public final FrameLayout videoView;

  @NonNull
  public final BaseWebView webView;

  /**
   * Private; only bind constructs instances, after checking that every child view is non-null.
   */
  private ActivityOauthWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull LinearLayout llLoadingFaildTip, @NonNull RelativeLayout rlLoadingFaild,
      @NonNull FrameLayout videoView, @NonNull BaseWebView webView) {
    this.rootView = rootView;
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
  public static ActivityOauthWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOauthWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned; the optional addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_oauth_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOauthWebViewBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control breaks here, leaving id set to that view's id.
    missingId: {
      // The root itself, cast rather than searched for, so allWindow equals getRoot(); a root of
      // another type throws ClassCastException before any lookup.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title binding is created only after its view is known to be non-null.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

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

      id = R.id.video_view;
      // The assignment casts to FrameLayout, so another view type at video_view throws
      // ClassCastException, not the missing-view error.
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.webView;
      // Last in the order, so a layout missing both a loading view and webView reports the loading
      // view.
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityOauthWebViewBinding((LinearLayout) rootView, allWindow, binding_commonTitle,
          llLoadingFaildTip, rlLoadingFaild, videoView, webView);
    }
    // Builds the message from the resource name of the missing id, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
