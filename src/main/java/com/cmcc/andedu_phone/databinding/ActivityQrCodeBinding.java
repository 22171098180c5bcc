/*
 * Binds the activity_qr_code layout: a LinearLayout root with an image view and two buttons below
 * it, exposed as typed fields. inflate creates the tree and passes it to bind. bind looks up the
 * three child ids in order and either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find. allWindow is the root itself, not a child.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final Button qrcodeSave;

  @NonNull
  public final Button qrcodeShare;

  private ActivityQrCodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull ImageView qrCodeImage, @NonNull Button qrcodeSave, @NonNull Button qrcodeShare) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.qrCodeImage = qrCodeImage;
    this.qrcodeSave = qrcodeSave;
    this.qrcodeShare = qrcodeShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Throws a ClassCastException if the root is not a LinearLayout. allWindow and rootView end
      // up as the same object.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.qrCode_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.qrcode_save;
      Button qrcodeSave = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeSave == null) {
        break missingId;
      }

      id = R.id.qrcode_share;
      Button qrcodeShare = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeShare == null) {
        break missingId;
      }

      return new ActivityQrCodeBinding((LinearLayout) rootView, allWindow, qrCodeImage, qrcodeSave,
          qrcodeShare);
    }
    // id still holds the last id tried. For example, it is R.id.qrcode_save when the image was
    // found but the save button was not, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
