/*
 * Binds the toast_layout layout: a RelativeLayout root with two required TextViews. inflate builds
 * the tree and delegates to bind. bind looks up toast_view_bt and then toast_view_des, and only a
 * tree holding both yields a binding.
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

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView toastViewBt;

  @NonNull
  public final TextView toastViewDes;

  private ToastLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView toastViewBt,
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
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent. The
    // manual addView then attaches it only on request, and it requires parent to be non-null in
    // that case.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out and is reported.
    int id;
    missingId: {
      id = R.id.toast_view_bt;
      // Lookups run in declared order, so if both views are missing, only toast_view_bt is
      // reported.
      TextView toastViewBt = ViewBindings.findChildViewById(rootView, id);
      if (toastViewBt == null) {
        break missingId;
      }

      id = R.id.toast_view_des;
      TextView toastViewDes = ViewBindings.findChildViewById(rootView, id);
      if (toastViewDes == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than the
      // missing-view error below.
      return new ToastLayoutBinding((RelativeLayout) rootView, toastViewBt, toastViewDes);
    }
    // getResourceName turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
