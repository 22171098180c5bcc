/*
 * Binds the views of a DiscoverAppFragment's inflated layout to the fragment's fields and sends
 * clicks on the search box to its onViewClicked. The constructor performs every lookup and throws
 * if a required id is missing or has the wrong view type. unbind nulls the fields and removes the
 * click listener, and it works only once per binding.
 */
package com.cmcc.andedu_phone.fragment.a2_discovery;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoverAppFragment_ViewBinding implements Unbinder {
  private DiscoverAppFragment target;

  /**
   * Holds the search view separately, so unbind can remove its listener after the target's field
   * has been set to null.
   */
  private View etAppSearchView;

  @UiThread
  public DiscoverAppFragment_ViewBinding(final DiscoverAppFragment target, View source) {
    this.target = target;

    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_app_search, "field 'etAppSearch' and method 'onViewClicked'");
    target.etAppSearch = Utils.castView(view, R.id.et_app_search, "field 'etAppSearch'", EditText.class);
    etAppSearchView = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted one until its reset has
    // been posted to the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.todayTopicLayout = Utils.findRequiredViewAsType(source, R.id.today_topic_layout, "field 'todayTopicLayout'", ViewPager.class);
    target.vIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.tips, "field 'vIndicatorLayout'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_collect, "field 'tabLayout'", TabLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverAppFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.etAppSearch = null;
    target.todayTopicLayout = null;
    target.vIndicatorLayout = null;
    target.tabLayout = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    etAppSearchView.setOnClickListener(null);
    etAppSearchView = null;
  }
}
