/*
 * Binds the activity_classs_space_upload_photos layout: a LinearLayout root with an upload Button,
 * a CustomGridView, a RelativeLayout and two TextViews. Either inflate overload inflates the
 * layout and passes its root to bind, and bind can also be called on an existing view. bind looks
 * the five children up by id in a fixed order and throws a NullPointerException naming the first
 * one that is absent, so the returned binding holds no null views.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomGridView;

public final class ActivityClasssSpaceUploadPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final CustomGridView gridviewPhotos;

  @NonNull
  public final RelativeLayout layoutChooseAlbum;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvChooseAlbum;

  /**
   * Private, so instances come only from bind, once all five lookups have succeeded.
   */
  private ActivityClasssSpaceUploadPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpload, @NonNull CustomGridView gridviewPhotos,
      @NonNull RelativeLayout layoutChooseAlbum, @NonNull TextView tvAlbumName,
      @NonNull TextView tvChooseAlbum) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.gridviewPhotos = gridviewPhotos;
    this.layoutChooseAlbum = layoutChooseAlbum;
    this.tvAlbumName = tvAlbumName;
    this.tvChooseAlbum = tvChooseAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClasssSpaceUploadPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root's XML layout params unresolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClasssSpaceUploadPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root, not parent; parent, if
    // given, only supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_classs_space_upload_photos, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClasssSpaceUploadPhotosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before each search, so a break carries the missing view's id. For example,
    // with btn_upload and gridview_photos present but layout_choose_album absent, id ends as
    // R.id.layout_choose_album and the last two ids go unchecked.
    missingId: {
      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.gridview_photos;
      CustomGridView gridviewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (gridviewPhotos == null) {
        break missingId;
      }

      id = R.id.layout_choose_album;
      RelativeLayout layoutChooseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseAlbum == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_choose_album;
      TextView tvChooseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAlbum == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException here.
      return new ActivityClasssSpaceUploadPhotosBinding((LinearLayout) rootView, btnUpload,
          gridviewPhotos, layoutChooseAlbum, tvAlbumName, tvChooseAlbum);
    }
    // Reached only via a break; getResourceName turns id into the package:type/entry name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
