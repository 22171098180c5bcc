/*
 * Exposes the store screen layout, a LinearLayout root with a title bar, a TabLayout and a
 * ViewPager. The title bar is wrapped in its own CommonTitleBinding, so storeTitle is a nested
 * binding rather than a view. inflate builds the views and hands the root to bind. bind checks
 * store_title, top_table and viewPager in that order and stops at the first one missing.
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

public final class MineMyStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding storeTitle;

  @NonNull
  public final TabLayout topTable;

  @NonNull
  public final ViewPager viewPager;

  private MineMyStoreBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBinding storeTitle,
      @NonNull TabLayout topTable, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.storeTitle = storeTitle;
    this.topTable = topTable;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, which bind casts to LinearLayout.
    // Attaching is done separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_my_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMyStoreBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its own id.
    int id;
    missingId: {
      id = R.id.store_title;
      View storeTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeTitle == null) {
        break missingId;
      }
      // The nested bind runs before top_table is looked up, so anything it throws leaves this
      // method before the later checks.
      CommonTitleBinding binding_storeTitle = CommonTitleBinding.bind(storeTitle);

      id = R.id.top_table;
      TabLayout topTable = ViewBindings.findChildViewById(rootView, id);
      if (topTable == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MineMyStoreBinding((LinearLayout) rootView, binding_storeTitle, topTable,
          viewPager);
    }
    // Example: with store_title and top_table present but viewPager absent, id still holds
    // R.id.viewPager. The message then names that id in package:id/viewPager form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
