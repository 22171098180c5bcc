/*
 * Binds the single image view of the a2_item_dynamic_album_list layout under its LinearLayout
 * root. inflate builds the tree and delegates to bind, which finds the image by id or throws,
 * naming that id.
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

public final class A2ItemDynamicAlbumListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dynamicAlbumItemImg;

  /**
   * Private constructor, used only by bind once the image has been found.
   */
  private A2ItemDynamicAlbumListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dynamicAlbumItemImg) {
    this.rootView = rootView;
    this.dynamicAlbumItemImg = dynamicAlbumItemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ItemDynamicAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ItemDynamicAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is left to the addView call, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a2_item_dynamic_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ItemDynamicAlbumListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labelled block can name it when the
    // lookup fails.
    int id;
    // With one child the block has a single exit. A missing dynamic_album_item_img always leaves
    // id equal to R.id.dynamic_album_item_img.
    missingId: {
      id = R.id.dynamic_album_item_img;
      ImageView dynamicAlbumItemImg = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAlbumItemImg == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout for this cast to succeed.
      return new A2ItemDynamicAlbumListBinding((LinearLayout) rootView, dynamicAlbumItemImg);
    }
    // Resolves the id to its full resource name for the message of the exception thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
