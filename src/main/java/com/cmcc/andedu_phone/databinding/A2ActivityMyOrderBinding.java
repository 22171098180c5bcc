/*
 * Gives typed access to the a2_activity_my_order layout: a view pager, a tab strip and a nested
 * white title, all held in final non-null fields. inflate creates the views, and bind checks the
 * three children in order. It returns the holder only if all three are present; otherwise it
 * throws a NullPointerException naming the first absent id. The root LinearLayout is reachable
 * both through getRoot() and as allWindow.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.google.android.material.tabs.TabLayout;

public final class A2ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allWindow;

  @NonNull
  public final ViewPager resMainVp;

  @NonNull
  public final A2CommonTitleWhiteBinding storeTitle;

  @NonNull
  public final TabLayout topTable;

  private A2ActivityMyOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allWindow,
      @NonNull ViewPager resMainVp, @NonNull A2CommonTitleWhiteBinding storeTitle,
      @NonNull TabLayout topTable) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.resMainVp = resMainVp;
    this.storeTitle = storeTitle;
    this.topTable = topTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is never attached, and its layout_* attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done by addView
    // below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.a2_activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2ActivityMyOrderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id left in "id".
    int id;
    missingId: {
      // This cast runs first, so a root that is not a LinearLayout fails with ClassCastException
      // before any id is checked.
      LinearLayout allWindow = (LinearLayout) rootView;

      id = R.id.res_main_vp;
      ViewPager resMainVp = ViewBindings.findChildViewById(rootView, id);
      if (resMainVp == null) {
        break missingId;
      }

      id = R.id.store_title;
      View storeTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeTitle == null) {
        break missingId;
      }
      A2CommonTitleWhiteBinding binding_storeTitle = A2CommonTitleWhiteBinding.bind(storeTitle);

      id = R.id.top_table;
      TabLayout topTable = ViewBindings.findChildViewById(rootView, id);
      if (topTable == null) {
        break missingId;
      }

      return new A2ActivityMyOrderBinding((LinearLayout) rootView, allWindow, resMainVp,
          binding_storeTitle, topTable);
    }
    // For example, with store_title absent, the block exits at that check with id equal to
    // R.id.store_title. top_table is never searched, and the message names store_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
