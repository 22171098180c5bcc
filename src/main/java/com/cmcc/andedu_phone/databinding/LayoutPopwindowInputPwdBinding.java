/*
 * Binds a layout whose RelativeLayout root contains a GridView and a LinearLayout. The inflate
 * overloads create that root and call bind. bind looks up the GridView, then the LinearLayout, and
 * builds the binding only when both are present; a missing one ends the lookup with a
 * NullPointerException naming its ID.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class LayoutPopwindowInputPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LinearLayout popLayout;

  private LayoutPopwindowInputPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView gridView, @NonNull LinearLayout popLayout) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.popLayout = popLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopwindowInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopwindowInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. Attaching happens
    // manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popwindow_input_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopwindowInputPwdBinding bind(@NonNull View rootView) {
    // On the first missing view, its ID is kept and control jumps to the exception below.
    int id;
    // If gridView is missing, pop_layout is never searched and only gridView is named in the
    // error.
    missingId: {
      GridView gridView = ViewBindings.findChildViewById(rootView, R.id.gridView);
      if (gridView == null) {
        id = R.id.gridView;
        break missingId;
      }

      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, R.id.pop_layout);
      if (popLayout == null) {
        id = R.id.pop_layout;
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups, so a wrong root type throws
      // ClassCastException here.
      return new LayoutPopwindowInputPwdBinding((RelativeLayout) rootView, gridView, popLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
