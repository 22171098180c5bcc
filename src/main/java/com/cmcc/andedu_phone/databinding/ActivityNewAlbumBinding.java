/*
 * Binds layout R.layout.activity_new_album, whose only required child is the EditText with ID
 * edit_album_name. No separate allWindow field keeps the root. Instead, the root is cast to
 * LinearLayout only when the binding is built, and getRoot returns it.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ActivityNewAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAlbumName;

  private ActivityNewAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAlbumName) {
    this.rootView = rootView;
    this.editAlbumName = editAlbumName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The cast happens only after edit_album_name is found, so a
   * missing EditText is reported before a wrong root type.
   */
  @NonNull
  public static ActivityNewAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edit_album_name;
      EditText editAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (editAlbumName == null) {
        break missingId;
      }

      return new ActivityNewAlbumBinding((LinearLayout) rootView, editAlbumName);
    }
    // With a single lookup, reaching this line always means edit_album_name was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
