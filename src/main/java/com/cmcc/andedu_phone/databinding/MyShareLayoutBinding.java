/*
 * Wraps the my_share_layout view tree, a LinearLayout root holding six TextViews, behind typed
 * fields. inflate loads the layout and forwards the root to bind. bind looks up dismiss_window and
 * then the five tv_ entries in a fixed order, stopping at the first one absent and throwing with
 * its resource name. When all six are found, the private constructor stores them, so every public
 * field of a returned binding refers to a real view.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MyShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dismissWindow;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQzone;

  @NonNull
  public final TextView tvSinaweibo;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatmoments;

  /**
   * Private; the values arrive from bind already null-checked and in its lookup order.
   */
  private MyShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView dismissWindow,
      @NonNull TextView tvQq, @NonNull TextView tvQzone, @NonNull TextView tvSinaweibo,
      @NonNull TextView tvWechat, @NonNull TextView tvWechatmoments) {
    this.rootView = rootView;
    this.dismissWindow = dismissWindow;
    this.tvQq = tvQq;
    this.tvQzone = tvQzone;
    this.tvSinaweibo = tvSinaweibo;
    this.tvWechat = tvWechat;
    this.tvWechatmoments = tvWechatmoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root even when a parent is given;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.my_share_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup, so a break leaves id naming the view that
    // failed. For example, a missing tv_qzone leaves id at R.id.tv_qzone and skips the last three
    // lookups.
    missingId: {
      id = R.id.dismiss_window;
      TextView dismissWindow = ViewBindings.findChildViewById(rootView, R.id.dismiss_window);
      if (dismissWindow == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, R.id.tv_qq);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qzone;
      TextView tvQzone = ViewBindings.findChildViewById(rootView, R.id.tv_qzone);
      if (tvQzone == null) {
        break missingId;
      }

      id = R.id.tv_sinaweibo;
      TextView tvSinaweibo = ViewBindings.findChildViewById(rootView, R.id.tv_sinaweibo);
      if (tvSinaweibo == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, R.id.tv_wechat);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechatmoments;
      TextView tvWechatmoments = ViewBindings.findChildViewById(rootView, R.id.tv_wechatmoments);
      if (tvWechatmoments == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs a LinearLayout root.
      return new MyShareLayoutBinding((LinearLayout) rootView, dismissWindow, tvQq, tvQzone,
          tvSinaweibo, tvWechat, tvWechatmoments);
    }
    // Converts the recorded int ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
