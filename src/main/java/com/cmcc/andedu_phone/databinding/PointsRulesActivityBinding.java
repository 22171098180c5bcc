/*
 * Wraps the points_rules_activity layout, whose single bound view is its LinearLayout root.
 * inflate builds the layout and hands the root to bind, which does no child lookup and only checks
 * and casts the view it is given.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cmcc.andedu_phone.R;

public final class PointsRulesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  private PointsRulesActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allWindow) {
    this.rootView = rootView;
    this.allWindow = allWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsRulesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsRulesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.points_rules_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsRulesActivityBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null view is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // allWindow is the root itself, so it and getRoot return the same object.
    LinearLayout allWindow = (LinearLayout) rootView;

    return new PointsRulesActivityBinding((LinearLayout) rootView, allWindow);
  }
}
