/*
 * Binds the a2_fragment_video_resource layout and exposes only its LinearLayout root, since no
 * child views are referenced. Both inflate overloads end in bind, which checks the root and casts
 * it.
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

public final class A2FragmentVideoResourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private A2FragmentVideoResourceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentVideoResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentVideoResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_fragment_video_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentVideoResourceBinding bind(@NonNull View rootView) {
    // With no child lookups there is no labelled block, so this explicit check is the only guard.
    // A null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout. Any other root type throws
    // ClassCastException.
    return new A2FragmentVideoResourceBinding((LinearLayout) rootView);
  }
}
