/*
 * Shows the resource center: a scrollable TabLayout tied to a pager of three child pages (subject,
 * school and video resources), and a search field that opens the search screen. onCreateView
 * registers with the default EventBus, inflates the layout only once and reuses it, binds the
 * views, then calls initView. initView builds a new page list and adapter and swaps in a
 * tab-tracking listener chosen by login state. Login, home-province change and "more" selection
 * events run initView again so the pages and tracking follow the current account. onDestroyView
 * unbinds the views and leaves the bus, and visibility changes record a visit window.
 */
package com.cmcc.andedu_phone.fragment.a2_discovery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_search.HomeSearchActivity;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.fragment.a2_resource.SchoolResourceFragment;
import com.cmcc.andedu_phone.fragment.a2_resource.SubjectResourceFragment;
import com.cmcc.andedu_phone.fragment.a2_resource.VideoResourceFragment;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.ChildNoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResourceCenterFragment extends BaseFragment {


    @BindView(R.id.top_table)
    TabLayout topTable;
    @BindView(R.id.resource_viewpager)
    ChildNoScrollViewPager resourceViewpager;
    @BindView(R.id.et_act_search)
    EditText etAppSearch;

    private MyPageAdapter mMyPageAdapter;
    private String startTime;
    private String endTime;
    private View rootView;
    private UserInfo userInfo;
    /**
     * Holds the tracking listener that initView attached last, so the next initView call can
     * detach it before adding a new one.
     */
    private TabLayout.OnTabSelectedListener tabTrackListener;
    private ArrayList<Fragment> fragmentList;  //存放fragment
    private ArrayList<String> mTitles; //tab的题目
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; each bind call
     * replaces the previous one.
     */
    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Guarded because onCreateView can run again on the same instance when its view is
        // recreated, and EventBus throws if a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // rootView outlives a destroyed view, so a recreated view reuses the layout inflated
        // first; binding and initView still run on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_resource_center, container, false);
        }

        // Null when no account is signed in; initView uses this to choose which set of tab event
        // codes to log.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @OnClick(R.id.et_act_search)
    public void onViewClicked(View view) {
        // Only the search field is wired to this handler; a tap logs an analytics event, then
        // starts HomeSearchActivity from the host activity.
        switch (view.getId()) {
            case R.id.et_act_search:
                Buried.buried("A401","A401001");
                mActivity.startActivity(new Intent(mActivity, HomeSearchActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 主界面基础信息初始化
     */
    private void initView() {
        // This id picks the branch below, but both branches build the same three titles and pages
        // in the same order.
        String homeChooseProvinceId = BaseApplication.getInstance().getHomeChooseProvinceId();
        mTitles = new ArrayList<>();

        if (!"1859".equals(homeChooseProvinceId)) {
            mTitles.add("学科资源");
            mTitles.add("名校资源");
            mTitles.add("视频资源");

            // A new list on every call, so each rerun of initView gives the pager new child
            // fragment instances and a new adapter.
            fragmentList = new ArrayList<>();
            SubjectResourceFragment subjectResourceFragment = new SubjectResourceFragment(true);
            SchoolResourceFragment schoolResourceFragment = new SchoolResourceFragment();
            VideoResourceFragment videoResourceFragment = new VideoResourceFragment();
            fragmentList.add(subjectResourceFragment);
            fragmentList.add(schoolResourceFragment);
            fragmentList.add(videoResourceFragment);

            // Titles and fragments go in as parallel lists in the same order: subject, school,
            // video.
            mMyPageAdapter = new MyPageAdapter(this.getChildFragmentManager(), fragmentList, mTitles);
            resourceViewpager.setAdapter(mMyPageAdapter);
            topTable.setTabMode(TabLayout.MODE_SCROLLABLE);

            topTable.setTabGravity(TabLayout.GRAVITY_CENTER);
            // Builds the tabs from the pager's adapter and keeps the selected tab and the current
            // page in step.
            topTable.setupWithViewPager(resourceViewpager);
        } else {
            mTitles.add("学科资源");
            mTitles.add("名校资源");
            mTitles.add("视频资源");


            fragmentList = new ArrayList<>();
            SubjectResourceFragment subjectResourceFragment = new SubjectResourceFragment(true);
            SchoolResourceFragment schoolResourceFragment = new SchoolResourceFragment();
            VideoResourceFragment videoResourceFragment = new VideoResourceFragment();
            fragmentList.add(subjectResourceFragment);
            fragmentList.add(schoolResourceFragment);
            fragmentList.add(videoResourceFragment);

            mMyPageAdapter = new MyPageAdapter(this.getChildFragmentManager(), fragmentList, mTitles);
            resourceViewpager.setAdapter(mMyPageAdapter);
            topTable.setTabMode(TabLayout.MODE_SCROLLABLE);

            topTable.setTabGravity(TabLayout.GRAVITY_CENTER);
            topTable.setupWithViewPager(resourceViewpager);
        }
        // 保留所有页面，避免切换时重建
        if (fragmentList.size() > 0) {
            // With three pages the limit becomes 3, which is more than the neighbouring pages a
            // pager keeps by default, so no page is torn down after it has been created.
            resourceViewpager.setOffscreenPageLimit(fragmentList.size());
        }

        // Without this removal, each rerun of initView would leave one more listener attached, and
        // every tab selection would be logged several times.
        if (tabTrackListener != null) {
            topTable.removeOnTabSelectedListener(tabTrackListener);
        }
        // Signed-in and signed-out users log different codes for the same position; for example,
        // selecting position 1 logs A403004 when signed in and A403007 when signed out.
        if (userInfo != null) {
            topTable.addOnTabSelectedListener(tabTrackListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    switch (tab.getPosition()) {
                        case 0:
                            Buried.buried("A403", "A403031");
                            break;
                        case 1:
                            Buried.buried("A403", "A403004");
                            break;
                        case 2:
                            Buried.buried("A403", "A403007");
                            break;
                        case 3:
                            Buried.buried("A403", "A403021");
                            break;
                        case 4:
                            Buried.buried("A403", "A403024");
                            break;
                    }
                    LogUtils.e("TabLayout-userInfo != null", tab.getPosition() + "----");
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

            });
        } else {
            topTable.addOnTabSelectedListener(tabTrackListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    switch (tab.getPosition()) {
                        case 0:
                            Buried.buried("A403", "A403004");
                            break;
                        case 1:
                            Buried.buried("A403", "A403007");
                            break;
                        case 2:
                            Buried.buried("A403", "A403021");
                            break;
                        case 3:
                            Buried.buried("A403", "A403024");
                            break;
                    }
                    LogUtils.e("TabLayout-userInfo == null", tab.getPosition() + "----");
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    /**
     * 设置默认tab的选中页面
     */
    public void setSelectedTab(final int position) {
        // Selection is posted 100 ms later to the calling thread's Looper, and the tab is looked
        // up only when the runnable runs. position must then be within the tab count (0 to 2
        // here), since getTabAt returns null otherwise and select is called on the result.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TabLayout.Tab tab = topTable.getTabAt(position);
                tab.select();
            }
        }, 100);
    }


    /**
     * POSTING runs this on the thread that posted the event; initView changes views, so these
     * events must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        switch (eventCenter.getEventType()) {
            case EventCenter.Login:
            case EventCenter.HomeProvinceChange:
                // Reads the account again and then rebuilds the pages and the tracking listener,
                // which are chosen by login state and province.
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                initView();
                break;
            case EventCenter.LogOut:
                // Logout refreshes only userInfo; the tracking listener chosen earlier stays
                // attached until initView runs again.
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                break;
            case EventCenter.HomeMoreSelect:
                // Both branches rebuild the pages and go back to the first page.
                if (userInfo == null) {
                    initView();
                    resourceViewpager.setCurrentItem(0);
                } else {
                    initView();
                    LogUtils.e("TAG---", "resourceViewpager");
                    resourceViewpager.setCurrentItem(0);
                }
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the search click listener; the EventBus registration
        // ends here too, matching the register in onCreateView.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            startTime = TimeUtils.stampToDate(System.currentTimeMillis());
        } else {
            endTime = TimeUtils.stampToDate(System.currentTimeMillis());
            LogUtils.e("FragmentResource--timestartTime" + startTime + "---endTime" + endTime);
            Buried.logAppVisit(startTime, endTime, "3");
        }
    }

}
