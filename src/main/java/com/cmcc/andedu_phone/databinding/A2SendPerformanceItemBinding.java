/*
 * Binds the a2_send_performance_item layout, a LinearLayout root holding two ImageViews, to typed
 * fields. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * each required child by ID and builds the binding. The constructor is private and only reached
 * from bind, so every instance has all fields non-null.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class A2SendPerformanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView performanceIcon;

  @NonNull
  public final ImageView performanceSelected;

  private A2SendPerformanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView performanceIcon, @NonNull ImageView performanceSelected) {
    this.rootView = rootView;
    this.performanceIcon = performanceIcon;
    this.performanceSelected = performanceSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2SendPerformanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2SendPerformanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attaching is done separately below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.a2_send_performance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2SendPerformanceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a null result breaks out with id naming
    // the first missing view. If both views are missing, performance_icon is the one reported.
    missingId: {
      id = R.id.performance_icon;
      ImageView performanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (performanceIcon == null) {
        break missingId;
      }

      id = R.id.performance_selected;
      ImageView performanceSelected = ViewBindings.findChildViewById(rootView, id);
      if (performanceSelected == null) {
        break missingId;
      }

      return new A2SendPerformanceItemBinding((LinearLayout) rootView, performanceIcon,
          performanceSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
