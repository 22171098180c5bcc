/*
 * Gives typed access to the views of the activity_x5 layout: a title view wrapped as
 * CommonTitleBinding, a loading-failure RelativeLayout with its tip LinearLayout, and an
 * X5WebView, all under a LinearLayout root that is also exposed as allWindow. Data flows one way:
 * inflate creates the tree, bind resolves and checks the children in order, and the private
 * constructor only stores what bind passes. The holder keeps no other state, so each instance
 * matches the one tree it was bound to.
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

public final class ActivityX5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  /**
   * Nested binding built from the common_title view; the title's own children are reached through
   * this object rather than through this class's fields.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout llLoadingFaildTip;

  @NonNull
  public final RelativeLayout rlLoadingFaild;

  @NonNull
  public final X5WebView webView;

  private ActivityX5Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull CommonTitleBinding commonTitle, @NonNull LinearLayout llLoadingFaildTip,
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
  public static ActivityX5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_x5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, R.id.common_title);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it raises surfaces before
      // any later child of this layout is checked.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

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

      return new ActivityX5Binding((LinearLayout) rootView, rootView1, binding_commonTitle,
          llLoadingFaildTip, rlLoadingFaild, webView);
    }
    // Runs only after a break; reaching the return above skips it, so a successful bind never
    // queries Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
