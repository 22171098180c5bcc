/*
 * Wraps the item_album_detail layout, whose root is a LinearLayout, as typed references to its six
 * children. These include a nested RecyclerView and a nested LinearLayout. inflate passes its root
 * to bind, which resolves each child by id in a fixed order. bind either returns a fully populated
 * binding or throws a NullPointerException naming the first id that was absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

/**
 * Each field is final and set once by the constructor, so a binding keeps pointing at the views it
 * was built from.
 */
public final class ItemAlbumDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImage albumAuthor;

  @NonNull
  public final TextView albumItemDate;

  @NonNull
  public final RecyclerView albumItemDetailRv;

  @NonNull
  public final TextView albumItemTitle;

  @NonNull
  public final LinearLayout authorDetail;

  @NonNull
  public final TextView selectOperation;

  /**
   * Private; bind reaches it only when all six lookups are non-null.
   */
  private ItemAlbumDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImage albumAuthor, @NonNull TextView albumItemDate,
      @NonNull RecyclerView albumItemDetailRv, @NonNull TextView albumItemTitle,
      @NonNull LinearLayout authorDetail, @NonNull TextView selectOperation) {
    this.rootView = rootView;
    this.albumAuthor = albumAuthor;
    this.albumItemDate = albumItemDate;
    this.albumItemDetailRv = albumItemDetailRv;
    this.albumItemTitle = albumItemTitle;
    this.authorDetail = authorDetail;
    this.selectOperation = selectOperation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item: the root gets no parent layout params, and attaching is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root, not parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_album_detail, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed check breaks out of this block with id holding its view id. For example, a missing
    // album_item_title leaves id as R.id.album_item_title, and author_detail and select_operation
    // are never searched.
    missingId: {
      id = R.id.album_author;
      CircularImage albumAuthor = ViewBindings.findChildViewById(rootView, id);
      if (albumAuthor == null) {
        break missingId;
      }

      id = R.id.album_item_date;
      TextView albumItemDate = ViewBindings.findChildViewById(rootView, id);
      if (albumItemDate == null) {
        break missingId;
      }

      id = R.id.album_item_detail_rv;
      RecyclerView albumItemDetailRv = ViewBindings.findChildViewById(rootView, id);
      if (albumItemDetailRv == null) {
        break missingId;
      }

      id = R.id.album_item_title;
      TextView albumItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumItemTitle == null) {
        break missingId;
      }

      id = R.id.author_detail;
      // author_detail must be a LinearLayout; a view of another class under that id throws a
      // ClassCastException on this assignment instead of the missing-view error.
      LinearLayout authorDetail = ViewBindings.findChildViewById(rootView, id);
      if (authorDetail == null) {
        break missingId;
      }

      id = R.id.select_operation;
      TextView selectOperation = ViewBindings.findChildViewById(rootView, id);
      if (selectOperation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root class fails here.
      return new ItemAlbumDetailBinding((LinearLayout) rootView, albumAuthor, albumItemDate,
          albumItemDetailRv, albumItemTitle, authorDetail, selectOperation);
    }
    // The message uses the package:type/entry name of id from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
