/*
 * Exposes a two-button dialog layout as final fields: a LinearLayout root with two Buttons, a
 * TextView, a RelativeLayout and a LinearLayout. The LinearLayout1 field is not looked up; it is
 * the root itself, so it and rootView reference the same view. inflate builds the views and calls
 * bind, which checks cancel, contentTextView, layout_bottom, linear1 and ok in that order.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MyCommonDialogTwoBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final Button ok;

  private MyCommonDialogTwoBtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull Button cancel,
      @NonNull TextView contentTextView, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayout linear1, @NonNull Button ok) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.cancel = cancel;
    this.contentTextView = contentTextView;
    this.layoutBottom = layoutBottom;
    this.linear1 = linear1;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCommonDialogTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCommonDialogTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind needs as a LinearLayout.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.my_common_dialog_two_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCommonDialogTwoBtnBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its own id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout throws
      // ClassCastException here and never reaches the missing-id message.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as LinearLayout1, so getRoot and
      // LinearLayout1 return the same view.
      return new MyCommonDialogTwoBtnBinding((LinearLayout) rootView, LinearLayout1, cancel,
          contentTextView, layoutBottom, linear1, ok);
    }
    // Example: with cancel and contentTextView present but layout_bottom absent, id is
    // R.id.layout_bottom, and linear1 and ok are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
