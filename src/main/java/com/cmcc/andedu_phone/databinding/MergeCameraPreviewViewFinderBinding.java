/*
 * Wraps a parent view after the merge_camera_preview_view_finder layout has been inflated straight
 * into it, so the binding's root is the parent itself and no child views are held. There is no
 * detached inflate: parent is required and checked.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cmcc.andedu_phone.R;

public final class MergeCameraPreviewViewFinderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MergeCameraPreviewViewFinderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeCameraPreviewViewFinderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent. That is
    // why bind receives parent rather than a new root.
    inflater.inflate(R.layout.merge_camera_preview_view_finder, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeCameraPreviewViewFinderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MergeCameraPreviewViewFinderBinding(rootView);
  }
}
