/*
 * Connects a DiscoverAppFragment to its layout's views and later releases them. The constructor
 * resolves each required view by resource id under source and casts it to the type of the matching
 * fragment field. It gives the search field a debounced click listener that forwards to the
 * fragment's onViewClicked. unbind may run only once; it clears the fragment fields and then
 * detaches that listener.
 */
package com.cmcc.guangdong.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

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
   * Second reference to the search field, so unbind can still detach its listener after
   * target.etAppSearch has been set to null.
   */
  private View etAppSearch;

  public DiscoverAppFragment_ViewBinding(final DiscoverAppFragment target, View source) {
    this.target = target;

    View view;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // Looked up once and reused for both the EditText field and the click listener; the
    // description names both uses for the error a missing id would raise.
    view = Utils.findRequiredView(source, R.id.et_app_search, "field 'etAppSearch' and method 'onViewClicked'");
    target.etAppSearch = Utils.castView(view, R.id.et_app_search, "field 'etAppSearch'", EditText.class);
    etAppSearch = view;
    // Clicks on the search field, not text typed into it, are routed to the fragment, and
    // debouncing drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.todayTopicLayout = Utils.findRequiredViewAsType(source, R.id.today_topic_layout, "field 'todayTopicLayout'", ViewPager.class);
    target.vIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.tips, "field 'vIndicatorLayout'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_collect, "field 'tabLayout'", TabLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscoverAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the exception above instead of clearing
    // everything twice.
    this.target = null;

    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.etAppSearch = null;
    target.todayTopicLayout = null;
    target.vIndicatorLayout = null;
    target.tabLayout = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // The listener captures target, so detaching it stops the search view from keeping the
    // fragment reachable.
    etAppSearch.setOnClickListener(null);
    etAppSearch = null;
  }
}
