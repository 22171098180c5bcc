/*
 * Binds a layout whose ConstraintLayout root holds one PhotoView from the PhotoView library,
 * exposed as photoview. inflate builds the tree and hands the root to bind. bind checks for that
 * single child and throws with its resource name if it is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class A2ActivityPhotoViewDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoview;

  /**
   * The constructor is reached only from bind, after the PhotoView lookup has returned non-null.
   */
  private A2ActivityPhotoViewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoview) {
    this.rootView = rootView;
    this.photoview = photoview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityPhotoViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityPhotoViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params, and any attach is done by hand below, so bind receives
    // the inflated root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.a2_activity_photo_view_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityPhotoViewDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single required view, id can only ever hold R.id.photoview when the block is left.
      id = R.id.photoview;
      PhotoView photoview = ViewBindings.findChildViewById(rootView, id);
      if (photoview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after the PhotoView has been found.
      return new A2ActivityPhotoViewDetailBinding((ConstraintLayout) rootView, photoview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
