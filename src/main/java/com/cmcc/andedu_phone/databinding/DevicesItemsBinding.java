/*
 * Binds the devices_items layout, whose root is a RelativeLayout holding an image view and two
 * lines of text. inflate creates the tree and bind finds the three views by id in order, failing
 * on the first one missing; the resulting holder exposes them and the root as fixed fields.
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

/**
 * getRoot narrows its return type to RelativeLayout, so callers get the root's concrete type
 * without a cast.
 */
public final class DevicesItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView listviewItemImage;

  @NonNull
  public final TextView listviewItemLineOne;

  @NonNull
  public final TextView listviewItemLineTwo;

  /**
   * The two TextView parameters share a type, so swapping them in the call from bind would compile
   * yet bind line one and line two the wrong way round.
   */
  private DevicesItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView listviewItemImage, @NonNull TextView listviewItemLineOne,
      @NonNull TextView listviewItemLineTwo) {
    this.rootView = rootView;
    this.listviewItemImage = listviewItemImage;
    this.listviewItemLineOne = listviewItemLineOne;
    this.listviewItemLineTwo = listviewItemLineTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevicesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevicesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.devices_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevicesItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Image, line one and line two are searched in that order; if only listview_item_line_two is
    // missing, the first two are found and the exception names listview_item_line_two.
    missingId: {
      id = R.id.listview_item_image;
      ImageView listviewItemImage = ViewBindings.findChildViewById(rootView, id);
      if (listviewItemImage == null) {
        break missingId;
      }

      id = R.id.listview_item_line_one;
      TextView listviewItemLineOne = ViewBindings.findChildViewById(rootView, id);
      if (listviewItemLineOne == null) {
        break missingId;
      }

      id = R.id.listview_item_line_two;
      TextView listviewItemLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (listviewItemLineTwo == null) {
        break missingId;
      }

      // Unlike most bindings here, the root is cast to RelativeLayout and throws
      // ClassCastException if it is anything else.
      return new DevicesItemsBinding((RelativeLayout) rootView, listviewItemImage,
          listviewItemLineOne, listviewItemLineTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
