/*
 * Wraps the image_view_list_item layout in a holder for one PhotoView under a LinearLayout root.
 * inflate builds the tree and calls bind, which returns the holder when the image view exists. If
 * it is missing, bind throws NullPointerException naming that id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ImageViewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A PhotoView from the PhotoView library, an ImageView subclass that handles zoom gestures
   * itself, so callers set images on it as on any ImageView.
   */
  @NonNull
  public final PhotoView imageViewListItemImg;

  /**
   * Private, so an instance always holds a non-null image view found by bind.
   */
  private ImageViewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView imageViewListItemImg) {
    this.rootView = rootView;
    this.imageViewListItemImg = imageViewListItemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater, so bind always receives the item's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.image_view_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_view_list_item_img;
      PhotoView imageViewListItemImg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewListItemImg == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ImageViewListItemBinding((LinearLayout) rootView, imageViewListItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
