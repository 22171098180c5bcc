/*
 * Binds the common_recyclerview layout, whose root is a SmartRefreshLayout from the scwang
 * smartrefresh library. The root holds the app's EduHeaderView ll_head and MyRecyclerView
 * recycler_view. bind resolves those two children by ID and reuses the root as smartRefresh, so
 * callers reach the refresh container, header and list through one object.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CommonRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final MyRecyclerView recyclerView;

  /**
   * Same object as rootView, filled by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private CommonRecyclerviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull EduHeaderView llHead, @NonNull MyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.llHead = llHead;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for LayoutParams; when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.common_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerviewBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to report its ID.
    int id;
    // ll_head is checked before recycler_view. If ll_head is absent, the list is never looked up,
    // and the exception names ll_head.
    missingId: {
      id = R.id.ll_head;
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Needs no lookup and cannot be reported missing, but the layout root must be a
      // SmartRefreshLayout or this cast throws ClassCastException.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      return new CommonRecyclerviewBinding((SmartRefreshLayout) rootView, llHead, recyclerView,
          smartRefresh);
    }
    // Only the first missing child is reported, so a layout lacking both children needs two rounds
    // of fixes to pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
