/*
 * Binds album_grid_image_item: a RelativeLayout root with three ImageViews, check_image,
 * item_image and uncheck_image. inflate builds the cell and passes it to bind. bind resolves the
 * three children in that order and returns the binding, or throws a NullPointerException with the
 * resource name of the first one missing. Showing or hiding the check views is left to the caller.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class AlbumGridImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView uncheckImage;

  private AlbumGridImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkImage, @NonNull ImageView itemImage,
      @NonNull ImageView uncheckImage) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.itemImage = itemImage;
    this.uncheckImage = uncheckImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumGridImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumGridImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it; attachToParent true adds it below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.album_grid_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumGridImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so the message after the
    // block names exactly that view.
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

      id = R.id.uncheck_image;
      ImageView uncheckImage = ViewBindings.findChildViewById(rootView, id);
      if (uncheckImage == null) {
        break missingId;
      }

      return new AlbumGridImageItemBinding((RelativeLayout) rootView, checkImage, itemImage,
          uncheckImage);
    }
    // The numeric id is turned back into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
