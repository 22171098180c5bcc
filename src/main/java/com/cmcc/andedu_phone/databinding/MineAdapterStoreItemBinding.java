/*
 * Gives typed access to the store list item's views: a check box, a picture, a next arrow, four
 * text views and three nested containers. inflate builds the tree from
 * R.layout.mine_adapter_store_item and passes its root to bind. bind resolves every child id,
 * reusing the root for item. It returns a complete binding or throws with the first id that is
 * missing.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MineAdapterStoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxStore;

  /**
   * Filled with the root itself, so item and getRoot() return the same view.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ImageView ivStorePic;

  /**
   * Typed RelativeLayout, while l2 and l3 are LinearLayout. bind's assignments enforce these
   * types, so swapping a container type in the layout throws ClassCastException instead of the
   * missing-id message.
   */
  @NonNull
  public final RelativeLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final ImageView mineItemNext;

  @NonNull
  public final TextView storeItemName;

  @NonNull
  public final TextView storeItemPackage;

  @NonNull
  public final TextView storeItemTitle;

  @NonNull
  public final TextView tvStoreCondition;

  private MineAdapterStoreItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxStore, @NonNull RelativeLayout item, @NonNull ImageView ivStorePic,
      @NonNull RelativeLayout l1, @NonNull LinearLayout l2, @NonNull LinearLayout l3,
      @NonNull ImageView mineItemNext, @NonNull TextView storeItemName,
      @NonNull TextView storeItemPackage, @NonNull TextView storeItemTitle,
      @NonNull TextView tvStoreCondition) {
    this.rootView = rootView;
    this.checkboxStore = checkboxStore;
    this.item = item;
    this.ivStorePic = ivStorePic;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.mineItemNext = mineItemNext;
    this.storeItemName = storeItemName;
    this.storeItemPackage = storeItemPackage;
    this.storeItemTitle = storeItemTitle;
    this.tvStoreCondition = tvStoreCondition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdapterStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the result. parent only provides layout
    // params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_adapter_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterStoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // checkbox_store is checked first, so its absence is reported even if later ids are missing
      // too.
      id = R.id.checkbox_store;
      CheckBox checkboxStore = ViewBindings.findChildViewById(rootView, id);
      if (checkboxStore == null) {
        break missingId;
      }

      // Skips lookup and null check because it is the root. The cast runs only after
      // checkbox_store was found, so a wrong root type shows up as ClassCastException here.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.iv_store_pic;
      ImageView ivStorePic = ViewBindings.findChildViewById(rootView, id);
      if (ivStorePic == null) {
        break missingId;
      }

      id = R.id.l1;
      RelativeLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.mine_item_next;
      ImageView mineItemNext = ViewBindings.findChildViewById(rootView, id);
      if (mineItemNext == null) {
        break missingId;
      }

      id = R.id.store_item_name;
      TextView storeItemName = ViewBindings.findChildViewById(rootView, id);
      if (storeItemName == null) {
        break missingId;
      }

      id = R.id.store_item_package;
      TextView storeItemPackage = ViewBindings.findChildViewById(rootView, id);
      if (storeItemPackage == null) {
        break missingId;
      }

      id = R.id.store_item_title;
      TextView storeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_condition;
      TextView tvStoreCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCondition == null) {
        break missingId;
      }

      // Passes rootView both as the private root and, through item, as a public field; one object
      // backs both.
      return new MineAdapterStoreItemBinding((RelativeLayout) rootView, checkboxStore, item,
          ivStorePic, l1, l2, l3, mineItemNext, storeItemName, storeItemPackage, storeItemTitle,
          tvStoreCondition);
    }
    // Only a break reaches here. id holds the last lookup attempted, e.g. a missing
    // tv_store_condition produces a message ending in id/tv_store_condition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
