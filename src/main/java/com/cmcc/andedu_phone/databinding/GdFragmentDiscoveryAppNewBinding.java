/*
 * Wraps the gd_fragment_discovery_app_new layout in an object that holds its LinearLayout root and
 * eleven named child views as final fields. Callers either inflate the layout through one of the
 * two inflate overloads or hand an already-inflated view to bind. Both paths end in bind, which
 * looks up every child by ID and only then calls the private constructor. A lookup that finds
 * nothing stops construction with a NullPointerException naming the missing ID, so every field of
 * a returned instance is non-null.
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

public final class GdFragmentDiscoveryAppNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot as the typed LinearLayout rather than as a
   * plain View.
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
   * Only bind calls this constructor, and only after it has confirmed that every argument is
   * non-null.
   */
  private GdFragmentDiscoveryAppNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull EditText etAppSearch, @NonNull EduHeaderView llHead,
      @NonNull LinearLayout llTitleSearch, @NonNull MyRecyclerView recyclerView,
      @NonNull RelativeLayout rlAppBanner, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TabLayout tabCollect, @NonNull LinearLayout tips,
      @NonNull ViewPager todayTopicLayout) {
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
  public static GdFragmentDiscoveryAppNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GdFragmentDiscoveryAppNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params for the root
    // from parent without adding it. Attaching, if asked, is done by the explicit addView below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.gd_fragment_discovery_app_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the returned binding wraps the same root view that is now in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static GdFragmentDiscoveryAppNewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup. When a lookup fails, the break leaves it
    // on that failing ID, which the error message after the block reports.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views beneath rootView and returns null when none of them
      // has this ID, which is what triggers the break.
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

      // Reached only when all eleven lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout; a root of another type throws ClassCastException here.
      return new GdFragmentDiscoveryAppNewBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbarLayout, etAppSearch, llHead, llTitleSearch, recyclerView, rlAppBanner,
          smartRefresh, tabCollect, tips, todayTopicLayout);
    }
    // Reached only by a break. For example, if et_app_search is absent, the first two lookups
    // succeed and id is left at R.id.et_app_search. getResourceName then yields that ID's full
    // name in package:id/et_app_search form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
