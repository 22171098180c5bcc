/*
 * Builds a four-tab discovery screen in which a TabLayout with custom title views drives a
 * ViewPager whose page fragments are created lazily and cached by position. initTabLayout adds the
 * tabs in the order app, resource, activity, news, and that order has to match the positions that
 * createFragment switches on. Selecting a tab moves the pager and restyles the matching title
 * (16sp black when selected, 14sp gray otherwise), while swipes on the pager feed back into the
 * tabs through TabLayoutOnPageChangeListener. After the tabs are laid out, setIndicator gives
 * every tab equal width, and setSelectedTab lets callers jump to a tab after a delay.
 */
package com.cmcc.guangdong.ui.fragment;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.fragment.a2_discovery.DiscoverActivityCenterFragment;
import com.cmcc.andedu_phone.fragment.a2_discovery.DiscoverNewsFragment;
import com.cmcc.andedu_phone.utils.StatusBarUtil;
import com.cmcc.guangdong.ui.fragment.study.ResourceCenterFragment;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class DiscoveryFragment extends BaseFragment {


    private View rootView;
    private TabLayout mTab;
    private FrameLayout mFrame;
    private ViewPager viewPager;
    /**
     * Page fragments keyed by pager position and filled by createFragment; it is created in
     * onCreate, so it outlives any single view hierarchy.
     */
    private HashMap<Integer, Fragment> mFragmentMap;
    /**
     * These title views come from each tab's custom layout and are assigned in initTabLayout; the
     * tab listener picks which one to restyle by the tab's tag, not by its position.
     */
    private TextView tv_tab_title_news;
    private TextView tv_tab_title_resource;
    private TextView tv_tab_title_app;
    private TextView tv_tab_title_promotion;
    private TextView tv_live_title;
    private View mViewStatusBar;
    private UserInfo userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        mFragmentMap = new HashMap<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept across onCreateView calls, but everything after this still
        // runs each time, which is why initView clears tabs and listeners before rebuilding them.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.gd_fragment_discovery, container, false);
        }
        mViewStatusBar = (View) rootView.findViewById(R.id.view_status_bar);
        StatusBarUtil.setStatusViewAttr(mViewStatusBar, getActivity(),
                getResources().getColor(R.color.transparent));
        initView();
        return rootView;
    }

    private void initView() {

        mTab = rootView.findViewById(R.id.tab_layout);
        // Without this, a repeated initView would append a second set of four tabs to the ones
        // already there.
        mTab.removeAllTabs();
        mFrame = rootView.findViewById(R.id.frame);
        viewPager = rootView.findViewById(R.id.discovery_viewpager);
        initTabLayout();
        // The adapter is set only once, with its page count fixed to the tab count at that moment,
        // which is 4.
        if (viewPager.getAdapter() == null) {
            PageAdapter adapter = new PageAdapter(getFragmentManager(), mTab.getTabCount());
            viewPager.setAdapter(adapter);
        }
        // Clearing first keeps repeated initView calls from stacking duplicate listeners, which
        // would otherwise switch pages and restyle titles several times per event.
        viewPager.clearOnPageChangeListeners();
        mTab.clearOnTabSelectedListeners();
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTab));
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // Only tabs with a custom view are restyled, and the tag decides which of the four
                // title fields changes.
                if (tab.getCustomView() != null) {
                    if ("news".equals(tab.getTag())) {
                        tv_tab_title_news.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        tv_tab_title_news.setTextColor(getResources().getColor(R.color.edu_black));
                    } else if ("activity".equals(tab.getTag())) {
                        tv_tab_title_promotion.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        tv_tab_title_promotion.setTextColor(getResources().getColor(R.color.edu_black));
                    } else if ("resource".equals(tab.getTag())) {
                        tv_tab_title_resource.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        tv_tab_title_resource.setTextColor(getResources().getColor(R.color.edu_black));
                    } else if ("app".equals(tab.getTag())) {
                        tv_tab_title_app.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        tv_tab_title_app.setTextColor(getResources().getColor(R.color.edu_black));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    if ("news".equals(tab.getTag())) {
                        tv_tab_title_news.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                        tv_tab_title_news.setTextColor(getResources().getColor(R.color.edu_888));
                    } else if ("activity".equals(tab.getTag())) {
                        tv_tab_title_promotion.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                        tv_tab_title_promotion.setTextColor(getResources().getColor(R.color.edu_888));
                    } else if ("resource".equals(tab.getTag())) {
                        tv_tab_title_resource.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                        tv_tab_title_resource.setTextColor(getResources().getColor(R.color.edu_888));
                    } else if ("app".equals(tab.getTag())) {
                        tv_tab_title_app.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                        tv_tab_title_app.setTextColor(getResources().getColor(R.color.edu_888));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Posted so that it runs after the tab strip's child views exist; each tab gets a 1dp
        // margin on every side.
        mTab.post(() -> setIndicator(mTab, 1, 1, 1, 1));

    }

    /**
     * The first tab added to an empty TabLayout becomes the selected one, and its listener is not
     * attached yet, so its title is set to 16sp directly to look selected while the others start
     * at 14sp.
     */
    public void initTabLayout() {
        TabLayout.Tab tab1 = mTab.newTab();
        tab1.setTag("app");
        tab1.setCustomView(R.layout.a2_view_discovery_indicator);
        tv_tab_title_app = tab1.getCustomView().findViewById(R.id.tv_tab_title);
        tv_tab_title_app.setText("学习应用");
        tv_tab_title_app.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTab.addTab(tab1);

        TabLayout.Tab tab2 = mTab.newTab();
        tab2.setTag("resource");
        tab2.setCustomView(R.layout.a2_view_discovery_indicator);
        tv_tab_title_resource = tab2.getCustomView().findViewById(R.id.tv_tab_title);
        tv_tab_title_resource.setText("学习资源");
        tv_tab_title_resource.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTab.addTab(tab2);

        TabLayout.Tab tab3 = mTab.newTab();
        tab3.setTag("activity");
        tab3.setCustomView(R.layout.a2_view_discovery_indicator);
        tv_tab_title_promotion = tab3.getCustomView().findViewById(R.id.tv_tab_title);
        tv_tab_title_promotion.setText("精彩活动");
        tv_tab_title_promotion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTab.addTab(tab3);

        TabLayout.Tab tab4 = mTab.newTab();
        tab4.setTag("news");
        tab4.setCustomView(R.layout.a2_view_discovery_indicator);
        tv_tab_title_news = tab4.getCustomView().findViewById(R.id.tv_tab_title);
        tv_tab_title_news.setText("教育资讯");
        tv_tab_title_news.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTab.addTab(tab4);
    }

    public class PageAdapter extends FragmentStatePagerAdapter {

        /**
         * The page count is fixed when the adapter is built and does not follow later changes to
         * the tabs.
         */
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

        /**
         * Pages are left in place here, and createFragment returns the same cached instance
         * whenever the pager asks for a position again.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are kept alive; nothing is destroyed.
        }

        /**
         * Looks up the cache first and creates a fragment only on a miss. For example, the first
         * request for position 1 builds a ResourceCenterFragment and stores it, and every later
         * request for position 1 returns that same instance.
         */
        private Fragment createFragment(int position) {
            Fragment mFragment = mFragmentMap.get(position);
            if (mFragment == null) {
                switch (position) {
                    case 0:
                        mFragment = new DiscoverAppFragment();
                        break;
                    case 1:
                        mFragment = new ResourceCenterFragment();
                        break;
                    case 2:
                        mFragment = new DiscoverActivityCenterFragment(false);
                        break;
                    case 3:
                        mFragment = new DiscoverNewsFragment(false);
                        break;
                }
                mFragmentMap.put(position, mFragment);
            }
            return mFragment;
        }


    }


    /**
     * Reaches into TabLayout's private "slidingTabIndicator" field by reflection so that every tab view gets
     * equal width and the given margins. If the field is missing or cannot be read, the stack
     * trace is printed and the tabs keep their default layout.
     */
    public static void setIndicator(TabLayout tabLayout, int leftDip, int topDip, int rightDip, int bottomDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // The lookup uses the concrete class of the given TabLayout, so getDeclaredField sees
            // only the fields declared on that exact class.
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return;
        }

        // Each dip value is converted to pixels with the system display metrics and truncated by
        // the cast; for instance, 1dp at density 3.0 gives 3px, and at density 1.5 gives 1px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topDip, Resources.getSystem().getDisplayMetrics());
        int bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Zero padding plus width 0 with weight 1 splits the strip's width evenly, so each of
            // four tabs gets a quarter of it minus its own margins.
            child.setPadding(0, 0, 0, 0);
            // New LayoutParams replace the child's existing ones, so only the margins set below
            // apply afterwards.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            params.topMargin = top;
            params.bottomMargin = bottom;
            child.setLayoutParams(params);
            child.invalidate();
        }

    }

    /**
     * Selects the tab at the given index, where 0 is app, 1 resource, 2 activity and 3 news.
     */
    public void setSelectedTab(int index) {

        // Choosing the activity tab also posts the HomeMoreSelect event on the default EventBus,
        // and this happens before the tab itself changes.
        if(index==2){
            EventBus.getDefault().post(EventCenter.call(EventCenter.HomeMoreSelect));
        }

        // A Handler created with no arguments uses the calling thread's Looper, and the selection
        // runs 500ms later; selecting the tab then triggers the listener, which moves the pager
        // and restyles the title.
        new Handler().postDelayed(()->mTab.getTabAt(index).select(),500);
    }
}
