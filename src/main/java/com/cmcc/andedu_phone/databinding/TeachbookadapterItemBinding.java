/*
 * Binds the teachbookadapter_item layout: a CustomGridView, two ImageViews and two TextViews under
 * a LinearLayout root. inflate creates the tree without attaching and passes it to bind. bind
 * looks up the five IDs in a fixed order: gridView, iv_hx, iv_teachbook_choice, tv_choice,
 * tv_teachbook_name. It returns a binding only when every one is present, so all public fields are
 * non-null. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.CustomGridView;

public final class TeachbookadapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGridView gridView;

  @NonNull
  public final ImageView ivHx;

  @NonNull
  public final ImageView ivTeachbookChoice;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvTeachbookName;

  private TeachbookadapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGridView gridView, @NonNull ImageView ivHx,
      @NonNull ImageView ivTeachbookChoice, @NonNull TextView tvChoice,
      @NonNull TextView tvTeachbookName) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivHx = ivHx;
    this.ivTeachbookChoice = ivTeachbookChoice;
    this.tvChoice = tvChoice;
    this.tvTeachbookName = tvTeachbookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeachbookadapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeachbookadapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.teachbookadapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeachbookadapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gridView;
      // The result is assigned to CustomGridView, so a view under R.id.gridView that is not a
      // CustomGridView throws a ClassCastException here.
      CustomGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iv_hx;
      ImageView ivHx = ViewBindings.findChildViewById(rootView, id);
      if (ivHx == null) {
        break missingId;
      }

      id = R.id.iv_teachbook_choice;
      ImageView ivTeachbookChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivTeachbookChoice == null) {
        break missingId;
      }

      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tv_teachbook_name;
      TextView tvTeachbookName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachbookName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The root must be a LinearLayout, or this
      // cast throws.
      return new TeachbookadapterItemBinding((LinearLayout) rootView, gridView, ivHx,
          ivTeachbookChoice, tvChoice, tvTeachbookName);
    }
    // Because the lookups run in order, a layout lacking both iv_hx and tv_choice reports only
    // R.id.iv_hx. The name comes from the resources of the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
