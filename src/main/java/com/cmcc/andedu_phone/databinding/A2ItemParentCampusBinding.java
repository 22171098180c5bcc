/*
 * Builds a holder of typed views for the a2_item_parent_campus layout, whose root is a
 * RelativeLayout with seven required children: one ImageView, one CircularImage, one LinearLayout
 * and four TextViews. inflate creates the tree and hands the root to bind; bind resolves every
 * child by id before calling the private constructor, so a returned holder has every field
 * non-null, and a missing child ends the call with a NullPointerException instead.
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
import com.cmcc.andedu_phone.widget.CircularImage;

public final class A2ItemParentCampusBinding implements ViewBinding {
  /**
   * Kept private and returned unchanged by getRoot, the ViewBinding entry point for the whole
   * item.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReadFlag;

  @NonNull
  public final CircularImage ivReceiveImg;

  @NonNull
  public final LinearLayout llReceiveTitle;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after checking each argument, so the fields hold the views found in the
   * inflated tree.
   */
  private A2ItemParentCampusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReadFlag, @NonNull CircularImage ivReceiveImg,
      @NonNull LinearLayout llReceiveTitle, @NonNull TextView tvMsgContent,
      @NonNull TextView tvMsgTitle, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivReadFlag = ivReadFlag;
    this.ivReceiveImg = ivReceiveImg;
    this.llReceiveTitle = llReceiveTitle;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTitle = tvMsgTitle;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ItemParentCampusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ItemParentCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; attaching afterwards through addView
    // keeps the same root that bind then receives.
    View root = inflater.inflate(R.layout.a2_item_parent_campus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ItemParentCampusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first failed lookup breaks out with id still set to that view's id; for example, if only
    // tv_msg_title is missing, the four earlier lookups succeed and id holds R.id.tv_msg_title
    // when the block is left.
    missingId: {
      id = R.id.iv_read_flag;
      ImageView ivReadFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivReadFlag == null) {
        break missingId;
      }

      id = R.id.iv_receive_img;
      CircularImage ivReceiveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveImg == null) {
        break missingId;
      }

      id = R.id.ll_receive_title;
      LinearLayout llReceiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new A2ItemParentCampusBinding((RelativeLayout) rootView, ivReadFlag, ivReceiveImg,
          llReceiveTitle, tvMsgContent, tvMsgTitle, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
