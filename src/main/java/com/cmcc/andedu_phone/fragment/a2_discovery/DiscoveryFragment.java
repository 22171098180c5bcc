/*
 * Builds the discovery screen: a TabLayout of four custom-view tabs above a ViewPager, with each
 * tab position mapped to one child fragment. initView adds the tabs first and then sizes the pager
 * adapter from the tab count, so tab order and adapter positions must match. Selection is kept in
 * sync both ways: swiping the pager selects the matching tab, and selecting a tab moves the pager
 * and restyles that tab's title. Child fragments are built once per position and cached in
 * mFragmentMap, and setSelectedTab lets callers switch tabs after a short delay.
 */
package com.cmcc.andedu_phone.fragment.a2_discovery;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.guangdong.ui.fragment.study.TeacherLiveFragment;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 发现
 */
public class DiscoveryFragment extends BaseFragment {

    private View rootView;
    private UserInfo userInfo;

    private TabLayout mTab;
    private FrameLayout mFrame;
    private ViewPager viewPager;

    private TextView tv_tab_title_app;//应用中心
    private TextView tv_live_title;//易懂轻课
    private TextView tv_tab_title_promotion;//精彩活动
    private TextView tv_tab_title_news;//教育资讯
    private TextView tv_tab_title_resource;

    private View mViewStatusBar;

