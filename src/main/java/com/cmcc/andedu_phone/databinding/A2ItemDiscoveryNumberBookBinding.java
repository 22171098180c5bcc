/*
 * Wraps the a2_item_discovery_number_book layout: two image views and four text views under a
 * RelativeLayout root. inflate creates the tree without attaching it and hands the root to bind.
 * bind resolves each child by id in a fixed order and either returns a holder with all six or
 * throws, naming the first id that did not resolve. Fields are final and set once in the private
 * constructor, so a holder always points at the views of the tree it was bound to.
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

public final class A2ItemDiscoveryNumberBookBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot for adding to a container or a list row.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDownCount;

  /**
   * Bound from R.id.tv_numebr. The field name follows that id as written.
   */
  @NonNull
  public final TextView tvNumebr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming that each of the six views exists under rootView.
   */
  private A2ItemDiscoveryNumberBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEye, @NonNull ImageView ivType, @NonNull TextView tvDate,
      @NonNull TextView tvDownCount, @NonNull TextView tvNumebr, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEye = ivEye;
    this.ivType = ivType;
    this.tvDate = tvDate;
    this.tvDownCount = tvDownCount;
    this.tvNumebr = tvNumebr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ItemDiscoveryNumberBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ params in the XML are not applied until a
    // container sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ItemDiscoveryNumberBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attachment happens only through addView below,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.a2_item_discovery_number_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ItemDiscoveryNumberBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is iv_eye, iv_type, tv_date, tv_down_count, tv_numebr, tv_title. If tv_date and
    // tv_title are both absent, id stops at R.id.tv_date, so the exception reports tv_date alone.
    missingId: {
      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_down_count;
      TextView tvDownCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownCount == null) {
        break missingId;
      }

      id = R.id.tv_numebr;
      TextView tvNumebr = ViewBindings.findChildViewById(rootView, id);
      if (tvNumebr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException even when
      // every child was found.
      return new A2ItemDiscoveryNumberBookBinding((RelativeLayout) rootView, ivEye, ivType, tvDate,
          tvDownCount, tvNumebr, tvTitle);
    }
    // The exception text carries the resource name of the last id tried, which is the id of the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
