/*
 * Binds the detial_share layout: two image views and two RelativeLayouts, named for collect and
 * share, under a LinearLayout root. inflate builds the tree, bind resolves the four views by id in
 * a fixed order, and the private constructor stores them with the root. Callers read the views
 * from the public final fields and must not expect any of them to be null.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class DetialShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView detailImgCollect;

  @NonNull
  public final ImageView detailImgShare;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Private; only bind calls it, and the two ImageView and two RelativeLayout parameters share
   * types, so their order must match the call in bind or views would be swapped without a compile
   * error.
   */
  private DetialShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailImgCollect, @NonNull ImageView detailImgShare,
      @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlShare) {
    this.rootView = rootView;
    this.detailImgCollect = detailImgCollect;
    this.detailImgShare = detailImgShare;
    this.rlCollect = rlCollect;
    this.rlShare = rlShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetialShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; it is attached by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.detial_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetialShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run collect image, share image, collect layout, share layout and stop at the first
    // null. For example, if rl_collect is absent, both images are found, rl_share is never
    // searched and the exception names rl_collect.
    missingId: {
      id = R.id.detail_img_collect;
      ImageView detailImgCollect = ViewBindings.findChildViewById(rootView, id);
      if (detailImgCollect == null) {
        break missingId;
      }

      id = R.id.detail_img_share;
      ImageView detailImgShare = ViewBindings.findChildViewById(rootView, id);
      if (detailImgShare == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters; the root cast throws
      // ClassCastException if it is not a LinearLayout.
      return new DetialShareBinding((LinearLayout) rootView, detailImgCollect, detailImgShare,
          rlCollect, rlShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
