/*
 * Gives typed access to the views of the activity_x5_common layout, which uses the same child ids
 * as activity_x5 but wraps common_title in an A2CommonTitleWebViewBinding instead. bind resolves
 * common_title, ll_loading_faild_tip, rl_loading_faild and webView in that order, and builds the
 * nested title binding as soon as the title view is found. Only then does it call the private
 * constructor, with the root passed twice. Any absent child stops construction with a
 * NullPointerException carrying its resource name.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.X5.X5WebView;

public final class ActivityX5CommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  /**
   * Typed as A2CommonTitleWebViewBinding, so the view under common_title in this layout is handed
   * to that binding's bind rather than to CommonTitleBinding's.
   */
  @NonNull
  public final A2CommonTitleWebViewBinding commonTitle;

  @NonNull
  public final LinearLayout llLoadingFaildTip;

  @NonNull
  public final RelativeLayout rlLoadingFaild;

  @NonNull
  public final X5WebView webView;

  private ActivityX5CommonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull A2CommonTitleWebViewBinding commonTitle, @NonNull LinearLayout llLoadingFaildTip,
      @NonNull RelativeLayout rlLoadingFaild, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.llLoadingFaildTip = llLoadingFaildTip;
    this.rlLoadingFaild = rlLoadingFaild;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5CommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5CommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource decides which views exist and bind below verifies them, so editing
    // activity_x5_common without updating this class leads to the exception in bind.
    View root = inflater.inflate(R.layout.activity_x5_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5CommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups; a root that is not a LinearLayout throws
      // ClassCastException, which is not caught here.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, R.id.common_title);
      if (commonTitle == null) {
        break missingId;
      }
      A2CommonTitleWebViewBinding binding_commonTitle = A2CommonTitleWebViewBinding.bind(commonTitle);

      id = R.id.ll_loading_faild_tip;
      LinearLayout llLoadingFaildTip = ViewBindings.findChildViewById(rootView, R.id.ll_loading_faild_tip);
      if (llLoadingFaildTip == null) {
        break missingId;
      }

      id = R.id.rl_loading_faild;
      RelativeLayout rlLoadingFaild = ViewBindings.findChildViewById(rootView, R.id.rl_loading_faild);
      if (rlLoadingFaild == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new ActivityX5CommonBinding((LinearLayout) rootView, rootView1, binding_commonTitle,
          llLoadingFaildTip, rlLoadingFaild, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
