/*
 * Wraps main_answer_popupwindow_item, a LinearLayout root holding a MyGridView, an ImageView, two
 * RelativeLayouts and two TextViews, all exposed as final fields. inflate creates the tree and
 * hands it to bind. bind looks up the six ids in a fixed order and returns a binding only when
 * every one is found. The first missing id is reported by resource name in a NullPointerException.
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
import com.cmcc.andedu_phone.widget.MyGridView;

public final class MainAnswerPopupwindowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under gridView must be the project's MyGridView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final RelativeLayout rlGridView;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private MainAnswerPopupwindowItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridView, @NonNull ImageView ivDown,
      @NonNull RelativeLayout rlGridView, @NonNull RelativeLayout rlName,
      @NonNull TextView tvChoice, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivDown = ivDown;
    this.rlGridView = rlGridView;
    this.rlName = rlName;
    this.tvChoice = tvChoice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAnswerPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAnswerPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is passed. The addView below needs it to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_answer_popupwindow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAnswerPopupwindowItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failing view. If gridView
    // is present but iv_down is not, the message names iv_down even if later ids are also missing.
    missingId: {
      id = R.id.gridView;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.rl_gridView;
      RelativeLayout rlGridView = ViewBindings.findChildViewById(rootView, id);
      if (rlGridView == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All six views exist at this point. The cast fails with ClassCastException unless the root
      // is a LinearLayout.
      return new MainAnswerPopupwindowItemBinding((LinearLayout) rootView, gridView, ivDown,
          rlGridView, rlName, tvChoice, tvName);
    }
    // Only reached by a break. getResourceName gives the package:type/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
