/*
 * Binds the activity_app_grid_layout content, a DragGridView plus an included empty-state layout,
 * directly to a parent container. inflate adds the layout's views into the parent and then binds
 * the parent itself, so getRoot returns that parent. The view with the empty id is passed on to
 * CommonLoadEmptyLayoutBinding.bind, and the resulting binding is kept as a field.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.DragGridView;

import java.util.Objects;

public final class ActivityAppGridLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DragGridView dragGrid;

  @NonNull
  public final CommonLoadEmptyLayoutBinding empty;

  private ActivityAppGridLayoutBinding(@NonNull View rootView, @NonNull DragGridView dragGrid,
      @NonNull CommonLoadEmptyLayoutBinding empty) {
    this.rootView = rootView;
    this.dragGrid = dragGrid;
    this.empty = empty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here because the inflated content is attached into it and the parent
    // becomes the binding's root. A null parent fails at once with a NullPointerException whose
    // message is parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_app_grid_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityAppGridLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drag_grid;
      DragGridView dragGrid = ViewBindings.findChildViewById(rootView, id);
      if (dragGrid == null) {
        break missingId;
      }

      // This is the framework id android.R.id.empty, so a missing view is reported as
      // android:id/empty.
      id = android.R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      CommonLoadEmptyLayoutBinding binding_empty = CommonLoadEmptyLayoutBinding.bind(empty);

      // Unlike the other bindings, the root is kept as a plain View, with no cast.
      return new ActivityAppGridLayoutBinding(rootView, dragGrid, binding_empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
