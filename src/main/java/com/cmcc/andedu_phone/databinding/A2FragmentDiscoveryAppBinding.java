/*
 * Binds the discovery app layout, a RelativeLayout root with four descendants that are looked up
 * by id. The inflate overloads create the view and then delegate to bind. bind resolves the
 * descendants in field order and builds the binding only if all four are found. Otherwise it
 * throws naming the first id that is absent.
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
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class A2FragmentDiscoveryAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, taken by casting the root because a lookup by id never
   * matches the root itself.
   */
  @NonNull
  public final RelativeLayout allWindow;

  /**
   * In this layout the ll_head id must refer to a ClassicsHeader. Another layout binds that id as
   * an EduHeaderView, so the class is decided by each layout's file.
   */
  @NonNull
  public final ClassicsHeader llHead;

  @NonNull
  public final LinearLayout llTitleSearch;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The private constructor is reached only from bind, once every argument is non-null.
   */
  private A2FragmentDiscoveryAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull ClassicsHeader llHead,
      @NonNull LinearLayout llTitleSearch, @NonNull MyRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.llHead = llHead;
    this.llTitleSearch = llTitleSearch;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentDiscoveryAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentDiscoveryAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.a2_fragment_discovery_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentDiscoveryAppBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // A break leaves this block with id set to the id that was not found, which skips the return.
    missingId: {
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.ll_head;
      ClassicsHeader llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_title_search;
      LinearLayout llTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (llTitleSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new A2FragmentDiscoveryAppBinding((RelativeLayout) rootView, allWindow, llHead,
          llTitleSearch, recyclerView, smartRefresh);
    }
    // Example: if only recycler_view is absent, the first two lookups succeed and the message
    // names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
