/*
 * Binds the image browser dialog layout: a FrameLayout root holding an index label and a
 * ShowImagesViewPager. inflate builds R.layout.dialog_images_brower and passes its root to bind.
 * bind resolves the two children and returns the holder, or throws naming the first absent id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.dialog.ShowImagesViewPager;

public final class DialogImagesBrowerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a looked-up child: bind fills it with the root itself, so flRoot and getRoot() return the
   * same object.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TextView tvImageIndex;

  @NonNull
  public final ShowImagesViewPager vpImages;

  private DialogImagesBrowerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull TextView tvImageIndex, @NonNull ShowImagesViewPager vpImages) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tvImageIndex = tvImageIndex;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagesBrowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagesBrowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_images_brower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagesBrowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is taken as flRoot without a lookup, so it can never be the missing view. If the
      // root is not a FrameLayout, the cast fails with ClassCastException before any lookup runs.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.tv_image_index;
      TextView tvImageIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvImageIndex == null) {
        break missingId;
      }

      id = R.id.vp_images;
      ShowImagesViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      return new DialogImagesBrowerBinding((FrameLayout) rootView, flRoot, tvImageIndex, vpImages);
    }
    // Only reached through a break, with id set to tv_image_index or vp_images, whichever was not
    // found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
