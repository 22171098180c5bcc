/*
 * Hosts the saved-favourites screen as a two-page ViewPager with tabs: resources on the first page
 * and courses on the second. The title bar's back button, right text and right image serve every
 * page. One click listener routes each press by the current page index: resource-page presses go
 * to that fragment, and the course page finishes the activity. A page-change listener updates
 * title-bar state after each swipe. The layout must be set before initView looks up its views, and
 * the title-bar views are wired after initView.
 */
package com.cmcc.andedu_phone.activity.mine.store;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.fragment.MyAskStoreFragment;
import com.cmcc.andedu_phone.fragment.MyStoreRadioFragment;
import com.cmcc.andedu_phone.fragment.MyStorecourseFragment;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 我的收藏
 */
public class StoreActivity extends BaseActivity {
    /**
     * Bundle key for the favourite type passed to a page fragment; the values in mStoreTypes match
     * StoreListAdapter's RESOURCE (2), COURSE (1) and ASK (3) constants.
     */
    public static final String STORE_TYPE = "store_type";
    private ImageView common_title_left;

    private TabLayout top_table;

    private ViewPager viewPager;
    private ArrayList<String> mTitles;// 页卡内容
    private ArrayList<Fragment> fragmentList;
    /**
     * Favourite types indexed by page: index 0 gives 2 to the resource fragment and index 2 gives
     * 3 to the question bundle; index 1 is not read here.
     */
    private int[] mStoreTypes;
    protected TextView common_title_middle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_store);
        // 防止软键盘挤压视图变化
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle("我的收藏");
        // initView runs before common_title_right is looked up; this works because the page
        // listener it installs only touches common_title_right later, when the page changes.
        initView();
        common_title_left = (ImageView) findViewById(R.id.common_title_left);
        // tv_right is not declared in this class and so comes from BaseActivity; here it becomes a
        // white select text button.
        tv_right.setTextColor(getResources().getColor(R.color.edu_white));
        tv_right.setText(getResources().getString(R.string.store_title_sel));
        // mySingleClickListener is set by a field initializer, so it already exists when onCreate
        // runs; this one instance serves all three title-bar views and tells them apart by view
        // id.
        common_title_left.setOnClickListener(mySingleClickListener);
        tv_right.setOnClickListener(mySingleClickListener);

        common_title_right = (ImageView) findViewById(R.id.common_title_right);
        common_title_right.setOnClickListener(mySingleClickListener);
    }

    @Override
    public void setTitle(String title) {
        // Looks the view up on every call and skips the text when it is not found, so a call
        // before setContentView does nothing.
        common_title_middle = (TextView) findViewById(R.id.common_title_middle);
        if (common_title_middle != null) {
            common_title_middle.setText(title);
        }
    }

    private void initView() {
        top_table = (TabLayout) findViewById(R.id.top_table);
        viewPager = (ViewPager) findViewById(R.id.res_main_vp);

        mTitles = new ArrayList<>();
        mTitles.add("资源");
        mTitles.add("课程");
        fragmentList = new ArrayList<Fragment>();
        mStoreTypes = new int[]{2, 1, 3};
        MyStoreRadioFragment myStoreRadioFragment = new MyStoreRadioFragment();
        Bundle data = new Bundle();
        data.putInt(STORE_TYPE, mStoreTypes[0]);
        myStoreRadioFragment.setArguments(data);

        MyStorecourseFragment storecourseFragment = new MyStorecourseFragment();
        Bundle data_course = new Bundle();
        String type = "";
        data_course.putString("type", type);

        MyAskStoreFragment myAskStoreFragment = new MyAskStoreFragment();
        Bundle data2 = new Bundle();
        data2.putInt(STORE_TYPE, mStoreTypes[2]);

        // Only these two fragments become pages, so the adapter, the tabs and getCurrentItem cover
        // indexes 0 and 1, in the order added here.
        fragmentList.add(myStoreRadioFragment);
        fragmentList.add(storecourseFragment);

        top_table.addTab(top_table.newTab().setText(mTitles.get(0))); // 添加tab选项卡
        top_table.addTab(top_table.newTab().setText(mTitles.get(1)));
        top_table.setTabTextColors(getResources().getColor(R.color.edu_search_text_color), getResources().getColor(R.color.edu_blue));// 设置tab文字颜色(未选中，选中)
        top_table.setTabMode(TabLayout.MODE_FIXED);// 设置tab模式，当前为系统默认模式

        MyPageAdapter mAdapter = new MyPageAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        viewPager.setAdapter(mAdapter);
        // A limit of 2 covers both pages, so ViewPager keeps the off-screen fragment alive while
        // the other page shows.
        viewPager.setOffscreenPageLimit(2);
        top_table.setTabsFromPagerAdapter(mAdapter);
        // setupWithViewPager links tab taps and swipes in both directions and rebuilds the tab
        // list from the adapter, replacing the two tabs added above.
        top_table.setupWithViewPager(viewPager);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping back to the resource page lets that fragment restore its own title-bar
                // buttons through switchBtn; the course page hides both right-side buttons, and
                // its click branch below only handles back.
                if (position == 0) {
                    MyStoreRadioFragment fg = (MyStoreRadioFragment) fragmentList.get(viewPager.getCurrentItem());
                    fg.switchBtn();
                } else if (position == 1) {
                    tv_right.setVisibility(View.GONE);
                    common_title_right.setVisibility(View.GONE);
                } else {
                    MyAskStoreFragment fg = (MyAskStoreFragment) fragmentList.get(viewPager.getCurrentItem());
                    fg.switchBtn();
                }
            }
        });

    }

    private OnSingleClickListener mySingleClickListener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View v) {
            // Index 0 forwards back, select and right-image presses to the resource fragment.
            // Index 1 only handles back, by closing the activity, so right-side presses do nothing
            // there. Any other index forwards to a question fragment.
            if (viewPager.getCurrentItem() == 0) {
                MyStoreRadioFragment myStoreFragment = (MyStoreRadioFragment) fragmentList.get(viewPager.getCurrentItem());
                switch (v.getId()) {
                    case R.id.common_title_left: // 返回
                        myStoreFragment.backClick();
                        break;
                    case R.id.tv_right: // 选择
                        myStoreFragment.tvRightClick();
                        break;

                    case R.id.common_title_right: // 右
                        myStoreFragment.commonrightClick();
                        break;
                }
            } else if (viewPager.getCurrentItem() == 1) { // 课程
                switch (v.getId()) {
                    case R.id.common_title_left: // 返回
                        finish();
                        break;
                }
            } else { // 问答


                MyAskStoreFragment myAskStoreFragment = (MyAskStoreFragment) fragmentList.get(viewPager.getCurrentItem());
                switch (v.getId()) {
                    case R.id.common_title_left: // 返回
                        myAskStoreFragment.backClick();
                        break;
                    case R.id.tv_right: // 选择
                        myAskStoreFragment.tvRightClick();
                        break;

                    case R.id.common_title_right: // 右
                        myAskStoreFragment.commonrightClick();
                        break;
                }
            }
        }
    };


}
