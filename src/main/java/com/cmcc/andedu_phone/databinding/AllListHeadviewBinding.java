/*
 * Wraps the all_list_headview layout; the binding holds only its LinearLayout root and no child
 * views. inflate creates the view, and bind stores it after a null check.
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

public final class AllListHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AllListHeadviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllListHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllListHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_list_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllListHeadviewBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only failure path: a null root throws a
    // NullPointerException with the message rootView instead of being stored as a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AllListHeadviewBinding((LinearLayout) rootView);
  }
}
