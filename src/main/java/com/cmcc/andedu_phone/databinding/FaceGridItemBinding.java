/*
 * Binds face_grid_item, a RelativeLayout holding a single GifImageView from the
 * pl.droidsonroids.gif package, exposed as faceImage. Either inflate method leads to bind, which
 * finds that one child or throws with its ID.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

import pl.droidsonroids.gif.GifImageView;

public final class FaceGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView faceImage;

  private FaceGridItemBinding(@NonNull RelativeLayout rootView, @NonNull GifImageView faceImage) {
    this.rootView = rootView;
    this.faceImage = faceImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is created detached, with parent used only for layout params. Attaching with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.face_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.face_image;
      // Must be a GifImageView or a subclass. A plain ImageView with this ID throws
      // ClassCastException here instead of being reported as missing.
      GifImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      // The root is cast, so a top element other than a RelativeLayout throws even when faceImage
      // was found.
      return new FaceGridItemBinding((RelativeLayout) rootView, faceImage);
    }
    // Only face_image can reach this line, so the message always ends with its name in
    // package:id/face_image form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
