/*
 * Inflates the a2_adapter_image_text_item_rectangle layout, or binds an existing root, and exposes
 * an ImageView and a TextView found by id. Both inflate overloads end in bind. bind returns a
 * complete instance or throws a NullPointerException that names the first id it could not find.
 * The LinearLayout root appears in both the private root field and the public rootView field, and
 * both hold the same object. This binding differs from the circle variant only in the plain
 * ImageView type and the layout it inflates.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2AdapterImageTextItemRectangleBinding implements ViewBinding {
  /**
   * The object returned by getRoot(); the public rootView field refers to the same view.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private A2AdapterImageTextItemRectangleBinding(@NonNull LinearLayout root,
      @NonNull ImageView imageView, @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.root = root;
    this.imageView = imageView;
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static A2AdapterImageTextItemRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterImageTextItemRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached gives bind the layout root; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.a2_adapter_image_text_item_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterImageTextItemRectangleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after imageView was
      // found and before textView is looked up.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new A2AdapterImageTextItemRectangleBinding((LinearLayout) rootView, imageView,
          rootView_, textView);
    }
    // Only the first absent id is named; a missing imageView hides any problem with textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
