/*
 * Binds the a2_view_discovery_indicator_favorite layout, a RelativeLayout root with two TextViews,
 * to typed fields. It uses the same inflate-then-bind path as the other bindings here. bind fails
 * fast with a NullPointerException naming the first child ID it cannot find.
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

/**
 * Instances exist only through bind, since the constructor is private, so both view fields are
 * never null.
 */
public final class A2ViewDiscoveryIndicatorFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivTabRed;

  @NonNull
  public final TextView tvTabTitle;

  private A2ViewDiscoveryIndicatorFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ivTabRed, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabRed = ivTabRed;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ViewDiscoveryIndicatorFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ViewDiscoveryIndicatorFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent. When attaching is requested,
    // addView does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.a2_view_discovery_indicator_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ViewDiscoveryIndicatorFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_tab_red then tv_tab_title, and each break leaves id on the view that was
    // not found.
    missingId: {
      id = R.id.iv_tab_red;
      TextView ivTabRed = ViewBindings.findChildViewById(rootView, id);
      if (ivTabRed == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new A2ViewDiscoveryIndicatorFavoriteBinding((RelativeLayout) rootView, ivTabRed,
          tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
