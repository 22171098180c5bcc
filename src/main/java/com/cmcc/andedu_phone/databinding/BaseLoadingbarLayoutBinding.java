/*
 * Binds base_loadingbar_layout, a LinearLayout that holds an icon and a progress bar. inflate
 * builds the layout, attaches it only on request, and calls bind, which finds the two children by
 * id and also exposes the root a second time as progressContainer. A missing child produces a
 * NullPointerException naming its resource, and a root that is not a LinearLayout produces a
 * ClassCastException.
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

public final class BaseLoadingbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseLoadingIcon;

  @NonNull
  public final ProgressBar baseLoadingProgressbar;

  /**
   * This refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout progressContainer;

  private BaseLoadingbarLayoutBinding(@NonNull LinearLayout rootView,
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
  public static BaseLoadingbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, so bind searches the loading
    // bar and not the parent.
    View root = inflater.inflate(R.layout.base_loadingbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingbarLayoutBinding bind(@NonNull View rootView) {
    // id tracks the latest lookup, so the error path reports whichever child was not found.
    int id;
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

      // This field has no lookup: it is the root itself, taken by cast, so it can never be
      // missing.
      LinearLayout progressContainer = (LinearLayout) rootView;

      return new BaseLoadingbarLayoutBinding((LinearLayout) rootView, baseLoadingIcon,
          baseLoadingProgressbar, progressContainer);
    }
    // For example, without base_loading_progressbar the message ends in
    // id/base_loading_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
