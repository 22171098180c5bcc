/*
 * Binds a layout that is a single LinearLayout with no looked-up children. bind only checks the
 * root for null and casts it, so the root and the llt field are one object.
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

public final class LinerlayoutItemProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llt;

  private LinerlayoutItemProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llt) {
    this.rootView = rootView;
    this.llt = llt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinerlayoutItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinerlayoutItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linerlayout_item_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinerlayoutItemProvinceBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard, and it reports the argument name
    // rather than a view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llt = (LinearLayout) rootView;

    // The same object is passed as both root and llt, so getRoot() and llt are interchangeable.
    return new LinerlayoutItemProvinceBinding((LinearLayout) rootView, llt);
  }
}
