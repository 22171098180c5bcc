/*
 * Gives typed access to the item_city layout: two TextViews, item_city_alpha and item_city_name,
 * and rlItem, which is the RelativeLayout root itself rather than a child. Inflating delegates to
 * bind. bind looks up the two text views in order, reuses the root for rlItem without any lookup,
 * and throws with the first missing id's resource name.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCityAlpha;

  @NonNull
  public final TextView itemCityName;

  /**
   * rlItem holds the same object as rootView, so changes made through rlItem apply to the whole
   * item view.
   */
  @NonNull
  public final RelativeLayout rlItem;

  private ItemCityBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemCityAlpha,
      @NonNull TextView itemCityName, @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.itemCityAlpha = itemCityAlpha;
    this.itemCityName = itemCityName;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so bind always gets the item root; the optional attach
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_city_alpha;
      TextView itemCityAlpha = ViewBindings.findChildViewById(rootView, id);
      if (itemCityAlpha == null) {
        break missingId;
      }

      id = R.id.item_city_name;
      TextView itemCityName = ViewBindings.findChildViewById(rootView, id);
      if (itemCityName == null) {
        break missingId;
      }

      // The root layout itself is the rl_item view.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // rlItem needs no null check since it is rootView; a root that is not a RelativeLayout
      // already threw ClassCastException when cast for rlItem.
      return new ItemCityBinding((RelativeLayout) rootView, itemCityAlpha, itemCityName, rlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
