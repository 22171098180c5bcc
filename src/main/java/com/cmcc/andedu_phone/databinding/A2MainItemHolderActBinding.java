/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, so bind looks nothing
 * up. The inflate overloads create the layout and pass the root through bind to the private
 * constructor.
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

public final class A2MainItemHolderActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private A2MainItemHolderActBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2MainItemHolderActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2MainItemHolderActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching by hand when attachToParent is true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.a2_main_item_holder_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2MainItemHolderActBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this check is the only guard: a null root throws at once with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new A2MainItemHolderActBinding((LinearLayout) rootView);
  }
}
