/*
 * Binds the base web-page fragment layout, whose RelativeLayout root contains a progress bar, an
 * included title bar, loading-failure views, a video frame, a status-bar spacer and the X5WebView.
 * inflate creates the tree and passes its root to bind. bind collects eight child views by ID, in
 * field order, and stops at the first missing one. Two fields are handled differently. allWindow
 * is the root itself rather than a looked-up child. The common title is wrapped in its own nested
 * binding instead of being exposed as a plain view.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.X5.X5WebView;

public final class A2FragmentBaseX5webviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final A2CommonTitleWebViewBinding commonTitle;

  @NonNull
  public final LinearLayout llLoadingFaildTip;

  @NonNull
  public final RelativeLayout mainLeftClick;

  @NonNull
  public final RelativeLayout rlLoadingFaild;

  @NonNull
  public final FrameLayout videoView;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final X5WebView webView;

  private A2FragmentBaseX5webviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull RelativeLayout allWindow,
      @NonNull A2CommonTitleWebViewBinding commonTitle, @NonNull LinearLayout llLoadingFaildTip,
      @NonNull RelativeLayout mainLeftClick, @NonNull RelativeLayout rlLoadingFaild,
      @NonNull FrameLayout videoView, @NonNull View viewStatusBar, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.llLoadingFaildTip = llLoadingFaildTip;
    this.mainLeftClick = mainLeftClick;
    this.rlLoadingFaild = rlLoadingFaild;
    this.videoView = videoView;
    this.viewStatusBar = viewStatusBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentBaseX5webviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentBaseX5webviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent triggers a manual addView, which
    // throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.a2_fragment_base_x5webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentBaseX5webviewBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // The field and the local variable reuse the name ProgressBar, which Java allows alongside
      // the type of the same name. Here the identifier on the left is the variable.
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      // No lookup is made for allWindow; it is the root view cast to RelativeLayout, so it and
      // rootView are the same object. A root of any other type throws a ClassCastException before
      // the remaining lookups run.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.common_title;
      // The included title is first found as a plain View so it can be passed whole to its own
      // binding's bind.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The title's child views are reached through this nested binding, so callers use
      // commonTitle's fields rather than fields on this class.
      A2CommonTitleWebViewBinding binding_commonTitle = A2CommonTitleWebViewBinding.bind(commonTitle);

      id = R.id.ll_loading_faild_tip;
      LinearLayout llLoadingFaildTip = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingFaildTip == null) {
        break missingId;
      }

      id = R.id.main_left_click;
      RelativeLayout mainLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (mainLeftClick == null) {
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

      id = R.id.view_status_bar;
      // Typed as plain View because only its presence is required here, not any particular widget
      // class.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as allWindow, so getRoot() and
      // allWindow return the same view.
      return new A2FragmentBaseX5webviewBinding((RelativeLayout) rootView, ProgressBar, allWindow,
          binding_commonTitle, llLoadingFaildTip, mainLeftClick, rlLoadingFaild, videoView,
          viewStatusBar, webView);
    }
    // id holds the ID of the lookup that failed, so the message names the first missing view in
    // the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
