/*
 * Inflates the a2_adapter_image_text_item_circle layout, or binds an existing root, and exposes an
 * image child of the app's CircularImage type and a TextView. bind finds the two children by id
 * and either returns an instance or throws a NullPointerException that names the missing id. The
 * LinearLayout root is stored twice: in the private root field returned by getRoot(), and in the
 * public rootView field. Both hold the same object.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class A2AdapterImageTextItemCircleBinding implements ViewBinding {
  /**
   * The root that getRoot() returns; it is the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CircularImage imageView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private A2AdapterImageTextItemCircleBinding(@NonNull LinearLayout root,
      @NonNull CircularImage imageView, @NonNull LinearLayout rootView,
      @NonNull TextView textView) {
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
  public static A2AdapterImageTextItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterImageTextItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself for bind; a true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.a2_adapter_image_text_item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterImageTextItemCircleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.imageView;
      CircularImage imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot trigger the missing-view path; a root that is not a
      // LinearLayout throws ClassCastException once imageView has been found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new A2AdapterImageTextItemCircleBinding((LinearLayout) rootView, imageView, rootView_,
          textView);
    }
    // When imageView is missing, the error names it and textView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
