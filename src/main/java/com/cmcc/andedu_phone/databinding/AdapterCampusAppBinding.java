/*
 * Gives typed access to the views of the adapter_campus_app layout: a LinearLayout holding a
 * campus_app_icon ImageView and a campus_app_text TextView. Both inflate paths end in bind, which
 * checks both children before building the holder. Unlike the activity bindings, there is no
 * allWindow field, so the root is reachable only through getRoot.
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

public final class AdapterCampusAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView campusAppIcon;

  @NonNull
  public final TextView campusAppText;

  private AdapterCampusAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView campusAppIcon, @NonNull TextView campusAppText) {
    this.rootView = rootView;
    this.campusAppIcon = campusAppIcon;
    this.campusAppText = campusAppText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCampusAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCampusAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root's layout_* attributes; attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.adapter_campus_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCampusAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.campus_app_icon;
      ImageView campusAppIcon = ViewBindings.findChildViewById(rootView, R.id.campus_app_icon);
      if (campusAppIcon == null) {
        break missingId;
      }

      id = R.id.campus_app_text;
      TextView campusAppText = ViewBindings.findChildViewById(rootView, R.id.campus_app_text);
      if (campusAppText == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so when a child is missing the
      // NullPointerException comes first, even if the root is not a LinearLayout.
      return new AdapterCampusAppBinding((LinearLayout) rootView, campusAppIcon, campusAppText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
