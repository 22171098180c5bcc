/*
 * Binds the activity_bigimage layout: a LinearLayout root, also exposed as allWindow, an included
 * white title block and an ImageView. inflate builds the root detached and attaches it only on
 * request, then calls bind. bind casts the root, finds the title include and then the image, wraps
 * the include in CommonTitleWhiteBinding and builds the holder. If a view is missing, it throws a
 * NullPointerException naming the first missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityBigimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final CommonTitleWhiteBinding commonTitle;

  @NonNull
  public final ImageView zoomableImage;

  private ActivityBigimageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull CommonTitleWhiteBinding commonTitle,
      @NonNull ImageView zoomableImage) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
    this.zoomableImage = zoomableImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; it must be non-null when attachToParent is true, as
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_bigimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigimageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the shared error below.
    int id;
    missingId: {
      // The root cast comes first, so a root of another type fails with ClassCastException before
      // either lookup.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleWhiteBinding binding_commonTitle = CommonTitleWhiteBinding.bind(commonTitle);

      id = R.id.zoomable_image;
      ImageView zoomableImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomableImage == null) {
        break missingId;
      }

      return new ActivityBigimageBinding((LinearLayout) rootView, allWindow, binding_commonTitle,
          zoomableImage);
    }
    // For example, with the title present but zoomable_image absent, id holds R.id.zoomable_image
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
