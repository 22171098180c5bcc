/*
 * Binds the album item detail layout to a bottom LinearLayout and three RelativeLayouts named
 * delete, download and share. inflate builds the tree and calls bind. bind looks up the four
 * children in order and throws a NullPointerException naming the first one that is missing. Unlike
 * sibling bindings, this one has no field aliasing the root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityAlbumItemDetailBinding implements ViewBinding {
  /**
   * Root LinearLayout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final RelativeLayout download;

  @NonNull
  public final RelativeLayout share;

  private ActivityAlbumItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout delete,
      @NonNull RelativeLayout download, @NonNull RelativeLayout share) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.delete = delete;
    this.download = download;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually afterwards. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_album_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumItemDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // bottom_layout is checked first, so it is the one reported if every child is absent.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      RelativeLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.download;
      RelativeLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed. A root of another
      // type passes the checks but throws ClassCastException at this point.
      return new ActivityAlbumItemDetailBinding((LinearLayout) rootView, bottomLayout, delete,
          download, share);
    }
    // id holds whichever lookup failed last, for example the delete ID if bottom_layout was found
    // but delete was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
