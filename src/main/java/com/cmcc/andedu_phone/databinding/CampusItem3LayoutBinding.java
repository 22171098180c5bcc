/*
 * Binds the campus_item3_layout layout: a LinearLayout root whose single required child is the
 * RecyclerView main_recycle_view. bind finds that child after either inflate overload builds the
 * tree.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class CampusItem3LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mainRecycleView;

  private CampusItem3LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mainRecycleView) {
    this.rootView = rootView;
    this.mainRecycleView = mainRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampusItem3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampusItem3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when a parent is given, so the parent only shapes its
    // layout params. attachToParent true calls addView on parent and so requires one.
    View root = inflater.inflate(R.layout.campus_item3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampusItem3LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_recycle_view;
      RecyclerView mainRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecycleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here rather than later at getRoot.
      return new CampusItem3LayoutBinding((LinearLayout) rootView, mainRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
