/*
 * Binds the photo-choice layout: its root LinearLayout and five TextViews become final fields.
 * bind fills them, either from a tree built by an inflate overload or from a tree the caller
 * already has. It resolves the children in a fixed order and throws at the first missing one,
 * naming its resource ID, so no instance ever holds a null view.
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

public final class ClassspaceSenddynamicPhotochooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioVideo;

  @NonNull
  public final TextView chooseAlbum;

  @NonNull
  public final TextView exitChoose;

  @NonNull
  public final TextView takePhoto;

  @NonNull
  public final TextView title;

  private ClassspaceSenddynamicPhotochooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioVideo, @NonNull TextView chooseAlbum, @NonNull TextView exitChoose,
      @NonNull TextView takePhoto, @NonNull TextView title) {
    this.rootView = rootView;
    this.audioVideo = audioVideo;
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
  public static ClassspaceSenddynamicPhotochooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassspaceSenddynamicPhotochooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, which is the tree
    // bind must search, even when the caller asks for attachment.
    View root = inflater.inflate(R.layout.classspace_senddynamic_photochoose, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassspaceSenddynamicPhotochooseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Example: if audio_video and choose_album are found but exit_choose is absent, the break
    // happens with id set to exit_choose, and the lookups for take_photo and title never run.
    missingId: {
      id = R.id.audio_video;
      // findChildViewById searches below the root and skips the root itself, so the root's own ID
      // cannot satisfy any of these lookups.
      TextView audioVideo = ViewBindings.findChildViewById(rootView, id);
      if (audioVideo == null) {
        break missingId;
      }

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

      return new ClassspaceSenddynamicPhotochooseBinding((LinearLayout) rootView, audioVideo,
          chooseAlbum, exitChoose, takePhoto, title);
    }
    // getResourceName turns the integer ID into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
