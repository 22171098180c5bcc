/*
 * Wraps the a2_item_receive layout, rooted at a LinearLayout, in a holder of ten required child
 * views: five TextViews, two ImageViews, a CircularImage, a RelativeLayout and a CheckBox. The
 * inflate overloads create the tree and pass its root to bind, which looks the children up by id
 * one after another and builds the holder only when all ten are present. A missing child makes
 * bind throw a NullPointerException carrying that child's resource name, so callers get either a
 * complete holder or none.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class A2ItemReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final ImageView ivAccessory;

  @NonNull
  public final ImageView ivReadFlag;

  @NonNull
  public final CircularImage ivReceiveImg;

  /**
   * Typed as RelativeLayout here, and bind looks it up with that type, so a layout that declares
   * this id as another view class fails at lookup with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llReceiveTitle;

  @NonNull
  public final CheckBox receiveCheckbox;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private A2ItemReceiveBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDelete,
      @NonNull ImageView ivAccessory, @NonNull ImageView ivReadFlag,
      @NonNull CircularImage ivReceiveImg, @NonNull RelativeLayout llReceiveTitle,
      @NonNull CheckBox receiveCheckbox, @NonNull TextView tvMsgContent,
      @NonNull TextView tvMsgTitle, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.ivAccessory = ivAccessory;
    this.ivReadFlag = ivReadFlag;
    this.ivReceiveImg = ivReceiveImg;
    this.llReceiveTitle = llReceiveTitle;
    this.receiveCheckbox = receiveCheckbox;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTitle = tvMsgTitle;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ItemReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ItemReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_item_receive, parent, false);
    if (attachToParent) {
      // Runs only when the flag is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ItemReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ten-step chain stops at the first null; if item_delete is the only missing view, the
    // very first check breaks out and none of the later ids are looked up.
    missingId: {
      id = R.id.item_delete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.iv_accessory;
      ImageView ivAccessory = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessory == null) {
        break missingId;
      }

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
      RelativeLayout llReceiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveTitle == null) {
        break missingId;
      }

      id = R.id.receive_checkbox;
      CheckBox receiveCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (receiveCheckbox == null) {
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

      // The cast assumes the layout root is a LinearLayout; reached only after all ten lookups
      // returned views.
      return new A2ItemReceiveBinding((LinearLayout) rootView, itemDelete, ivAccessory, ivReadFlag,
          ivReceiveImg, llReceiveTitle, receiveCheckbox, tvMsgContent, tvMsgTitle, tvName, tvTime);
    }
    // Resolves the id left by the break into its resource name for the message, so the failing
    // view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
