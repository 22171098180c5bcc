/*
 * Exposes a RelativeLayout-rooted layout as final fields: a LinearLayout with id ll_empty and an
 * XListView with id mingshi_listView. bind checks them in that order and throws with the first
 * missing id. inflate inflates the layout and then calls bind.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

public final class MingshiLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final XListView mingshiListView;

  private MingshiLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull XListView mingshiListView) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.mingshiListView = mingshiListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MingshiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MingshiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, comes back for bind. The
    // optional addView below attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.mingshi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MingshiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its own id.
    int id;
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.mingshi_listView;
      // The generic lookup is assigned straight to XListView. A view of another type under this id
      // therefore throws ClassCastException here rather than the missing-id exception.
      XListView mingshiListView = ViewBindings.findChildViewById(rootView, id);
      if (mingshiListView == null) {
        break missingId;
      }

      return new MingshiLayoutBinding((RelativeLayout) rootView, llEmpty, mingshiListView);
    }
    // getResourceName turns the int id back into its package:id/entry name. For example, the
    // message ends in :id/mingshi_listView when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
