/*
 * Binds the collapsing-header discovery app layout and exposes eleven descendants of its
 * LinearLayout root. Unlike the other discovery bindings, no public field aliases the root, and
 * the root is only cast when the binding is built. The inflate overloads create the view and call
 * bind. bind looks up each of the eleven ids in a fixed order and throws on the first one that is
 * absent. Only a full set of references reaches the private constructor, which just stores them.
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
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.EduHeaderView;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class A2FragmentDiscoveryAppNewBinding implements ViewBinding {
  /**
   * This field is reachable through getRoot only, because the layout has no public field that
   * points to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final EditText etAppSearch;

  @NonNull
  public final EduHeaderView llHead;

  @NonNull
  public final LinearLayout llTitleSearch;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAppBanner;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tabCollect;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final ViewPager todayTopicLayout;

  /**
   * Takes the root plus eleven descendants and stores them as they are. Callers never reach it
   * except through bind.
   */
  private A2FragmentDiscoveryAppNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull EditText etAppSearch,
      @NonNull EduHeaderView llHead, @NonNull LinearLayout llTitleSearch,
      @NonNull MyRecyclerView recyclerView, @NonNull RelativeLayout rlAppBanner,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TabLayout tabCollect,
      @NonNull LinearLayout tips, @NonNull ViewPager todayTopicLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.etAppSearch = etAppSearch;
    this.llHead = llHead;
    this.llTitleSearch = llTitleSearch;
    this.recyclerView = recyclerView;
    this.rlAppBanner = rlAppBanner;
    this.smartRefresh = smartRefresh;
    this.tabCollect = tabCollect;
    this.tips = tips;
    this.todayTopicLayout = todayTopicLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A2FragmentDiscoveryAppNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A2FragmentDiscoveryAppNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a2_fragment_discovery_app_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A2FragmentDiscoveryAppNewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    // Id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.appBarLayout;
      // The view must be an AppBarLayout. A view of another class under this id throws
      // ClassCastException at the assignment instead of being reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.et_app_search;
      EditText etAppSearch = ViewBindings.findChildViewById(rootView, id);
      if (etAppSearch == null) {
        break missingId;
      }

      id = R.id.ll_head;
      // Here ll_head is typed as EduHeaderView, which matches the discovery activity binding but
      // not the discovery app binding.
      EduHeaderView llHead = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_app_banner;
      RelativeLayout rlAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlAppBanner == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tab_collect;
      TabLayout tabCollect = ViewBindings.findChildViewById(rootView, id);
      if (tabCollect == null) {
        break missingId;
      }

      id = R.id.tips;
      LinearLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.today_topic_layout;
      ViewPager todayTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayTopicLayout == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a LinearLayout goes unnoticed
      // until all eleven lookups have passed, and then throws ClassCastException.
      return new A2FragmentDiscoveryAppNewBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbarLayout, etAppSearch, llHead, llTitleSearch, recyclerView, rlAppBanner,
          smartRefresh, tabCollect, tips, todayTopicLayout);
    }
    // Reached only through a break. Example: with tab_collect absent, the first eight lookups pass
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException that carries the resource name. It does not return a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
