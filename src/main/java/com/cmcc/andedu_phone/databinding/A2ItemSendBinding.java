/*
 * Wraps the a2_item_send layout, rooted at a LinearLayout, in a holder of eleven required child
 * views: seven TextViews, three LinearLayouts and a CheckBox. inflate creates the tree from the
 * layout and gives its root to bind, which checks the children one by one in declaration order and
 * builds the holder only once all eleven are found. The first missing child stops the checks and
 * surfaces as a NullPointerException naming its resource id; nothing partial is returned.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ItemSendBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the given view to LinearLayout, and getRoot returns it as that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auditStatusTv;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final LinearLayout llSendTitle;

  @NonNull
  public final LinearLayout msgContentLayout;

  @NonNull
  public final CheckBox sendCheckbox;

  @NonNull
  public final LinearLayout timingLayout;

  @NonNull
  public final TextView timingTv;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvSendPerson;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so the fields can hold only views that bind has already found; they are final and set
   * once.
   */
  private A2ItemSendBinding(@NonNull LinearLayout rootView, @NonNull TextView auditStatusTv,
      @NonNull TextView itemDelete, @NonNull LinearLayout llSendTitle,
      @NonNull LinearLayout msgContentLayout, @NonNull CheckBox sendCheckbox,
      @NonNull LinearLayout timingLayout, @NonNull TextView timingTv,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgTitle, @NonNull TextView tvSendPerson,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.auditStatusTv = auditStatusTv;
    this.itemDelete = itemDelete;
    this.llSendTitle = llSendTitle;
    this.msgContentLayout = msgContentLayout;
    this.sendCheckbox = sendCheckbox;
    this.timingLayout = timingLayout;
    this.timingTv = timingTv;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTitle = tvMsgTitle;
    this.tvSendPerson = tvSendPerson;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ItemSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes and
    // which layout params it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ItemSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the third argument is false whatever attachToParent says, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.a2_item_send, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ItemSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if timing_layout is the first absent view, the five lookups before it succeed,
    // the sixth breaks out, and the later five are never attempted.
    missingId: {
      id = R.id.audit_status_tv;
      // The lookup result is cast to TextView on assignment, so a different view class under this
      // id fails with ClassCastException before the null check.
      TextView auditStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (auditStatusTv == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.ll_send_title;
      LinearLayout llSendTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSendTitle == null) {
        break missingId;
      }

      id = R.id.msg_content_layout;
      LinearLayout msgContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLayout == null) {
        break missingId;
      }

      id = R.id.send_checkbox;
      CheckBox sendCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (sendCheckbox == null) {
        break missingId;
      }

      id = R.id.timing_layout;
      LinearLayout timingLayout = ViewBindings.findChildViewById(rootView, id);
      if (timingLayout == null) {
        break missingId;
      }

      id = R.id.timing_tv;
      TextView timingTv = ViewBindings.findChildViewById(rootView, id);
      if (timingTv == null) {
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

      id = R.id.tv_send_person;
      TextView tvSendPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPerson == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new A2ItemSendBinding((LinearLayout) rootView, auditStatusTv, itemDelete, llSendTitle,
          msgContentLayout, sendCheckbox, timingLayout, timingTv, tvMsgContent, tvMsgTitle,
          tvSendPerson, tvTime);
    }
    // The id left by the break is resolved to its resource name so the message identifies the
    // layout entry, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
