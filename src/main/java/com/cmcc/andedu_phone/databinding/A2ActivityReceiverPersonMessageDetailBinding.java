/*
 * Holds typed references to the views of a LinearLayout-rooted layout: an app-defined
 * CircularImage, a RecyclerView and three text views. inflate builds the tree and passes the root
 * to bind. bind looks up the five children in order, throws with the resource name of the first
 * missing one, and otherwise casts the root and constructs the binding.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class A2ActivityReceiverPersonMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircularImage, so the view with id iv_head_img must be that class or a
   * subclass, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImage ivHeadImg;

  /**
   * A plain RecyclerView here, while the receiver message detail binding reads the same
   * R.id.recycler_view as MySlideRecyclerView. The shared id constant is checked against each
   * layout's own declared type.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so only bind creates instances, and only after all five children
   * have been found.
   */
  private A2ActivityReceiverPersonMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage ivHeadImg, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMsgContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.recyclerView = recyclerView;
    this.tvMsgContent = tvMsgContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityReceiverPersonMessageDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityReceiverPersonMessageDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root parent-derived layout
    // params and hands bind the root itself. The manual attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.a2_activity_receiver_person_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityReceiverPersonMessageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order iv_head_img, recycler_view, tv_msg_content, tv_name, tv_time.
      // With more than one absent, the earliest in this order is the one reported.
      id = R.id.iv_head_img;
      CircularImage ivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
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

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException at this point.
      return new A2ActivityReceiverPersonMessageDetailBinding((LinearLayout) rootView, ivHeadImg,
          recyclerView, tvMsgContent, tvName, tvTime);
    }
    // The stored id is turned into a name of the form package:id/entry, so a missing tv_time
    // yields a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
