/*
 * Builds a two-page tab screen: initView pairs a list of tab titles with a list of fragments (free
 * apps, then ordered apps), gives both to MyPageAdapter on the ViewPager, and ties a fixed-width
 * TabLayout to that pager so tabs and pages switch together. onCreate must inflate the layout
 * before initView, because initView looks its views up by id.
 */
package com.cmcc.andedu_phone.activity.a2_mine.app;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.fragment.a2_mine.app.FreeAppFragment;
import com.cmcc.andedu_phone.fragment.a2_mine.app.OrderAppFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Description: 我的应用
 */

public class MyAppActivity extends BaseActivity {
    protected TextView common_title_middle;
    private ViewPager viewPager;
    private TabLayout top_table;
    private MyPageAdapter mMyPageAdapter;
    private ArrayList<String> mTitles;
    private ArrayList<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_my_app);
        setTitleWhite("我的应用");
        initView();
    }

    private void initView() {
        top_table = (TabLayout) findViewById(R.id.top_table);
        viewPager = (ViewPager) findViewById(R.id.res_main_vp);

        // Titles and fragments are handed to the adapter together, so both lists keep the same
        // order: index 0 is the free-app tab and index 1 the ordered-app tab.
        mTitles = new ArrayList<>();
        mTitles.add("免费应用");
        mTitles.add("订购应用");

        fragmentList = new ArrayList<>();
        FreeAppFragment freeAppFragment = new FreeAppFragment();
        OrderAppFragment orderAppFragment = new OrderAppFragment();

        fragmentList.add(freeAppFragment);
        fragmentList.add(orderAppFragment);

        //将TabLayout与Viewpager绑定
        mMyPageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        viewPager.setAdapter(mMyPageAdapter);
        //设置tab的模式
        top_table.setTabMode(TabLayout.MODE_FIXED);
        // Called after setAdapter so the tabs are created from the pages the adapter already
        // holds.
        top_table.setupWithViewPager(viewPager);
    }
}
