/*
 * Binds the photo_choose layout's four TextViews (chooseAlbum, exitChoose, takePhoto and title)
 * under a LinearLayout root. Both inflate methods end in bind, which looks up each child in order
 * and throws, naming the first missing one, before any instance is created.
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

public final class PhotoChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseAlbum;

  @NonNull
  public final TextView exitChoose;

  @NonNull
  public final TextView takePhoto;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private PhotoChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView chooseAlbum,
      @NonNull TextView exitChoose, @NonNull TextView takePhoto, @NonNull TextView title) {
    this.rootView = rootView;
    this.chooseAlbum = chooseAlbum;
    this.exitChoose = exitChoose;
    this.takePhoto = takePhoto;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.choose_album;
      TextView chooseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (chooseAlbum == null) {
        break missingId;
      }

      id = R.id.exit_choose;
      TextView exitChoose = ViewBindings.findChildViewById(rootView, id);
      if (exitChoose == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new PhotoChooseBinding((LinearLayout) rootView, chooseAlbum, exitChoose, takePhoto,
          title);
    }
    // Only reached by a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
