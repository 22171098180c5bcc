/*
 * Gives typed access to the two views of the result_popup_item_exam layout, an ImageView and a
 * TextView under a RelativeLayout root. inflate creates the tree and passes it to bind, which
 * looks up sel and then tv and builds the binding only if both are present.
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

/**
 * View binding for layout#result_popup_item_exam.
 */
public final class ResultPopupItemExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sel;

  @NonNull
  public final TextView tv;

  private ResultPopupItemExamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView sel,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.sel = sel;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultPopupItemExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultPopupItemExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent is used just for layout params, and
    // attaching waits for the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.result_popup_item_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultPopupItemExamBinding bind(@NonNull View rootView) {
    int id;
    // Because sel is searched first, a layout missing both views reports sel.
    missingId: {
      id = R.id.sel;
      ImageView sel = ViewBindings.findChildViewById(rootView, id);
      if (sel == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type causes ClassCastException here.
      return new ResultPopupItemExamBinding((RelativeLayout) rootView, sel, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