    /**
     * Cache of child fragments keyed by pager position (0–3), filled by
     * PageAdapter.createFragment. It lives as long as this fragment, so the adapter gets the same
     * instance back for a position every time it asks.
     */
    private HashMap<Integer, Fragment> mFragmentMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        // Created here, before onCreateView, so the adapter never sees a null map when it first
        // builds pages.
        mFragmentMap = new HashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in rootView and reused if the view is created again. The
        // status bar view setup still runs on every call; tab setup runs only on first inflation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_discovery, container, false);
            initView();
        }
        mViewStatusBar = rootView.findViewById(R.id.view_status_bar);
        StatusBarUtil.setStatusViewAttr(mViewStatusBar, getActivity(), getResources().getColor(R.color.transparent));
        return rootView;
    }

    private void initView() {
        mTab = rootView.findViewById(R.id.tab_layout);
        mFrame = rootView.findViewById(R.id.frame);
        viewPager = rootView.findViewById(R.id.discovery_viewpager);
        initTabLayout();
        // The page count comes from the tab count, which is 4 after initTabLayout, so
        // initTabLayout must run before this line.
        PageAdapter mPagerAdapter = new PageAdapter(getChildFragmentManager(), mTab.getTabCount());
        viewPager.setAdapter(mPagerAdapter);
        // Forwards pager swipes to the TabLayout so the tab strip follows the visible page.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTab));
        // Attached after the tabs are added, so selecting the first tab as it is added does not
        // reach this listener; that is why the app title is preset to 16sp in initTabLayout.
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//选中
                viewPager.setCurrentItem(tab.getPosition());
                if (tab.getCustomView() != null) {
                    // Tabs are told apart by the tag set in initTabLayout. The selected title
                    // becomes 16sp in edu_black, and Buried.buried is called with that tab's code
                    // pair.
                    if (TAB_TAG_NEWS.equals(tab.getTag())) {
                        Buried.buried("A405", "A405000");
                        tv_tab_title_news.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        tv_tab_title_news.setTextColor(getResources().getColor(R.color.edu_black));
                    } else if (TAB_TAG_LIVE.equals(tab.getTag())) {
                        tv_live_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        tv_live_title.setTextColor(getResources().getColor(R.color.edu_black));
                        Buried.buried("A406", "A406000");
                    } else if (TAB_TAG_ACTIVITY.equals(tab.getTag())) {
                        tv_tab_title_promotion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        tv_tab_title_promotion.setTextColor(getResources().getColor(R.color.edu_black));
                        Buried.buried("A404", "A404000");
                    } else if (TAB_TAG_RESOURCE.equals(tab.getTag())) {
                        tv_tab_title_resource.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        tv_tab_title_resource.setTextColor(getResources().getColor(R.color.edu_black));
                        Buried.buried("A403", "A403000");
                    } else if (TAB_TAG_APP.equals(tab.getTag())) {
                        tv_tab_title_app.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        tv_tab_title_app.setTextColor(getResources().getColor(R.color.edu_black));
                        Buried.buried("A402", "A402000");
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {//取消选中
                if (tab.getCustomView() != null) {
                    // Reverses the selected styling: the title goes back to 14sp in edu_888. No
                    // Buried.buried call is made on unselect.
                    if (TAB_TAG_NEWS.equals(tab.getTag())) {
                        tv_tab_title_news.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        tv_tab_title_news.setTextColor(getResources().getColor(R.color.edu_888));
                    } else if (TAB_TAG_LIVE.equals(tab.getTag())) {
                        tv_live_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        tv_live_title.setTextColor(getResources().getColor(R.color.edu_888));
                    } else if (TAB_TAG_ACTIVITY.equals(tab.getTag())) {
                        tv_tab_title_promotion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        tv_tab_title_promotion.setTextColor(getResources().getColor(R.color.edu_888));
                    } else if (TAB_TAG_RESOURCE.equals(tab.getTag())) {
                        tv_tab_title_resource.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        tv_tab_title_resource.setTextColor(getResources().getColor(R.color.edu_888));
                    } else if (TAB_TAG_APP.equals(tab.getTag())) {
                        tv_tab_title_app.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        tv_tab_title_app.setTextColor(getResources().getColor(R.color.edu_888));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ;//重选
            }
        });
        // Deferred with post so it runs after the current setup finishes. It gives every tab a 1
        // dip margin on each side.
        mTab.post(() -> setIndicator(mTab, 1, 1, 1, 1));
    }

    /**
     * Compared with equals against tab.getTag() in the selection listener, so each tag must be
     * unique across tabs.
     */
    private final String TAB_TAG_APP = "app";
    private final String TAB_TAG_LIVE = "live";
    private final String TAB_TAG_ACTIVITY = "activity";
    private final String TAB_TAG_NEWS = "news";
    private final String TAB_TAG_RESOURCE = "resource";

    /**
     * Adds the tabs in the order app, live, activity, news, which are positions 0–3 in
     * createFragment. Each tab inflates the same indicator layout, and its title TextView is kept
     * in a field so the listener can restyle it. Only the app title starts at 16sp, matching it
     * being the selected tab at start.
     */
    public void initTabLayout() {
        TabLayout.Tab tab = mTab.newTab();
        tab.setTag(TAB_TAG_APP);
        tab.setCustomView(R.layout.a2_view_discovery_indicator);
        tv_tab_title_app = tab.getCustomView().findViewById(R.id.tv_tab_title);
        tv_tab_title_app.setText("应用中心");
        tv_tab_title_app.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTab.addTab(tab);

        TabLayout.Tab tab2 = mTab.newTab();
        tab2.setTag(TAB_TAG_LIVE);
        tab2.setCustomView(R.layout.a2_view_discovery_indicator);
        tv_live_title = tab2.getCustomView().findViewById(R.id.tv_tab_title);
        tv_live_title.setText("易懂轻课");
        tv_live_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTab.addTab(tab2);

        TabLayout.Tab tab5 = mTab.newTab();
        tab5.setTag(TAB_TAG_ACTIVITY);
        tab5.setCustomView(R.layout.a2_view_discovery_indicator);
        tv_tab_title_promotion = tab5.getCustomView().findViewById(R.id.tv_tab_title);
        tv_tab_title_promotion.setText("精彩活动");
        tv_tab_title_promotion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTab.addTab(tab5);

        TabLayout.Tab tab4 = mTab.newTab();
        tab4.setTag(TAB_TAG_NEWS);
        tab4.setCustomView(R.layout.a2_view_discovery_indicator);
        tv_tab_title_news = tab4.getCustomView().findViewById(R.id.tv_tab_title);
        tv_tab_title_news.setText("教育资讯");
        tv_tab_title_news.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTab.addTab(tab4);
    }

    /**
     * Reads TabLayout's private "slidingTabIndicator" field by reflection. If the field is missing or
     * unreadable, the method logs and returns, and tab spacing stays unchanged.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int topDip, int rightDip, int bottomDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        LinearLayout ll_tab = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }
        tabStrip.setAccessible(true);
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return;
        }
        // Dip values are converted with the system display metrics and truncated by the int cast.
        // For example, 1 dip at density 2.75 gives 2.75, which becomes 2 px.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));
        int top = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topDip, Resources.getSystem().getDisplayMetrics()));
        int bottom = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomDip, Resources.getSystem().getDisplayMetrics()));
        View mTabView;
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            mTabView = ll_tab.getChildAt(i);
            // Clears the tab's own padding and gives it width 0 with weight 1. The tabs then share
            // the strip width equally, and the spacing between them comes only from these margins.
            mTabView.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
            params.leftMargin = left;
            params.rightMargin = right;
            params.topMargin = top;
            params.bottomMargin = bottom;
            mTabView.setLayoutParams(params);
            mTabView.invalidate();
        }
    }

    /**
     * Supplies one page per tab. Pages are built lazily through createFragment and come from the
     * shared mFragmentMap cache.
     */
    public class PageAdapter extends FragmentStatePagerAdapter {

        private int num;

        public PageAdapter(FragmentManager fm, int num) {
            super(fm);
            this.num = num;
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        @Override
        public int getCount() {
            return num;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        private Fragment createFragment(int position) {

            // Returns the cached instance when present. A page is then built only the first time
            // its position is requested.
            Fragment fragment = mFragmentMap.get(position);
            if (fragment != null) {
                return fragment;
            }
            // Position-to-page mapping: 0 is the app center, 1 is teacher live, 2 is the activity
            // center and 3 is news. It must stay in step with the tab order set in initTabLayout.
            switch (position) {
                case 0:
                    fragment = new DiscoverAppFragment();
                    break;
                case 1:
                    fragment = new TeacherLiveFragment();
                    break;
                case 2:
                    fragment = new DiscoverActivityCenterFragment(true);
                    break;
                case 3:
                    fragment = new DiscoverNewsFragment(true);
                    break;
            }
            mFragmentMap.put(position, fragment);
            return fragment;
        }

    }

    /**
     * Selects the tab at index, which must be 0–3 because getTabAt returns null outside that
     * range. mTab is set only once onCreateView has run, so this must not be called before the
     * view exists. Index 2, the activity tab, also posts a HomeMoreSelect event through EventBus
     * before switching.
     */
    public void setSelectedTab(int index) {
        if (index == 2) {
            EventBus.getDefault().post(EventCenter.call(EventCenter.HomeMoreSelect));
        }
        // The selection runs 100 ms later on the calling thread's Looper. Selecting the tab fires
        // the listener, which moves the pager and restyles the title.
        new Handler().postDelayed(() -> mTab.getTabAt(index).select(), 100);
    }


}
