/*
 * Binds a layout whose RelativeLayout root holds an ImageView and a TextView. bind looks up the
 * ImageView, then the TextView, under the root and returns a binding only when both are found. The
 * inflate overloads create the root and pass it to bind, so every route shares the same
 * missing-view check.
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

public final class MainAddjobListviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final TextView tvName;

  private MainAddjobListviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSure, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSure = ivSure;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAddjobListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAddjobListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root. Attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_addjob_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAddjobListviewItemBinding bind(@NonNull View rootView) {
    // On the first missing view, its ID is kept and control jumps to the exception below.
    int id;
    // If iv_sure is absent, the lookup of tv_name never runs, so only the first missing ID is ever
    // reported.
    missingId: {
      ImageView ivSure = ViewBindings.findChildViewById(rootView, R.id.iv_sure);
      if (ivSure == null) {
        id = R.id.iv_sure;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups and throws ClassCastException for any
      // other root type.
      return new MainAddjobListviewItemBinding((RelativeLayout) rootView, ivSure, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
