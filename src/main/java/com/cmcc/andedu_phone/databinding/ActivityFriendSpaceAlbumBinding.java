/*
 * Binds the activity_friend_space_album layout: a LinearLayout root holding an empty-state
 * container, its TextView and an XListView. Both inflate methods end in bind, which looks up the
 * three children by ID and either builds the instance or throws with the first absent ID.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class ActivityFriendSpaceAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root to LinearLayout and stores it in both
   * fields.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final LinearLayout lyFriendAlbumEmpty;

  @NonNull
  public final TextView tvPersonAlbumEmpty;

  @NonNull
  public final XListView xlistviewFriendAlbum;

  private ActivityFriendSpaceAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull LinearLayout lyFriendAlbumEmpty,
      @NonNull TextView tvPersonAlbumEmpty, @NonNull XListView xlistviewFriendAlbum) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.lyFriendAlbumEmpty = lyFriendAlbumEmpty;
    this.tvPersonAlbumEmpty = tvPersonAlbumEmpty;
    this.xlistviewFriendAlbum = xlistviewFriendAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendSpaceAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendSpaceAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; when attaching is requested, addView does it below, and
    // the caller must then pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_space_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendSpaceAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.ly_friend_album_empty;
      LinearLayout lyFriendAlbumEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lyFriendAlbumEmpty == null) {
        break missingId;
      }

      id = R.id.tv_person_album_empty;
      TextView tvPersonAlbumEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonAlbumEmpty == null) {
        break missingId;
      }

      id = R.id.xlistview_friend_album;
      // The generic lookup casts its result to XListView, so a view of another type under this ID
      // fails with ClassCastException.
      XListView xlistviewFriendAlbum = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewFriendAlbum == null) {
        break missingId;
      }

      return new ActivityFriendSpaceAlbumBinding((LinearLayout) rootView, allWindow,
          lyFriendAlbumEmpty, tvPersonAlbumEmpty, xlistviewFriendAlbum);
    }
    // Reached only through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
