/*
 * Wraps the activity_app_preview_image layout, whose root is a single ImageView with no required
 * children, so bind only checks for null and casts.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cmcc.andedu_phone.R;

public final class ActivityAppPreviewImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ActivityAppPreviewImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppPreviewImageBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: with no child views to find, the root is all that can be
    // missing. The message gives the parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ImageView fails here with ClassCastException.
    return new ActivityAppPreviewImageBinding((ImageView) rootView);
  }
}
