/*
 * Binds a layout whose FrameLayout root holds a WebView, an ImageButton, an ImageView, a
 * ProgressBar, a RelativeLayout and a TextView. The inflate overloads produce the root view and
 * hand it to bind. bind resolves the six children in a fixed order and constructs the binding only
 * when all six are found. The first absent view stops the lookups and is reported by resource name
 * in a NullPointerException, so views after it are never searched.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class JpushWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actionbarLayoutId;

  @NonNull
  public final WebView fullWebView;

  @NonNull
  public final ImageButton imgRichpushBtnBack;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ProgressBar pushPrograssBar;

  @NonNull
  public final RelativeLayout rlRichpushTitleBar;

  @NonNull
  public final TextView tvRichpushTitle;

  private JpushWebviewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionbarLayoutId, @NonNull WebView fullWebView,
      @NonNull ImageButton imgRichpushBtnBack, @NonNull ImageView imgView,
      @NonNull ProgressBar pushPrograssBar, @NonNull RelativeLayout rlRichpushTitleBar,
      @NonNull TextView tvRichpushTitle) {
    this.rootView = rootView;
    this.actionbarLayoutId = actionbarLayoutId;
    this.fullWebView = fullWebView;
    this.imgRichpushBtnBack = imgRichpushBtnBack;
    this.imgView = imgView;
    this.pushPrograssBar = pushPrograssBar;
    this.rlRichpushTitleBar = rlRichpushTitleBar;
    this.tvRichpushTitle = tvRichpushTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to apply the root's XML layout_ attributes to,
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. Attaching is
    // done by hand below and throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.jpush_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushWebviewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, its ID is kept and control jumps to the exception below.
    int id;
    // The root is cast to FrameLayout before any lookup, so a wrong root type fails with
    // ClassCastException first. Each break skips the remaining lookups and the return; reaching
    // the return means every view was found. Example: if imgView is absent, fullWebView and
    // imgRichpushBtnBack are found, id becomes R.id.imgView, and pushPrograssBar is never
    // searched.
    missingId: {
      // The root view itself is the actionbarLayoutId view.
      FrameLayout actionbarLayoutId = (FrameLayout) rootView;

      WebView fullWebView = ViewBindings.findChildViewById(rootView, R.id.fullWebView);
      if (fullWebView == null) {
        id = R.id.fullWebView;
        break missingId;
      }

      ImageButton imgRichpushBtnBack = ViewBindings.findChildViewById(rootView, R.id.imgRichpushBtnBack);
      if (imgRichpushBtnBack == null) {
        id = R.id.imgRichpushBtnBack;
        break missingId;
      }

      ImageView imgView = ViewBindings.findChildViewById(rootView, R.id.imgView);
      if (imgView == null) {
        id = R.id.imgView;
        break missingId;
      }

      ProgressBar pushPrograssBar = ViewBindings.findChildViewById(rootView, R.id.pushPrograssBar);
      if (pushPrograssBar == null) {
        id = R.id.pushPrograssBar;
        break missingId;
      }

      RelativeLayout rlRichpushTitleBar = ViewBindings.findChildViewById(rootView, R.id.rlRichpushTitleBar);
      if (rlRichpushTitleBar == null) {
        id = R.id.rlRichpushTitleBar;
        break missingId;
      }

      TextView tvRichpushTitle = ViewBindings.findChildViewById(rootView, R.id.tvRichpushTitle);
      if (tvRichpushTitle == null) {
        id = R.id.tvRichpushTitle;
        break missingId;
      }

      // The same root object serves as both rootView and actionbarLayoutId.
      return new JpushWebviewLayoutBinding((FrameLayout) rootView, actionbarLayoutId, fullWebView,
          imgRichpushBtnBack, imgView, pushPrograssBar, rlRichpushTitleBar, tvRichpushTitle);
    }
    // getResourceName turns the integer ID into its package:type/name form, giving a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
