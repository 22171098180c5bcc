/*
 * Holds typed references to the views of one inflated item_album_upload layout: an image, an inner
 * linear layout and a text view. The inflate overloads build the tree and hand its root to bind.
 * bind resolves each child by ID before the holder is constructed, so every public field is
 * non-null once an instance exists.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemAlbumUploadBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which narrows the View type that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImgId;

  @NonNull
  public final LinearLayout emptyLayoutLl;

  @NonNull
  public final TextView uploadPictureVideo;

  private ItemAlbumUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImgId,
      @NonNull LinearLayout emptyLayoutLl, @NonNull TextView uploadPictureVideo) {
    this.rootView = rootView;
    this.emptyImgId = emptyImgId;
    this.emptyLayoutLl = emptyLayoutLl;
    this.uploadPictureVideo = uploadPictureVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout parameters. Attaching is a separate
    // step, and when attachToParent is true the parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_album_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumUploadBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.empty_img_id;
      ImageView emptyImgId = ViewBindings.findChildViewById(rootView, id);
      if (emptyImgId == null) {
        break missingId;
      }

      id = R.id.empty_layout_ll;
      LinearLayout emptyLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutLl == null) {
        break missingId;
      }

      id = R.id.upload_picture_video;
      TextView uploadPictureVideo = ViewBindings.findChildViewById(rootView, id);
      if (uploadPictureVideo == null) {
        break missingId;
      }

      return new ItemAlbumUploadBinding((LinearLayout) rootView, emptyImgId, emptyLayoutLl,
          uploadPictureVideo);
    }
    // id still holds the lookup that failed. For example, if empty_layout_ll is absent, the
    // message names R.id.empty_layout_ll in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
