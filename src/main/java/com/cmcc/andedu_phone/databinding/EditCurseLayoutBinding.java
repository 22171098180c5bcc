/*
 * Binds the edit_curse_layout layout: a LinearLayout root holding one GridView and four TextViews.
 * inflate builds R.layout.edit_curse_layout and hands the root to bind, which finds the five
 * children by id in field order and stores them, or throws a NullPointerException naming the first
 * id it misses. The constructor is private and only bind calls it, so every instance carries all
 * five views.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class EditCurseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curseClear;

  /**
   * The only child that is not a TextView. A different widget under its id throws
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final GridView curseGridView;

  @NonNull
  public final TextView cursePopCancel;

  @NonNull
  public final TextView cursePopEdit;

  @NonNull
  public final TextView cursePopSure;

  private EditCurseLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView curseClear,
      @NonNull GridView curseGridView, @NonNull TextView cursePopCancel,
      @NonNull TextView cursePopEdit, @NonNull TextView cursePopSure) {
    this.rootView = rootView;
    this.curseClear = curseClear;
    this.curseGridView = curseGridView;
    this.cursePopCancel = cursePopCancel;
    this.cursePopEdit = cursePopEdit;
    this.cursePopSure = cursePopSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCurseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCurseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. The root is added to it below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.edit_curse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCurseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if curse_pop_edit is missing, curse_clear, curse_gridView and curse_pop_cancel are
    // found first, id is left at R.id.curse_pop_edit, and curse_pop_sure is not searched.
    missingId: {
      id = R.id.curse_clear;
      TextView curseClear = ViewBindings.findChildViewById(rootView, id);
      if (curseClear == null) {
        break missingId;
      }

      id = R.id.curse_gridView;
      GridView curseGridView = ViewBindings.findChildViewById(rootView, id);
      if (curseGridView == null) {
        break missingId;
      }

      id = R.id.curse_pop_cancel;
      TextView cursePopCancel = ViewBindings.findChildViewById(rootView, id);
      if (cursePopCancel == null) {
        break missingId;
      }

      id = R.id.curse_pop_edit;
      TextView cursePopEdit = ViewBindings.findChildViewById(rootView, id);
      if (cursePopEdit == null) {
        break missingId;
      }

      id = R.id.curse_pop_sure;
      TextView cursePopSure = ViewBindings.findChildViewById(rootView, id);
      if (cursePopSure == null) {
        break missingId;
      }

      return new EditCurseLayoutBinding((LinearLayout) rootView, curseClear, curseGridView,
          cursePopCancel, cursePopEdit, cursePopSure);
    }
    // The exception message carries the full resource name of id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
