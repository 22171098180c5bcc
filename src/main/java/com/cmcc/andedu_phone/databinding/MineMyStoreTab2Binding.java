/*
 * Exposes the second store tab layout, a FrameLayout root with a TextView and a LinearLayout, as
 * final fields. bind looks up empty and then order_empty, and inflate feeds it a freshly inflated
 * root.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class MineMyStoreTab2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout orderEmpty;

  private MineMyStoreTab2Binding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull LinearLayout orderEmpty) {
    this.rootView = rootView;
    this.empty = empty;
    this.orderEmpty = orderEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMyStoreTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMyStoreTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind casts to FrameLayout. A
    // non-null parent here still supplies layout params.
    View root = inflater.inflate(R.layout.mine_my_store_tab2, parent, false);
    // The parent is dereferenced when attachToParent is true, so that case needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMyStoreTab2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its own id.
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.order_empty;
      LinearLayout orderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (orderEmpty == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned non-null. A root of another type
      // throws ClassCastException here.
      return new MineMyStoreTab2Binding((FrameLayout) rootView, empty, orderEmpty);
    }
    // Example: if empty exists but order_empty does not, id is R.id.order_empty and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
