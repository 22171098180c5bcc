/*
 * Binds the toast_common layout, whose LinearLayout root holds a single required TextView exposed
 * as TextViewInfo. Inflation always ends in bind, and bind either returns a complete binding or
 * throws.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ToastCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewInfo;

  private ToastCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView TextViewInfo) {
    this.rootView = rootView;
    this.TextViewInfo = TextViewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. Attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out and is reported.
    int id;
    missingId: {
      id = R.id.TextViewInfo;
      TextView TextViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (TextViewInfo == null) {
        break missingId;
      }

      // The root must actually be a LinearLayout, or this cast fails even though the child lookup
      // succeeded.
      return new ToastCommonBinding((LinearLayout) rootView, TextViewInfo);
    }
    // Reached only when TextViewInfo is missing, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
