/*
 * Holds typed references to the views of the a2_adapter_select_user_delete layout, with a
 * RelativeLayout root. The inflate overloads create the tree and pass its root to bind. bind
 * resolves the delete icon and the name label by id and throws on the first one it cannot find.
 * itemLayout is the root itself rather than a looked-up child.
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

public final class A2AdapterSelectUserDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemDelete;

  /**
   * Refers to the same object as the root.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemName;

  private A2AdapterSelectUserDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemDelete, @NonNull RelativeLayout itemLayout,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterSelectUserDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterSelectUserDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so the return value
    // stays the inflated root, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a2_adapter_select_user_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterSelectUserDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      // Taken from the root by cast, because findChildViewById searches only the root's
      // descendants; a root of another type fails with ClassCastException at this point.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new A2AdapterSelectUserDeleteBinding((RelativeLayout) rootView, itemDelete, itemLayout,
          itemName);
    }
    // For example, if item_delete is present but item_name is absent, id was last set to
    // item_name, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
