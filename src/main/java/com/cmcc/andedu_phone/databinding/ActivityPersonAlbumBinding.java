/*
 * Binds the person album layout: a LinearLayout root, also kept as allWindow, holding an
 * empty-state layout with its text view and an XListView. bind takes the root without a lookup,
 * then finds the three children in order. It builds the binding, or throws naming the first
 * missing id.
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

public final class ActivityPersonAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself in bind, so it is the same LinearLayout getRoot returns.
   */
  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final LinearLayout lyPersonAlbumEmpty;

  @NonNull
  public final TextView tvPersonAlbumEmpty;

  @NonNull
  public final XListView xlistviewPersonAlbum;

  private ActivityPersonAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow, @NonNull LinearLayout lyPersonAlbumEmpty,
      @NonNull TextView tvPersonAlbumEmpty, @NonNull XListView xlistviewPersonAlbum) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.lyPersonAlbumEmpty = lyPersonAlbumEmpty;
    this.tvPersonAlbumEmpty = tvPersonAlbumEmpty;
    this.xlistviewPersonAlbum = xlistviewPersonAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflation, rather than letting the inflater attach it, keeps the
    // inflated root as the returned view. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonAlbumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs first. A root that is not a LinearLayout throws ClassCastException before
      // any child lookup.
      LinearLayout allWindow = (LinearLayout) rootView;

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

      // If only this list is missing, id equals R.id.xlistview_person_album when the block exits.
      // If tv_person_album_empty is also missing, the earlier check exits first and names that
      // view instead.
      id = R.id.xlistview_person_album;
      XListView xlistviewPersonAlbum = ViewBindings.findChildViewById(rootView, id);
      if (xlistviewPersonAlbum == null) {
        break missingId;
      }

      return new ActivityPersonAlbumBinding((LinearLayout) rootView, allWindow, lyPersonAlbumEmpty,
          tvPersonAlbumEmpty, xlistviewPersonAlbum);
    }
    // The name comes from the resources of the root view, so it reflects whichever id the last
    // check assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
