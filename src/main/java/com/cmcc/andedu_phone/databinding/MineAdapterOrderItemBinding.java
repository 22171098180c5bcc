/*
 * Maps the order list item layout onto typed fields: a logo image, a name, two status text views
 * and a status image. inflate builds the tree from R.layout.mine_adapter_order_item and hands its
 * root to bind. bind looks up five children by id and reuses the root as lyOrderItem. A missing
 * child aborts with an exception naming it.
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

public final class MineAdapterOrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemOrderLogo;

  @NonNull
  public final TextView itemOrderName;

  @NonNull
  public final TextView itemOrderStatusDoing;

  @NonNull
  public final TextView itemOrderStatusFail;

  @NonNull
  public final ImageView itemOrderStatusOver;

  /**
   * Not a child view: bind fills it with the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout lyOrderItem;

  private MineAdapterOrderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemOrderLogo, @NonNull TextView itemOrderName,
      @NonNull TextView itemOrderStatusDoing, @NonNull TextView itemOrderStatusFail,
      @NonNull ImageView itemOrderStatusOver, @NonNull RelativeLayout lyOrderItem) {
    this.rootView = rootView;
    this.itemOrderLogo = itemOrderLogo;
    this.itemOrderName = itemOrderName;
    this.itemOrderStatusDoing = itemOrderStatusDoing;
    this.itemOrderStatusFail = itemOrderStatusFail;
    this.itemOrderStatusOver = itemOrderStatusOver;
    this.lyOrderItem = lyOrderItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAdapterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only shapes layout params; the manual addView keeps the inflated root
    // as the value given to bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_adapter_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAdapterOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The five lookups run in field order; if item_order_logo and item_order_name are both
      // absent, only item_order_logo is named.
      id = R.id.item_order_logo;
      ImageView itemOrderLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderLogo == null) {
        break missingId;
      }

      id = R.id.item_order_name;
      TextView itemOrderName = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderName == null) {
        break missingId;
      }

      id = R.id.item_order_status_doing;
      TextView itemOrderStatusDoing = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderStatusDoing == null) {
        break missingId;
      }

      id = R.id.item_order_status_fail;
      TextView itemOrderStatusFail = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderStatusFail == null) {
        break missingId;
      }

      // The status image is an ImageView, unlike the two status text views above. A view with this
      // id of another type throws ClassCastException at this assignment.
      id = R.id.item_order_status_over;
      ImageView itemOrderStatusOver = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderStatusOver == null) {
        break missingId;
      }

      // Needs no null check, since the root is never null here; the cast can still throw if the
      // root is not a RelativeLayout.
      RelativeLayout lyOrderItem = (RelativeLayout) rootView;

      return new MineAdapterOrderItemBinding((RelativeLayout) rootView, itemOrderLogo, itemOrderName,
          itemOrderStatusDoing, itemOrderStatusFail, itemOrderStatusOver, lyOrderItem);
    }
    // id still holds the failing lookup when a break lands here, so the message names that child
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
