/*
 * Inflates the a2_adapter_im_contact_child layout, or binds an existing root, and keeps typed
 * references to four children found by id plus the RelativeLayout root. Both inflate overloads
 * hand the new root to bind. bind either returns a complete instance or throws a
 * NullPointerException that names the first missing id. The itemLayout field is not looked up; it
 * is the root itself, so itemLayout and getRoot() return the same object.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class A2AdapterImContactChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImage itemAvatar;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemRole;

  private A2AdapterImContactChildBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImage itemAvatar, @NonNull TextView itemCount,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemName, @NonNull TextView itemRole) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemCount = itemCount;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemRole = itemRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterImContactChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterImContactChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item's own root for bind. A true attachToParent then
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.a2_adapter_im_contact_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterImContactChildBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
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

      // A root that is not a RelativeLayout throws ClassCastException here, but only after the
      // avatar and count were found; a missing avatar is still reported as a missing view.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_role;
      TextView itemRole = ViewBindings.findChildViewById(rootView, id);
      if (itemRole == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as the public
      // itemLayout.
      return new A2AdapterImContactChildBinding((RelativeLayout) rootView, itemAvatar, itemCount,
          itemLayout, itemName, itemRole);
    }
    // Only the first missing id in lookup order is named: if item_count and item_role were both
    // absent, the message would name item_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
