/*
 * Binds the fragment_customwebview layout, whose LinearLayout root is itself exposed as allWindow,
 * alongside llLoadingFaildTip, rlLoadingFaild, the FrameLayout videoView and a WebView. allWindow
 * needs no id search because it is the root. The remaining four children are searched in order,
 * and the first absent one aborts with NullPointerException.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class FragmentCustomwebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the value returned by getRoot.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final LinearLayout llLoadingFaildTip;

  @NonNull
  public final RelativeLayout rlLoadingFaild;

  @NonNull
  public final FrameLayout videoView;

  @NonNull
  public final WebView webView;

  private FragmentCustomwebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull LinearLayout llLoadingFaildTip,
      @NonNull RelativeLayout rlLoadingFaild, @NonNull FrameLayout videoView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.allWindow = allWindow;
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
  public static FragmentCustomwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root rather than the parent, which bind
    // relies on since it casts that root; addView then does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_customwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomwebviewBinding bind(@NonNull View rootView) {
    // The root view itself is the allWindow layout.
    LinearLayout allWindow = (LinearLayout) rootView;

    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException rather than the missing-view error.
    missingId: {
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

      // webView is checked last; when it alone is missing, the three views already found are
      // dropped and the throw names webView's id.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and allWindow are passed as the same object, so both fields hold one reference.
      return new FragmentCustomwebviewBinding((LinearLayout) rootView, allWindow, llLoadingFaildTip,
          rlLoadingFaild, videoView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
