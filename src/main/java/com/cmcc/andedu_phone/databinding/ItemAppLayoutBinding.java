/*
 * Wraps the item_app_layout tree: a LinearLayout root holding an image view and a RecyclerView.
 * inflate builds the tree from the layout resource and delegates to bind. bind looks up the two
 * children in order and wraps them with the root, and the holder keeps no other state.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;

/**
 * 我的应用布局
 */
public final class ItemAppLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCustomApp;

  @NonNull
  public final RecyclerView myAppRv;

  private ItemAppLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView addCustomApp,
      @NonNull RecyclerView myAppRv) {
    this.rootView = rootView;
    this.addCustomApp = addCustomApp;
    this.myAppRv = myAppRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_layout, parent, false);
    // Only true adds the root to the parent. The inflater call above never attaches, so the view
    // is added at most once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.add_custom_app;
      // findChildViewById returns null rather than throwing, so each lookup is checked before the
      // next one runs.
      ImageView addCustomApp = ViewBindings.findChildViewById(rootView, id);
      if (addCustomApp == null) {
        break missingId;
      }

      id = R.id.my_app_rv;
      RecyclerView myAppRv = ViewBindings.findChildViewById(rootView, id);
      if (myAppRv == null) {
        break missingId;
      }

      return new ItemAppLayoutBinding((LinearLayout) rootView, addCustomApp, myAppRv);
    }
    // Reached only by a break. If add_custom_app is found but my_app_rv is not, the exception
    // names my_app_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
