/*
 * Binds the activity_resourcehtml5 layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up each required child by id and passes them all to the private
 * constructor. The LinearLayout root also serves as allWindow, and the included title block is
 * wrapped as a CommonTitleBinding. Lookups run in a fixed order, and the first absent view stops
 * bind with a NullPointerException naming its id, so a binding only exists with every field set.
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

public final class ActivityResourcehtml5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind casts the root rather than searching for it.
   */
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

  private ActivityResourcehtml5Binding(@NonNull LinearLayout rootView,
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
  public static ActivityResourcehtml5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent by hand when attachToParent is
   * true, so that path needs a non-null parent; the one-argument form passes null and false and
   * leaves attaching to the caller.
   */
  @NonNull
  public static ActivityResourcehtml5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_resourcehtml5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a LinearLayout fails with
   * ClassCastException before any missing child is reported.
   */
  @NonNull
  public static ActivityResourcehtml5Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The included title view is wrapped so its own children are reached through commonTitle
      // rather than through this class.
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
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.webView;
      BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityResourcehtml5Binding((LinearLayout) rootView, allWindow, binding_commonTitle,
          llLoadingFaildTip, rlLoadingFaild, videoView, webView);
    }
    // id still holds the last value assigned before the break, so only the first missing view in
    // lookup order is named; a layout lacking just the web view yields the resource name of
    // R.id.webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
