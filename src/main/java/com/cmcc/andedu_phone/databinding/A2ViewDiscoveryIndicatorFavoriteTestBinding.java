/*
 * Binds the a2_view_discovery_indicator_favorite_test layout, a RelativeLayout root with two
 * TextViews, to typed fields. Inflating with or without a parent ends in bind, which locates both
 * children by ID and returns a binding only when neither is missing.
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

public final class A2ViewDiscoveryIndicatorFavoriteTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivTabRed;

  @NonNull
  public final TextView tvTabTitle;

  private A2ViewDiscoveryIndicatorFavoriteTestBinding(@NonNull RelativeLayout rootView,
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
  public static A2ViewDiscoveryIndicatorFavoriteTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ViewDiscoveryIndicatorFavoriteTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflated root its layout params even when not attaching. A null parent
    // inflates the root with none.
    View root = inflater.inflate(R.layout.a2_view_discovery_indicator_favorite_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ViewDiscoveryIndicatorFavoriteTestBinding bind(@NonNull View rootView) {
    int id;
    // Checks iv_tab_red then tv_tab_title. If only tv_tab_title is absent, id holds its ID at the
    // break and the message names it.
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

      return new A2ViewDiscoveryIndicatorFavoriteTestBinding((RelativeLayout) rootView, ivTabRed,
          tvTabTitle);
    }
    // The resource name is looked up only on this failure path, resolving the numeric ID through
    // the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
