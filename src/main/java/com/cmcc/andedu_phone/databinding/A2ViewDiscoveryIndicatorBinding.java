/*
 * Binds the a2_view_discovery_indicator layout, a RelativeLayout root with two TextViews, to typed
 * fields. inflate builds the root and calls bind, which needs both iv_tab_red and tv_tab_title to
 * be present before it creates the binding.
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

public final class A2ViewDiscoveryIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared and looked up as a TextView, so the view with this ID must be a TextView.
   */
  @NonNull
  public final TextView ivTabRed;

  @NonNull
  public final TextView tvTabTitle;

  private A2ViewDiscoveryIndicatorBinding(@NonNull RelativeLayout rootView,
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
  public static A2ViewDiscoveryIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ViewDiscoveryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the addView below, which
    // dereferences parent.
    View root = inflater.inflate(R.layout.a2_view_discovery_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ViewDiscoveryIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // iv_tab_red is checked first, so when both views are absent the exception names iv_tab_red.
    // At the break, id always holds the ID of the failed lookup.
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

      return new A2ViewDiscoveryIndicatorBinding((RelativeLayout) rootView, ivTabRed, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
