/*
 * Binds the a2_release_message_item layout, whose LinearLayout root holds two image views, a
 * delete icon and a main image. Both inflate overloads feed the inflated root to bind, which looks
 * up the two ids in order. If either is missing, a NullPointerException names the first one not
 * found and no binding is created.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2ReleaseMessageItemBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView albumItemDelete;

  @NonNull
  public final ImageView albumItemImg;

  private A2ReleaseMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView albumItemDelete, @NonNull ImageView albumItemImg) {
    this.rootView = rootView;
    this.albumItemDelete = albumItemDelete;
    this.albumItemImg = albumItemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ReleaseMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Asks the inflater not to attach, then adds the root itself when attachToParent is true; a null
   * parent with true fails at addView.
   */
  @NonNull
  public static A2ReleaseMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_release_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ReleaseMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run delete icon first, then image; if both are missing, only album_item_delete is
    // named in the error.
    missingId: {
      id = R.id.album_item_delete;
      // Searches only rootView's children, not rootView itself.
      ImageView albumItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (albumItemDelete == null) {
        break missingId;
      }

      id = R.id.album_item_img;
      ImageView albumItemImg = ViewBindings.findChildViewById(rootView, id);
      if (albumItemImg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new A2ReleaseMessageItemBinding((LinearLayout) rootView, albumItemDelete, albumItemImg
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
