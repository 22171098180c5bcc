/*
 * Binds the home_address_item layout, whose RelativeLayout root holds a line image, a
 * CircularImage head and letter and name texts. inflate builds the tree and passes it to bind,
 * which finds the four views by id among the root's descendants and wraps them in one object.
 * Every field is set only when all four lookups succeed. If any view is absent, bind throws a
 * NullPointerException that names the first missing id.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CircularImage;

public final class HomeAddressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeAddressImgLine;

  @NonNull
  public final CircularImage homeAddressItemHead;

  @NonNull
  public final TextView homeAddressItemLetter;

  @NonNull
  public final TextView homeAddressItemName;

  /**
   * Private, so instances come only from bind, which guarantees that every field refers to a view
   * found in the tree.
   */
  private HomeAddressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeAddressImgLine, @NonNull CircularImage homeAddressItemHead,
      @NonNull TextView homeAddressItemLetter, @NonNull TextView homeAddressItemName) {
    this.rootView = rootView;
    this.homeAddressImgLine = homeAddressImgLine;
    this.homeAddressItemHead = homeAddressItemHead;
    this.homeAddressItemLetter = homeAddressItemLetter;
    this.homeAddressItemName = homeAddressItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_address_img_line;
      // findChildViewById is generic and the result is cast to the declared type on assignment, so
      // a view with this id but of another class raises ClassCastException instead of reaching the
      // break. A root that is not a ViewGroup makes this first lookup return null.
      ImageView homeAddressImgLine = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressImgLine == null) {
        break missingId;
      }

      id = R.id.home_address_item_head;
      CircularImage homeAddressItemHead = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressItemHead == null) {
        break missingId;
      }

      id = R.id.home_address_item_letter;
      TextView homeAddressItemLetter = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressItemLetter == null) {
        break missingId;
      }

      id = R.id.home_address_item_name;
      TextView homeAddressItemName = ViewBindings.findChildViewById(rootView, id);
      if (homeAddressItemName == null) {
        break missingId;
      }

      return new HomeAddressItemBinding((RelativeLayout) rootView, homeAddressImgLine,
          homeAddressItemHead, homeAddressItemLetter, homeAddressItemName);
    }
    // Only the first missing view is reported. If both the letter and the name views are absent,
    // the break after the home_address_item_letter lookup ends the block, and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
