/*
 * Binds the activity_class_album layout, exposing a TextView under id album_sub_title and the
 * LinearLayout root as allWindow. Unlike the sibling bind methods, this one looks up the child
 * before casting the root. A missing album_sub_title is therefore reported by NullPointerException
 * even when the root would fail the LinearLayout cast.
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

public final class ActivityClassAlbumBinding implements ViewBinding {
  /**
   * Same view as allWindow; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView albumSubTitle;

  @NonNull
  public final LinearLayout allWindow;

  private ActivityClassAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView albumSubTitle, @NonNull LinearLayout allWindow) {
    this.rootView = rootView;
    this.albumSubTitle = albumSubTitle;
    this.allWindow = allWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassAlbumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.album_sub_title;
      TextView albumSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumSubTitle == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a wrong root type raises ClassCastException only once
      // album_sub_title is found.
      LinearLayout allWindow = (LinearLayout) rootView;

      return new ActivityClassAlbumBinding((LinearLayout) rootView, albumSubTitle, allWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
