/*
 * Binds a layout whose LinearLayout root holds a single XListView. Both inflate overloads end in
 * bind. bind finds the list by ID under the root and throws a NullPointerException naming
 * activity_center_list when it is absent, so callers never receive a binding with a null list.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class MainActivityCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XListView activityCenterList;

  private MainActivityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull XListView activityCenterList) {
    this.rootView = rootView;
    this.activityCenterList = activityCenterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view is built standalone and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when asked, which keeps the return value the layout root;
    // a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.main_activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityCenterBinding bind(@NonNull View rootView) {
    XListView activityCenterList = (XListView) ViewBindings.findChildViewById(rootView, R.id.activity_center_list);
    if (activityCenterList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.activity_center_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast to LinearLayout comes after the list lookup, so a wrong root type fails with
    // ClassCastException.
    return new MainActivityCenterBinding((LinearLayout) rootView, activityCenterList);
  }
}
