/*
 * Binds a FrameLayout item that contains three ImageViews: imgVideoPic, iv and ivDelete. Either
 * inflate overload inflates the layout and passes it on to bind. bind finds each image view in
 * turn, builds the binding through the private constructor, and throws a NullPointerException with
 * the resource name of the first view it cannot find.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgVideoPic;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  private ItemPicBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgVideoPic,
      @NonNull ImageView iv, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.imgVideoPic = imgVideoPic;
    this.iv = iv;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout parameters are left unapplied
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The returned view is the FrameLayout item, because attaching is done through addView below
    // and never by the inflater. addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The search order is imgVideoPic, iv, then ivDelete. For example, if only ivDelete is
      // missing, the first two are found and discarded, and the message names iv_delete.
      id = R.id.img_video_pic;
      ImageView imgVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPic == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different top element throws
      // ClassCastException here.
      return new ItemPicBinding((FrameLayout) rootView, imgVideoPic, iv, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
