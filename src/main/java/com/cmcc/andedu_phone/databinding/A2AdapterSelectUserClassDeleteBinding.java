/*
 * Wraps the views of the a2_adapter_select_user_class_delete layout in typed fields so callers can
 * reach them without repeating id lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id, then either builds the holder or throws,
 * naming the first id it could not find. The root is a LinearLayout and is also exposed as
 * itemLayout, next to a delete icon, a name label and a nested RecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2AdapterSelectUserClassDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDelete;

  /**
   * Refers to the same object as the root, not to a separate child view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RecyclerView recyclerView;

  private A2AdapterSelectUserClassDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDelete, @NonNull LinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2AdapterSelectUserClassDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2AdapterSelectUserClassDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params from it
    // and still return the inflated root rather than the parent; attaching is then done by hand,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.a2_adapter_select_user_class_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2AdapterSelectUserClassDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      // The root's own id is not searched for, because findChildViewById looks only below the
      // root; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new A2AdapterSelectUserClassDeleteBinding((LinearLayout) rootView, itemDelete,
          itemLayout, itemName, recyclerView);
    }
    // id still holds the value set before the lookup that failed, so a layout lacking item_name
    // reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
