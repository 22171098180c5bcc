/*
 * Binds a RelativeLayout item that holds two TextViews, tv and tvP, so callers can set them
 * directly. The inflate overloads load the layout and pass the root to bind. bind resolves both
 * children in order and throws if either is missing.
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

public final class ItemMulitloginAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvP;

  private ItemMulitloginAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvP) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvP = tvP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMulitloginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated item comes back detached, and its XML layout parameters are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMulitloginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the returned view the item root.
    // Attachment, when requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mulitlogin_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMulitloginAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // This is reached only after tv was found. If tv_p is missing, id now holds it, so the
      // exception reports tv_p and the tv already found is dropped.
      id = R.id.tv_p;
      TextView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be of that type or a
      // ClassCastException follows.
      return new ItemMulitloginAccountBinding((RelativeLayout) rootView, tv, tvP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
