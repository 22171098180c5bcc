/*
 * Binds jl_fragment_campus, a LinearLayout root with twelve required descendants drawn from
 * platform, Material, SmartRefresh and app widget classes. inflate produces the tree and always
 * ends in bind. bind looks every child up in field order, appBarLayout first and viewStatusBar
 * last. Only if all twelve exist does it cast the root and call the constructor, which just stores
 * them. The first absent ID aborts the chain, so later children are not looked up at all.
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

public final class JlFragmentCampusBinding implements ViewBinding {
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

  @NonNull
  public final View viewStatusBar;

  private JlFragmentCampusBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull EditText etAppSearch,
      @NonNull EduHeaderView llHead, @NonNull LinearLayout llTitleSearch,
      @NonNull MyRecyclerView recyclerView, @NonNull RelativeLayout rlAppBanner,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TabLayout tabCollect,
      @NonNull LinearLayout tips, @NonNull ViewPager todayTopicLayout,
      @NonNull View viewStatusBar) {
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
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JlFragmentCampusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JlFragmentCampusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; with attachToParent true it must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.jl_fragment_campus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JlFragmentCampusBinding bind(@NonNull View rootView) {
    // Each required child must exist; otherwise the ID of the first missing one is reported.
    int id;
    // Each lookup searches every descendant under rootView, so views nested anywhere below are
    // found and the flat field list says nothing about how the views are nested.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // The declared type of each local drives an unchecked cast from the generic lookup. A view
      // with the right ID but a different class, say a plain Toolbar here, throws
      // ClassCastException instead of reaching the missing-ID report.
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
      // EduHeaderView and MyRecyclerView are app classes; the lookup only requires that the view
      // under each ID be an instance of them.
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
      // tips is a LinearLayout like the root, but it must be a separate descendant, since the root
      // itself is never matched by findChildViewById.
      LinearLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.today_topic_layout;
      ViewPager todayTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayTopicLayout == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // Any View subclass passes here because the local is typed as View; only absence breaks out.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Twelve successful lookups precede this cast; if the root is not a LinearLayout, the
      // failure is a ClassCastException, not the missing-ID message.
      return new JlFragmentCampusBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbarLayout, etAppSearch, llHead, llTitleSearch, recyclerView, rlAppBanner,
          smartRefresh, tabCollect, tips, todayTopicLayout, viewStatusBar);
    }
    // For example, if tab_collect is absent but every earlier child is present, id stays at
    // R.id.tab_collect and the message ends in id/tab_collect. tips, today_topic_layout and
    // view_status_bar are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
