/*
 * Wraps the item_album_list layout, whose root is a LinearLayout, and exposes its two ImageView
 * children. inflate passes its root to bind, which looks up album_item_img and then
 * select_item_id. bind builds the binding only if both are found, and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * Only bind creates instances, so both image fields are non-null once one exists.
 */
public final class ItemAlbumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView albumItemImg;

  @NonNull
  public final ImageView selectItemId;

  private ItemAlbumListBinding(@NonNull LinearLayout rootView, @NonNull ImageView albumItemImg,
      @NonNull ImageView selectItemId) {
    this.rootView = rootView;
    this.albumItemImg = albumItemImg;
    this.selectItemId = selectItemId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout params, and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root even when a parent is given.
    View root = inflater.inflate(R.layout.item_album_list, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If album_item_img is absent, the break leaves id at that first lookup and select_item_id is
    // never checked.
    missingId: {
      id = R.id.album_item_img;
      ImageView albumItemImg = ViewBindings.findChildViewById(rootView, id);
      if (albumItemImg == null) {
        break missingId;
      }

      id = R.id.select_item_id;
      ImageView selectItemId = ViewBindings.findChildViewById(rootView, id);
      if (selectItemId == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked; any other root class throws a
      // ClassCastException here.
      return new ItemAlbumListBinding((LinearLayout) rootView, albumItemImg, selectItemId);
    }
    // getResourceName converts id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
