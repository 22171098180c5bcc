/*
 * Binds a sendhomework_choose_imageview view, a RelativeLayout root holding a RoundedImageView
 * named image and a plain ImageView named isselected. Callers either inflate or bind an existing
 * view. bind resolves image first and isselected second, and the private constructor runs only
 * when both are present.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.roundedimageview.RoundedImageView;

public final class SendhomeworkChooseImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the app's RoundedImageView rather than ImageView, so callers get that type without
   * casting.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView isselected;

  private SendhomeworkChooseImageviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView image, @NonNull ImageView isselected) {
    this.rootView = rootView;
    this.image = image;
    this.isselected = isselected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendhomeworkChooseImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendhomeworkChooseImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater uses it to build the root's layout params, yet nothing
    // is attached until the addView below.
    View root = inflater.inflate(R.layout.sendhomework_choose_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendhomeworkChooseImageviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out and throws with its resource name.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.isselected;
      ImageView isselected = ViewBindings.findChildViewById(rootView, id);
      if (isselected == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout; binding a view of another root type throws
      // ClassCastException here, after both children were found.
      return new SendhomeworkChooseImageviewBinding((RelativeLayout) rootView, image, isselected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
