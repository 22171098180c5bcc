/*
 * Binds the activity_app_grid_item layout, a LinearLayout root with two ImageViews and a TextView,
 * to typed fields. Both inflate overloads end in bind, which resolves the children in the order
 * check_image, item_image, item_text. It throws a NullPointerException naming the first child it
 * cannot find. Otherwise it returns a binding whose getRoot gives back the root it was passed.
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

public final class ActivityAppGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  private ActivityAppGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImage, @NonNull ImageView itemImage, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only contributes layout params. The addView below does
    // the attaching and needs a non-null parent when attaching is requested.
    View root = inflater.inflate(R.layout.activity_app_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppGridItemBinding bind(@NonNull View rootView) {
    // Rewritten before each lookup. If both item_image and item_text are absent, the message names
    // item_image, because it is checked first.
    int id;
    missingId: {
      id = R.id.check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other view type fails with a ClassCastException, even
      // after all three children were found.
      return new ActivityAppGridItemBinding((LinearLayout) rootView, checkImage, itemImage,
          itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
