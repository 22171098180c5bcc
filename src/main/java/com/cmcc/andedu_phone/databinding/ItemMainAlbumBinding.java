/*
 * Gives direct access to a text view and an image view inside a RelativeLayout item layout. Both
 * inflate overloads load that layout and pass its root to bind. bind finds the two children in
 * order and hands them to the private constructor, or it throws a NullPointerException that names
 * the first missing id.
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

public final class ItemMainAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumContentTv;

  @NonNull
  public final ImageView albumItemBg;

  private ItemMainAlbumBinding(@NonNull RelativeLayout rootView, @NonNull TextView albumContentTv,
      @NonNull ImageView albumItemBg) {
    this.rootView = rootView;
    this.albumContentTv = albumContentTv;
    this.albumItemBg = albumItemBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below and not by the inflater, so the returned root is the item
    // itself. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_main_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainAlbumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // albumContentTv is checked first, so when both views are absent the error names
      // album_content_tv, not album_item_bg.
      id = R.id.album_content_tv;
      TextView albumContentTv = ViewBindings.findChildViewById(rootView, id);
      if (albumContentTv == null) {
        break missingId;
      }

      id = R.id.album_item_bg;
      ImageView albumItemBg = ViewBindings.findChildViewById(rootView, id);
      if (albumItemBg == null) {
        break missingId;
      }

      // The item root has to be a RelativeLayout; a different root type throws ClassCastException
      // at this cast.
      return new ItemMainAlbumBinding((RelativeLayout) rootView, albumContentTv, albumItemBg);
    }
    // getResourceName expands the integer id into its package, type and entry name, so the message
    // shows a readable id and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
