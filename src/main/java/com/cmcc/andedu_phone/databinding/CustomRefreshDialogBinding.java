/*
 * Binds the custom_refresh_dialog layout, a LinearLayout root with one Button, to a typed field;
 * inflate inflates the layout and calls bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class CustomRefreshDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button refresh;

  private CustomRefreshDialogBinding(@NonNull LinearLayout rootView, @NonNull Button refresh) {
    this.rootView = rootView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRefreshDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRefreshDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a non-null parent set layout params without attaching the root.
    // addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.custom_refresh_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRefreshDialogBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block: the check throws directly and uses
    // getResourceName to name the refresh id.
    int id = R.id.refresh;
    Button refresh = ViewBindings.findChildViewById(rootView, id);
    if (refresh == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Only a present refresh button reaches this line; a root that is not a LinearLayout fails
    // this cast.
    return new CustomRefreshDialogBinding((LinearLayout) rootView, refresh);
  }
}
