/*
 * Maps the activity_edit_album layout to typed fields. bind looks up six required children in a
 * fixed order: album_cover, change_album_name, delete_album, edit_album_arrow, edit_album_cover
 * and edit_album_name. It builds the holder only if all of them are present. The root, a
 * LinearLayout, is kept only as rootView; this layout has no allWindow field. The first missing
 * child stops binding and is named in a NullPointerException.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityEditAlbumBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind sets it from the root view cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumCover;

  @NonNull
  public final RelativeLayout changeAlbumName;

  @NonNull
  public final TextView deleteAlbum;

  @NonNull
  public final ImageView editAlbumArrow;

  @NonNull
  public final ImageView editAlbumCover;

  @NonNull
  public final TextView editAlbumName;

  private ActivityEditAlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView albumCover,
      @NonNull RelativeLayout changeAlbumName, @NonNull TextView deleteAlbum,
      @NonNull ImageView editAlbumArrow, @NonNull ImageView editAlbumCover,
      @NonNull TextView editAlbumName) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.changeAlbumName = changeAlbumName;
    this.deleteAlbum = deleteAlbum;
    this.editAlbumArrow = editAlbumArrow;
    this.editAlbumCover = editAlbumCover;
    this.editAlbumName = editAlbumName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The root is added by addView below, when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAlbumBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error below.
    int id;
    // Each miss leaves the block with id holding that view's id. For example, if album_cover and
    // change_album_name are found but delete_album is missing, id is R.id.delete_album and the
    // remaining three lookups are skipped.
    missingId: {
      id = R.id.album_cover;
      TextView albumCover = ViewBindings.findChildViewById(rootView, id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.change_album_name;
      RelativeLayout changeAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (changeAlbumName == null) {
        break missingId;
      }

      id = R.id.delete_album;
      TextView deleteAlbum = ViewBindings.findChildViewById(rootView, id);
      if (deleteAlbum == null) {
        break missingId;
      }

      id = R.id.edit_album_arrow;
      ImageView editAlbumArrow = ViewBindings.findChildViewById(rootView, id);
      if (editAlbumArrow == null) {
        break missingId;
      }

      id = R.id.edit_album_cover;
      ImageView editAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (editAlbumCover == null) {
        break missingId;
      }

      id = R.id.edit_album_name;
      TextView editAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (editAlbumName == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups have passed, so a root that is not a
      // LinearLayout throws ClassCastException only once every child has been found.
      return new ActivityEditAlbumBinding((LinearLayout) rootView, albumCover, changeAlbumName,
          deleteAlbum, editAlbumArrow, editAlbumCover, editAlbumName);
    }
    // The failed id is turned into its full resource name, which gives a message ending in a form
    // like package:id/delete_album.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
