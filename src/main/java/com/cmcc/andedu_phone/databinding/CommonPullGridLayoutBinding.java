/*
 * Wraps the common_pull_grid_layout layout, whose root is the app's PullToRefreshGridView. The
 * binding does no ID lookups, and rootView and grid are the same object.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.pulltorefresh.PullToRefreshGridView;

public final class CommonPullGridLayoutBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshGridView rootView;

  @NonNull
  public final PullToRefreshGridView grid;

  private CommonPullGridLayoutBinding(@NonNull PullToRefreshGridView rootView,
      @NonNull PullToRefreshGridView grid) {
    this.rootView = rootView;
    this.grid = grid;
  }

  @Override
  @NonNull
  public PullToRefreshGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPullGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPullGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.common_pull_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPullGridLayoutBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view class.
    PullToRefreshGridView grid = (PullToRefreshGridView) rootView;

    return new CommonPullGridLayoutBinding((PullToRefreshGridView) rootView, grid);
  }
}
