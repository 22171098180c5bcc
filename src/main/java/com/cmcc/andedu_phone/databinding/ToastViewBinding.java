/*
 * Binds the toast_view layout. Its fields, ids and lookup order are the same as the toast_layout
 * binding: toast_view_bt, then toast_view_des, both TextViews under a RelativeLayout root. Only
 * the inflated layout resource differs.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

public final class ToastViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView toastViewBt;

  @NonNull
  public final TextView toastViewDes;

  private ToastViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView toastViewBt,
      @NonNull TextView toastViewDes) {
    this.rootView = rootView;
    this.toastViewBt = toastViewBt;
    this.toastViewDes = toastViewDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent but never attached by the inflater itself. If
    // attachToParent is true and parent is null, the addView call below fails.
    View root = inflater.inflate(R.layout.toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out and is reported.
    int id;
    missingId: {
      id = R.id.toast_view_bt;
      // Checked first, so this is the id reported when both views are absent.
      TextView toastViewBt = ViewBindings.findChildViewById(rootView, id);
      if (toastViewBt == null) {
        break missingId;
      }

      id = R.id.toast_view_des;
      TextView toastViewDes = ViewBindings.findChildViewById(rootView, id);
      if (toastViewDes == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout; the two child references are already
      // known to be non-null here.
      return new ToastViewBinding((RelativeLayout) rootView, toastViewBt, toastViewDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; bind stops at that lookup and checks no later views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
