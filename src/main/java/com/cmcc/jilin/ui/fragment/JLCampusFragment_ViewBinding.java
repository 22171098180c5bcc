/*
 * Binds JLCampusFragment's views by id into its fields and sends clicks on the search box to
 * target.onViewClicked. The search view is also kept in view7f0903e2 so unbind can remove that
 * listener. unbind then nulls every field and forbids a second call. The constructor is marked to
 * run on the UI thread.
 */
package com.cmcc.jilin.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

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

public class JLCampusFragment_ViewBinding implements Unbinder {
  private JLCampusFragment target;

  /**
   * Kept only so unbind can detach the click listener set on the search box.
   */
  private View view7f0903e2;

  @UiThread
  public JLCampusFragment_ViewBinding(final JLCampusFragment target, View source) {
    this.target = target;

    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    View view;
    // Found as a plain View first because the same view both fills etAppSearch and gets a
    // listener; castView then checks that it is an EditText.
    view = Utils.findRequiredView(source, R.id.et_app_search, "field 'etAppSearch' and method 'onViewClicked'");
    target.etAppSearch = Utils.castView(view, R.id.et_app_search, "field 'etAppSearch'", EditText.class);
    view7f0903e2 = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before the previous one has
    // been handled, so a fast double tap reaches onViewClicked once.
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
  public void unbind() {
    JLCampusFragment target = this.target;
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

    // The anonymous listener holds target, so leaving it on a view that outlives the binding would
    // keep the fragment reachable.
    view7f0903e2.setOnClickListener(null);
    view7f0903e2 = null;
  }
}
