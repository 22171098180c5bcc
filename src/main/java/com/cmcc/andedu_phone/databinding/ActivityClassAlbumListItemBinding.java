/*
 * Holds typed references to the eight named child views of the activity_class_album_list_item
 * layout and to its RelativeLayout root. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated view to bind. Both routes end in bind, which
 * looks up each child by id and builds the instance. A missing child stops it with a
 * NullPointerException that names the resource id, so a caller gets a fully filled binding or none
 * at all.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.roundedimageview.RoundedImageView;

public final class ActivityClassAlbumListItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumCount;

  @NonNull
  public final RoundedImageView albumCover;

  @NonNull
  public final TextView albumCreaterName;

  @NonNull
  public final RelativeLayout albumDelLayout;

  @NonNull
  public final RelativeLayout albumLayout;

  @NonNull
  public final TextView albumName;

  @NonNull
  public final ImageView ivAlbumDel;

  @NonNull
  public final TextView tvAlbumDel;

  /**
   * Private, so instances come only from bind, after every child view has been found non-null.
   */
  private ActivityClassAlbumListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView albumCount, @NonNull RoundedImageView albumCover,
      @NonNull TextView albumCreaterName, @NonNull RelativeLayout albumDelLayout,
      @NonNull RelativeLayout albumLayout, @NonNull TextView albumName,
      @NonNull ImageView ivAlbumDel, @NonNull TextView tvAlbumDel) {
    this.rootView = rootView;
    this.albumCount = albumCount;
    this.albumCover = albumCover;
    this.albumCreaterName = albumCreaterName;
    this.albumDelLayout = albumDelLayout;
    this.albumLayout = albumLayout;
    this.albumName = albumName;
    this.ivAlbumDel = ivAlbumDel;
    this.tvAlbumDel = tvAlbumDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassAlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because when it attaches it returns parent rather
    // than the layout's root, and bind needs the root. Attachment is done by hand below. Passing
    // parent still lets the root's layout params be built for that container type.
    View root = inflater.inflate(R.layout.activity_class_album_list_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassAlbumListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // not found. For example, if album_count and album_cover exist but album_creater_name does
    // not, the block exits with id equal to R.id.album_creater_name, and the later five ids are
    // never checked.
    missingId: {
      id = R.id.album_count;
      TextView albumCount = ViewBindings.findChildViewById(rootView, id);
      if (albumCount == null) {
        break missingId;
      }

      id = R.id.album_cover;
      RoundedImageView albumCover = ViewBindings.findChildViewById(rootView, id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.album_creater_name;
      TextView albumCreaterName = ViewBindings.findChildViewById(rootView, id);
      if (albumCreaterName == null) {
        break missingId;
      }

      id = R.id.album_del_layout;
      RelativeLayout albumDelLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumDelLayout == null) {
        break missingId;
      }

      id = R.id.album_layout;
      RelativeLayout albumLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.album_name;
      TextView albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.iv_album_del;
      ImageView ivAlbumDel = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumDel == null) {
        break missingId;
      }

      id = R.id.tv_album_del;
      TextView tvAlbumDel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityClassAlbumListItemBinding((RelativeLayout) rootView, albumCount,
          albumCover, albumCreaterName, albumDelLayout, albumLayout, albumName, ivAlbumDel,
          tvAlbumDel);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
