/*
 * Gives typed access to edu_webview_layout: a LinearLayout root holding an included title bar, a
 * loading-failure area with its tip, a FrameLayout container and a BaseWebView. bind resolves
 * these in order and wraps the included title bar in its own CommonTitleBinding, so callers reach
 * its views through commonTitle instead of directly. The field allWindow is the root itself, so
 * the tree is exposed both there and through getRoot.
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

public final class EduWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  /**
   * A nested binding rather than a view. Use commonTitle.getRoot() to get the included view
   * itself.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final RelativeLayout lyLoadingFaild;

  @NonNull
  public final LinearLayout lyLoadingFaildTip;

  @NonNull
  public final FrameLayout videoView;

  @NonNull
  public final BaseWebView webView;

  private EduWebviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull CommonTitleBinding commonTitle,
      @NonNull RelativeLayout lyLoadingFaild, @NonNull LinearLayout lyLoadingFaildTip,
      @NonNull FrameLayout videoView, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.lyLoadingFaild = lyLoadingFaild;
    this.lyLoadingFaildTip = lyLoadingFaildTip;
    this.videoView = videoView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EduWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EduWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.edu_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EduWebviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root carries this field's ID, so the field is filled by casting rootView. A top
      // element that is not a LinearLayout throws ClassCastException before any lookup.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.common_title;
      // Taken as a plain View because its specific type is left to CommonTitleBinding.bind.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // Binds against the included view rather than rootView. Any exception from this call passes
      // straight out of this method, outside the missing-ID path.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.ly_loading_faild;
      RelativeLayout lyLoadingFaild = ViewBindings.findChildViewById(rootView, id);
      if (lyLoadingFaild == null) {
        break missingId;
      }

      id = R.id.ly_loading_faild_tip;
      LinearLayout lyLoadingFaildTip = ViewBindings.findChildViewById(rootView, id);
      if (lyLoadingFaildTip == null) {
        break missingId;
      }

      id = R.id.video_view;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.webView;
      // The view must be a BaseWebView or a subclass. A plain WebView at this ID fails the
      // assignment with ClassCastException.
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new EduWebviewLayoutBinding((LinearLayout) rootView, allWindow, binding_commonTitle,
          lyLoadingFaild, lyLoadingFaildTip, videoView, webView);
    }
    // id holds the ID of the lookup that returned null, because every step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
