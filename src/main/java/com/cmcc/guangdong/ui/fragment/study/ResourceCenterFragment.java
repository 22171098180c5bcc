/*
 * Hosts a three-tab screen: it inflates its layout once, binds the tab strip and pager with
 * ButterKnife, and fills the pager with child fragments whose titles are listed in the same order.
 * onCreateView must bind before initView runs, because initView uses the bound views at once.
 * Bindings are released in onDestroyView, which also drops any EventBus registration.
 */
package com.cmcc.guangdong.ui.fragment.study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.widget.ChildNoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ResourceCenterFragment extends BaseFragment {

    /**
     * Set by ButterKnife.bind in onCreateView and used once in onDestroyView; unbinding nulls
     * topTable and resourceViewpager.
     */
    Unbinder unbinder;
    @BindView(R.id.top_table)
    TabLayout topTable;
    @BindView(R.id.resource_viewpager)
    ChildNoScrollViewPager resourceViewpager;

    /**
     * Kept across view recreations, so only the first onCreateView inflates; later calls bind
     * again and rebuild the pager on the same view.
     */
    private View rootView;

    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> mTitles;
    private MyPageAdapter mMyPageAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.gd_fragment_resource_center, container, false);
        }
        // Binding runs on every onCreateView, including a reused rootView, so each call is paired
        // with the unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds new title and fragment lists on each call, in matching order: the first title pairs
     * with TeacherLiveFragment, the second with SubjectResourceFragment and the third with
     * OnlineCourseFragment.
     */
    private void initView() {


        mTitles = new ArrayList<>();
        mTitles.add("易懂轻课");
        mTitles.add("特色资源");
        mTitles.add("名师优课");

        fragmentList = new ArrayList();
        TeacherLiveFragment teacherLiveFragment = new TeacherLiveFragment();
        SubjectResourceFragment subjectResourceFragment = new SubjectResourceFragment(false);
        OnlineCourseFragment onlineCourseFragment = new OnlineCourseFragment(false);
        fragmentList.add(teacherLiveFragment);
        fragmentList.add(subjectResourceFragment);
        fragmentList.add(onlineCourseFragment);


        // The child fragment manager makes these pages children of this fragment, not of the
        // activity.
        mMyPageAdapter = new MyPageAdapter(getChildFragmentManager(), fragmentList, mTitles);
        resourceViewpager.setAdapter(mMyPageAdapter);
        // TabLayout builds its tabs from the pager adapter's page titles, so this must run after
        // setAdapter.
        topTable.setupWithViewPager(resourceViewpager);

        if (fragmentList.size() > 0){
            // With three pages the limit is 3, so pages 1 and 2 stay alive while page 0 is shown;
            // the size check skips the call when the list is empty.
            resourceViewpager.setOffscreenPageLimit(fragmentList.size());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();

        // Checked first so unregister runs only for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
