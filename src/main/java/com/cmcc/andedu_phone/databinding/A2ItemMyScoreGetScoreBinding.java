/*
 * Turns the a2_item_my_score_get_score layout into a holder of typed view references. Both inflate
 * overloads build the view tree from that layout and pass its root to bind, which looks up one
 * CircularImage and three TextViews by id and stores them, with the root, in an instance whose
 * fields never change. Code that already has an inflated root can call bind directly; either way a
 * missing view is reported by the same exception.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class A2ItemMyScoreGetScoreBinding implements ViewBinding {
  /**
   * Root of the item layout, handed out by getRoot; bind casts it to ConstraintLayout, so a root
   * of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImage img;

  @NonNull
  public final TextView tvBtnName;

  @NonNull
  public final TextView tvScoreInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all four children have been found.
   */
  private A2ItemMyScoreGetScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImage img, @NonNull TextView tvBtnName, @NonNull TextView tvScoreInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.tvBtnName = tvBtnName;
    this.tvScoreInfo = tvScoreInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ItemMyScoreGetScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ItemMyScoreGetScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached until the step below.
    View root = inflater.inflate(R.layout.a2_item_my_score_get_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ItemMyScoreGetScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      CircularImage img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_btn_name;
      TextView tvBtnName = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnName == null) {
        break missingId;
      }

      id = R.id.tv_score_info;
      TextView tvScoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new A2ItemMyScoreGetScoreBinding((ConstraintLayout) rootView, img, tvBtnName,
          tvScoreInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
