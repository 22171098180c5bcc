/*
 * Inflates the a2_adapter_image_text_item_rectangle_hu_bei layout, or binds an existing root, and
 * exposes two ImageViews and a TextView found by id. bind runs the lookups in a fixed order and
 * either returns a complete instance or throws a NullPointerException that names the first missing
 * id. The RelativeLayout root is held twice: in the private root field returned by getRoot(), and
 * in the public rootView field, both holding the same object. Besides the root type, this binding
 * differs from the rectangle variant by the extra ivOrder image.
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

public final class A2AdapterImageTextItemRectangleHuBeiBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the public rootView field refers to the same object.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  private A2AdapterImageTextItemRectangleHuBeiBinding(@NonNull RelativeLayout root,
      @NonNull ImageView imageView, @NonNull ImageView ivOrder, @NonNull RelativeLayout rootView,
      @NonNull TextView textView) {
    this.root = root;
    this.imageView = imageView;
    this.ivOrder = ivOrder;
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static A2AdapterImageTextItemRectangleHuBeiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterImageTextItemRectangleHuBeiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.a2_adapter_image_text_item_rectangle_hu_bei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterImageTextItemRectangleHuBeiBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      // The cast comes after imageView and ivOrder are found, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than reaching the textView lookup.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new A2AdapterImageTextItemRectangleHuBeiBinding((RelativeLayout) rootView, imageView,
          ivOrder, rootView_, textView);
    }
    // For example, if iv_order and textView were both missing, only iv_order would be named,
    // because iv_order is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
