/*
 * Gives typed access to the views of the album list item layout. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up seven required descendant views by
 * ID, casts the root to RelativeLayout and passes everything to the private constructor. The
 * fields are final and set once, so the object describes the tree it was bound to. Callers place
 * that tree with getRoot and reach single views through the public fields.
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

public final class ActivityPersonAlbumListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView albumCount;

  @NonNull
  public final RoundedImageView albumCover;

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

  private ActivityPersonAlbumListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView albumCount, @NonNull RoundedImageView albumCover,
      @NonNull RelativeLayout albumDelLayout, @NonNull RelativeLayout albumLayout,
      @NonNull TextView albumName, @NonNull ImageView ivAlbumDel, @NonNull TextView tvAlbumDel) {
    this.rootView = rootView;
    this.albumCount = albumCount;
    this.albumCover = albumCover;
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
  public static ActivityPersonAlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to resolve against; use
    // the three-argument form when the item goes into a list or group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonAlbumListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than the parent,
    // and bind needs that root. Attaching is then done by hand, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_person_album_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonAlbumListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps out of this labeled block to one error path. id always holds the
    // ID of the lookup that failed, so the message names the first missing view in lookup order.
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

      // The root is cast only here, after all seven lookups succeed. A layout whose root is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view error.
      return new ActivityPersonAlbumListItemBinding((RelativeLayout) rootView, albumCount,
          albumCover, albumDelLayout, albumLayout, albumName, ivAlbumDel, tvAlbumDel);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
