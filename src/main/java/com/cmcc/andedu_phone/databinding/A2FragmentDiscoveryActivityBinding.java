/*
 * Gives typed access to the widgets of the discovery activity layout, whose root is a
 * RelativeLayout. The inflate overloads create the view and pass it to bind, which can also be
 * called on a view that is already inflated. bind takes the root directly and looks up six
 * descendants by id in a fixed order. If any one is absent it throws with that id's resource name,
 * and no binding is made.
 */
package com.cmcc.andedu_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2FragmentDiscoveryActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root once for this field and again
   * for the constructor.
   */
  @NonNull
  public final RelativeLayout allWindow;

  @NonNull
  public final EditText etActSearch;

  @NonNull
  public final LinearLayout llActSearch;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout titleSearch;

  /**
   * Only bind calls the constructor, after every reference has been found, so no field is ever
   * null.
   */
  private A2FragmentDiscoveryActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWindow, @NonNull EditText etActSearch,
      @NonNull LinearLayout llActSearch, @NonNull EduHeaderView llHead,
      @NonNull MyRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LinearLayout titleSearch) {
    this.rootView = rootView;
    this.allWindow = allWindow;
    this.etActSearch = etActSearch;
    this.llActSearch = llActSearch;
    this.llHead = llHead;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleSearch = titleSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentDiscoveryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentDiscoveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_fragment_discovery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentDiscoveryActivityBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // The root is never found by findChildViewById, which searches only descendants, so it is
      // cast here instead. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout allWindow = (RelativeLayout) rootView;

      id = R.id.et_act_search;
      EditText etActSearch = ViewBindings.findChildViewById(rootView, id);
      if (etActSearch == null) {
        break missingId;
      }

      id = R.id.ll_act_search;
      LinearLayout llActSearch = ViewBindings.findChildViewById(rootView, id);
      if (llActSearch == null) {
        break missingId;
      }

      id = R.id.ll_head;
      // The same ll_head id is bound as a ClassicsHeader in the discovery app layout, so here the
      // view must really be an EduHeaderView or the assignment throws ClassCastException.
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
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

      id = R.id.title_search;
      LinearLayout titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      // All six lookups succeeded at this point.
      return new A2FragmentDiscoveryActivityBinding((RelativeLayout) rootView, allWindow,
          etActSearch, llActSearch, llHead, recyclerView, smartRefresh, titleSearch);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
