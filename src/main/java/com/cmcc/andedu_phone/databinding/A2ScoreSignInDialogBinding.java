/*
 * Binds a dialog layout rooted in a RelativeLayout, giving typed access to two image views, a
 * LinearLayout container and two text views. A binding comes from inflate, which builds the tree
 * and calls bind, or from bind on an existing root. bind succeeds only when all five children are
 * found and otherwise throws, naming the first absent id. Callers reach the whole tree through
 * getRoot.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ScoreSignInDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout llDialogContent;

  @NonNull
  public final TextView tvGetNumScore;

  @NonNull
  public final TextView tvSignDays;

  private A2ScoreSignInDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgTitle, @NonNull LinearLayout llDialogContent,
      @NonNull TextView tvGetNumScore, @NonNull TextView tvSignDays) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTitle = imgTitle;
    this.llDialogContent = llDialogContent;
    this.tvGetNumScore = tvGetNumScore;
    this.tvSignDays = tvSignDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root has no parent-derived layout params, which matters if the
   * caller later adds it to a container.
   */
  @NonNull
  public static A2ScoreSignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ScoreSignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root manually means bind always receives
    // the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.a2_score_sign_in_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ScoreSignInDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: a root whose children include img_close and img_title but no ll_dialog_content
    // exits after the third lookup, and the exception names ll_dialog_content; tv_get_num_score
    // and tv_sign_days are never looked up.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.ll_dialog_content;
      LinearLayout llDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (llDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_get_num_score;
      TextView tvGetNumScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNumScore == null) {
        break missingId;
      }

      id = R.id.tv_sign_days;
      TextView tvSignDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDays == null) {
        break missingId;
      }

      return new A2ScoreSignInDialogBinding((RelativeLayout) rootView, imgClose, imgTitle,
          llDialogContent, tvGetNumScore, tvSignDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
