/*
 * Binds the class-space album layout: a LinearLayout root holding a LinearLayout, a TextView and
 * the app's XListView. inflate creates the tree and calls bind. bind looks up the three children
 * by ID in a fixed order. It returns a holder with every field set, or throws a
 * NullPointerException naming the first ID that is absent.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

/**
 * A view binding class for the layout resource R.layout.fragment_class_space_album
 */
public final class FragmentClassSpaceAlbumBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout lyPersonAlbumEmpty;

  public final TextView tvPersonAlbumEmpty;

  public final XListView xlistviewPersonAlbum;

  private FragmentClassSpaceAlbumBinding(final LinearLayout rootView,
      final LinearLayout lyPersonAlbumEmpty, final TextView tvPersonAlbumEmpty,
      final XListView xlistviewPersonAlbum) {
    this.rootView = rootView;
    this.lyPersonAlbumEmpty = lyPersonAlbumEmpty;
    this.tvPersonAlbumEmpty = tvPersonAlbumEmpty;
    this.xlistviewPersonAlbum = xlistviewPersonAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentClassSpaceAlbumBinding inflate(final LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassSpaceAlbumBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot false makes inflate return the new root, which bind needs. The parent, if any,
    // only supplies layout params before the optional addView.
    final View root = inflater.inflate(R.layout.fragment_class_space_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassSpaceAlbumBinding bind(@NonNull final View rootView) {
    int id;
    // The order is ly_person_album_empty, tv_person_album_empty, xlistview_person_album. A null at
    // any step breaks out with id still on that step's ID. For example, a layout with only the
    // list reports ly_person_album_empty.
    missingId: {
      id = R.id.ly_person_album_empty;
      LinearLayout lyPersonAlbumEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyPersonAlbumEmpty == null) {
        break missingId;
      }

      id = R.id.tv_person_album_empty;
      TextView tvPersonAlbumEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAlbumEmpty == null) {
        break missingId;
      }

      id = R.id.xlistview_person_album;
      XListView xlistviewPersonAlbum = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewPersonAlbum == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, and another type fails with ClassCastException.
      return new FragmentClassSpaceAlbumBinding((LinearLayout) rootView, lyPersonAlbumEmpty,
          tvPersonAlbumEmpty, xlistviewPersonAlbum);
    }
    // getResourceName maps the failed int ID to its resource name for the error text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
