/*
 * Binds the common_loadingbar_layout layout: a LinearLayout root containing the ImageView
 * base_loading_icon and the ProgressBar base_loading_progressbar. The root also serves as
 * progressContainer, so bind, where both inflate overloads end, needs ID lookups for only the two
 * children. If either lookup fails, bind throws a NullPointerException with that child's resource
 * name.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class CommonLoadingbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseLoadingIcon;

  @NonNull
  public final ProgressBar baseLoadingProgressbar;

  /**
   * Same object as rootView; bind fills it by casting, so it can never be the one reported
   * missing.
   */
  @NonNull
  public final LinearLayout progressContainer;

  /**
   * Private, so every instance has passed both lookups in bind.
   */
  private CommonLoadingbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseLoadingIcon, @NonNull ProgressBar baseLoadingProgressbar,
      @NonNull LinearLayout progressContainer) {
    this.rootView = rootView;
    this.baseLoadingIcon = baseLoadingIcon;
    this.baseLoadingProgressbar = baseLoadingProgressbar;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for LayoutParams, then attached by hand only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.common_loadingbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingbarLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to report its ID.
    int id;
    // base_loading_icon is checked first. If it is missing, the progress bar is never looked up,
    // and the message names base_loading_icon even if both are absent.
    missingId: {
      id = R.id.base_loading_icon;
      ImageView baseLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (baseLoadingIcon == null) {
        break missingId;
      }

      id = R.id.base_loading_progressbar;
      ProgressBar baseLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (baseLoadingProgressbar == null) {
        break missingId;
      }

      // The root cast here and in the constructor call throws ClassCastException unless the layout
      // root is a LinearLayout.
      LinearLayout progressContainer = (LinearLayout) rootView;

      return new CommonLoadingbarLayoutBinding((LinearLayout) rootView, baseLoadingIcon,
          baseLoadingProgressbar, progressContainer);
    }
    // Builds the message from the full resource name of whichever ID ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
