/*
 * Gives the album_choose_grid_image_item cell typed access to its RelativeLayout root, a
 * RoundedImageView from the app's widget package and an ImageView named isselected. inflate
 * creates the cell and passes it to bind. bind resolves both children and throws a
 * NullPointerException naming any missing id.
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
import com.cmcc.andedu_phone.widget.roundedimageview.RoundedImageView;

public final class AlbumChooseGridImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView isselected;

  private AlbumChooseGridImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView image, @NonNull ImageView isselected) {
    this.rootView = rootView;
    this.image = image;
    this.isselected = isselected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumChooseGridImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumChooseGridImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root and
    // leaves attachment to the check below.
    View root = inflater.inflate(R.layout.album_choose_grid_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumChooseGridImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      // The lookup result is cast to the variable's type, so a view with this id that is not a
      // RoundedImageView fails with ClassCastException rather than the missing-id error.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.isselected;
      ImageView isselected = ViewBindings.findChildViewById(rootView, id);
      if (isselected == null) {
        break missingId;
      }

      // The same rootView is stored as the root after the cast to RelativeLayout; getRoot returns
      // this instance.
      return new AlbumChooseGridImageItemBinding((RelativeLayout) rootView, image, isselected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
