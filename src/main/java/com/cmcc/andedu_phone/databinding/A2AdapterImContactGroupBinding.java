/*
 * Inflates the a2_adapter_im_contact_group layout, or binds an existing root, and holds typed
 * references to five children plus the RelativeLayout root. The inflate overloads only create the
 * view tree; bind does all lookups, in a fixed order, and either returns a complete instance or
 * throws. The public itemLayout field is the root itself, not a separate child, so it and
 * getRoot() are the same object. Unlike the child-row binding, this one adds an ImageView and a
 * second TextView but has no role text.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class A2AdapterImContactGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImage itemAvatar;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemGroupChat;

  @NonNull
  public final ImageView itemIndicator;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemName;

  private A2AdapterImContactGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImage itemAvatar, @NonNull TextView itemCount,
      @NonNull TextView itemGroupChat, @NonNull ImageView itemIndicator,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemCount = itemCount;
    this.itemGroupChat = itemGroupChat;
    this.itemIndicator = itemIndicator;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterImContactGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor sized against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterImContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return this layout's root; attaching is left
    // to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a2_adapter_im_contact_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterImContactGroupBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
    // The first child that is absent ends the block, with id still holding its id. For example, a
    // missing item_group_chat is reported even if item_name is also missing, because
    // item_group_chat is checked first.
    missingId: {
      id = R.id.item_avatar;
      CircularImage itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_group_chat;
      TextView itemGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupChat == null) {
        break missingId;
      }

      id = R.id.item_indicator;
      // If the view with this id is not an ImageView, this assignment throws ClassCastException
      // instead of reporting it as missing.
      ImageView itemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemIndicator == null) {
        break missingId;
      }

      // The cast runs only after four lookups succeed, so a root that is not a RelativeLayout
      // fails with ClassCastException here and never reaches the item_name check.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new A2AdapterImContactGroupBinding((RelativeLayout) rootView, itemAvatar, itemCount,
          itemGroupChat, itemIndicator, itemLayout, itemName);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message
    // readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
