/*
 * Wraps the item_class_name layout, a LinearLayout root with a TextView, choose_name, and a plain
 * View, divider, in an object whose fields are fixed at construction. The inflate overloads create
 * the tree and pass it to bind. bind resolves choose_name before divider and throws with the
 * resource name of whichever is found missing first.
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

public final class ItemClassNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseName;

  /**
   * This field is declared as View, so any widget type carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  private ItemClassNameBinding(@NonNull LinearLayout rootView, @NonNull TextView chooseName,
      @NonNull View divider) {
    this.rootView = rootView;
    this.chooseName = chooseName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent; the parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.item_class_name, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassNameBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.choose_name;
      TextView chooseName = ViewBindings.findChildViewById(rootView, id);
      if (chooseName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemClassNameBinding((LinearLayout) rootView, chooseName, divider);
    }
    // For a missing divider with choose_name present, the message ends in a name like
    // package:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
