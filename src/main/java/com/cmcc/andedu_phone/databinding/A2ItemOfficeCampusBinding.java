/*
 * Turns the a2_item_office_campus layout into a holder of seven typed child views under a
 * RelativeLayout root: an ImageView, a CircularImage, a LinearLayout and four TextViews. Both
 * inflate overloads build the tree and pass its root to bind, which finds each child by id in a
 * fixed order and either returns a new holder with all of them or throws naming the first id it
 * could not find.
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

public final class A2ItemOfficeCampusBinding implements ViewBinding {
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

  private A2ItemOfficeCampusBinding(@NonNull RelativeLayout rootView,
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
  public static A2ItemOfficeCampusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root is not attached and gets no layout params
    // from a parent; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ItemOfficeCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_item_office_campus, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ItemOfficeCampusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below, so when several views are absent the message names the
    // earliest; with iv_receive_img and tv_time both missing, id stops at R.id.iv_receive_img.
    missingId: {
      id = R.id.iv_read_flag;
      // The generic result is cast to ImageView on assignment, so a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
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

      return new A2ItemOfficeCampusBinding((RelativeLayout) rootView, ivReadFlag, ivReceiveImg,
          llReceiveTitle, tvMsgContent, tvMsgTitle, tvName, tvTime);
    }
    // getResourceName turns the numeric id back into its resource name, so the message shows the
    // layout's id name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
