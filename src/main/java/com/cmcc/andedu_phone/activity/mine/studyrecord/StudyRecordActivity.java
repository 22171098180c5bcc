/*
 * Shows a two-tab study record screen, each tab a StudyFragment given a "type" argument ("8" for
 * the first title, "9" for the second). The fragments and titles go into parallel lists handed to
 * MyPageAdapter, and the TabLayout is bound to the ViewPager so its tab labels come from those
 * titles. A page-change listener then toggles setState on both fragments: true while a page is
 * partly scrolled, false once a page is selected or the scroll state changes.
 */
package com.cmcc.andedu_phone.activity.mine.studyrecord;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.fragment.mine.StudyFragment;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 名师优课/考点精讲-学习记录
 */
public class StudyRecordActivity extends BaseActivity {
    private TabLayout tablayout;
    private ViewPager viewPager;
    private MyPageAdapter mMyPageAdapter;
    /**
     * Holds exactly two StudyFragment instances in tab order; the listener casts indices 0 and 1,
     * so fewer pages or another fragment type there would throw.
     */
    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_record);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        initViews();
        setTitle(R.string.study_recommends_title);

        fragmentList = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("名师优课");
        titles.add("考点精讲");
        StudyFragment nsf1 = new StudyFragment();
        Bundle b1 = new Bundle();
        b1.putString("type", "8");
        nsf1.setArguments(b1);
        fragmentList.add(nsf1);
        StudyFragment nsf2 = new StudyFragment();
        Bundle b2 = new Bundle();
        b2.putString("type", "9");
        nsf2.setArguments(b2);
        fragmentList.add(nsf2);

        mMyPageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(mMyPageAdapter);
        // A limit of 2 reaches past both neighbours, so with only two pages the ViewPager keeps
        // both pages in place while either one is shown.
        viewPager.setOffscreenPageLimit(2);
        tablayout.setupWithViewPager(viewPager);
        tablayout.setTabTextColors(getResources().getColor(R.color.edu_search_text_color), getResources().getColor(R.color.edu_blue));

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i1 is the pixel offset of the current page. It is above zero only part way
                // through a swipe, for example 120, and drops to 0 once a page comes to rest.
                if (i1 > 0) {
                    ((StudyFragment) fragmentList.get(0)).setState(true);
                    ((StudyFragment) fragmentList.get(1)).setState(true);
                }
            }

            @Override
            public void onPageSelected(int i) {
                ((StudyFragment) fragmentList.get(0)).setState(false);
                ((StudyFragment) fragmentList.get(1)).setState(false);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                ((StudyFragment) fragmentList.get(0)).setState(false);
                ((StudyFragment) fragmentList.get(1)).setState(false);
            }
        });
    }


    private void initViews() {
        tablayout = (TabLayout) findViewById(R.id.tableLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
    }


}
