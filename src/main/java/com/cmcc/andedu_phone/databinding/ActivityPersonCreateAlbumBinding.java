/*
 * Binds the album-creation layout. inflate builds the view tree and passes its root to bind. bind
 * finds the name input and the label by ID, uses the root LinearLayout itself as allWindow and
 * wraps the included title view in a CommonTitleBinding. If any view is missing, binding ends with
 * a NullPointerException that names that view's resource.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityPersonCreateAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText albumName;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final LinearLayout allWindow;

  /**
   * Nested binding for the included title layout, so callers reach its views through this object
   * instead of searching again.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  private ActivityPersonCreateAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText albumName, @NonNull TextView albumText, @NonNull LinearLayout allWindow,
      @NonNull CommonTitleBinding commonTitle) {
    this.rootView = rootView;
    this.albumName = albumName;
    this.albumText = albumText;
    this.allWindow = allWindow;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonCreateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout root itself. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_person_create_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonCreateAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.album_name;
      EditText albumName = ViewBindings.findChildViewById(rootView, id);
      if (albumName == null) {
        break missingId;
      }

      id = R.id.album_text;
      TextView albumText = ViewBindings.findChildViewById(rootView, id);
      if (albumText == null) {
        break missingId;
      }

      // allWindow and rootView are the same object. The root is taken by cast because
      // findChildViewById searches only below the root, never the root itself. A root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The nested binding is built only after the include was found, so a missing include is
      // reported under common_title.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      return new ActivityPersonCreateAlbumBinding((LinearLayout) rootView, albumName, albumText,
          allWindow, binding_commonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
