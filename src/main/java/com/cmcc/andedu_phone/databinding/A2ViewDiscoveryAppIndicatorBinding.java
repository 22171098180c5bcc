/*
 * Binds the a2_view_discovery_app_indicator layout to typed fields: a RelativeLayout root with an
 * image, a plain View used as tab_item_indicator, and a text. Both inflate overloads funnel into
 * bind, which resolves the three children in a fixed order and constructs the binding only when
 * all exist.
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

public final class A2ViewDiscoveryAppIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as plain View, so any view type with this ID is accepted without a cast failure.
   */
  @NonNull
  public final View tabItemIndicator;

  @NonNull
  public final TextView textView;

  private A2ViewDiscoveryAppIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull View tabItemIndicator, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tabItemIndicator = tabItemIndicator;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ViewDiscoveryAppIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ViewDiscoveryAppIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so attaching happens only through addView and only when
    // asked.
    View root = inflater.inflate(R.layout.a2_view_discovery_app_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ViewDiscoveryAppIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // imageView, tab_item_indicator and textView are checked in that order. The first missing one
    // leaves its ID in id and jumps to the exception, so a layout lacking two of them reports the
    // earlier one.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tab_item_indicator;
      View tabItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabItemIndicator == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new A2ViewDiscoveryAppIndicatorBinding((RelativeLayout) rootView, imageView,
          tabItemIndicator, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
