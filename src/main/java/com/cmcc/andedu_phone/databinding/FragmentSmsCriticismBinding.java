/*
 * Wraps the fragment_sms_criticism layout, which exposes no child views, so the binding holds only
 * its LinearLayout root.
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

public final class FragmentSmsCriticismBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSmsCriticismBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsCriticismBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsCriticismBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sms_criticism, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no id lookups; its only checks are the explicit null test and the cast to
   * LinearLayout.
   */
  @NonNull
  public static FragmentSmsCriticismBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at run time, so this test rejects one
    // with a message that is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here.
    return new FragmentSmsCriticismBinding((LinearLayout) rootView);
  }
}
