/*
 * Builds a news and activities screen whose tabs depend on two counts from the launching Intent: a
 * news tab appears only when "newssize" is above zero, and an activity tab only when "actsize" is.
 * onCreate wires the title bar, where the search icon opens HomeSearchActivity and the back arrow
 * finishes. initView then creates the lists and an adapter over the still-empty fragment list, and
 * getTopcategory_list fills the lists and notifies the adapter. Tab titles are read from mTitles
 * by position, so mTitles and fragmentList must grow together.
 */
package com.cmcc.andedu_phone.activity.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_search.HomeSearchActivity;
import com.cmcc.andedu_phone.adapter.BaseFragmentAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.news.Category;
import com.cmcc.andedu_phone.fragment.ActivityCenterFragment;
import com.cmcc.andedu_phone.fragment.news.NewsProvinceFragment;
import com.cmcc.andedu_phone.utils.ACache;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *资讯/活动分类界面
 */
public class NewTabActivity extends BaseActivity  {
    private ImageView common_title_left;
    private ImageView mine_common_title_right;

    private ViewPager viewPager;
    private NewsViewpagerAdapter mMyPageAdapter;


    public List<Category> categoryList;
    private TabLayout top_table;
    private ACache mCache;
    private ArrayList<String> mTitles;

    private int newssize;//新闻的长度
    private int actsize; //活动的长度
    private ArrayList<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_my_order);

        // A missing extra defaults to 0, which drops that tab; if both counts are 0, no page is
        // added at all.
        newssize = getIntent().getIntExtra("newssize", 0);
        actsize = getIntent().getIntExtra("actsize", 0);

        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle("资讯");
        mine_common_title_right = (ImageView) findViewById(R.id.common_title_right_iv);
        mine_common_title_right.setImageResource(R.mipmap.edu_choose_area_search);
        mine_common_title_right.setVisibility(View.VISIBLE);
        mine_common_title_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                startActivity(new Intent(NewTabActivity.this,HomeSearchActivity.class));
            }
        });


        // Must run before getTopcategory_list, which uses the lists and the adapter created here.
        initView();
        common_title_left = (ImageView) findViewById(R.id. common_title_left);
        // The layout may lack this view, so the back handler is attached only when the view is
        // found.
        if (common_title_left!= null) {
            common_title_left.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    NewTabActivity.this.finish();
                }
            });
        }

        getTopcategory_list();
    }

    private void initView(){
        top_table = (TabLayout) findViewById(R.id.top_table);
        viewPager=(ViewPager) findViewById(R.id.res_main_vp);

        mTitles = new ArrayList<>();
        categoryList = new ArrayList<>();
        fragmentList = new ArrayList<>();

        top_table.setTabTextColors(getResources().getColor(R.color.edu_search_text_color),getResources().getColor(R.color.edu_blue));
        top_table.setTabMode(TabLayout.MODE_FIXED);
        mMyPageAdapter = new NewsViewpagerAdapter(getSupportFragmentManager(),fragmentList);
        viewPager.setAdapter(mMyPageAdapter);
        viewPager.setOffscreenPageLimit(3);
        top_table.setTabsFromPagerAdapter(mMyPageAdapter);

        // Binding builds the tabs from the adapter, whose page titles are read from mTitles.
        top_table.setupWithViewPager(viewPager);

    }
    private void getTopcategory_list() {
        mTitles.clear();
        fragmentList.clear();
        // Appends a title and a fragment as a pair, so index n in mTitles labels page n; with both
        // counts positive, news is page 0 and activities page 1.
        if(newssize>0){
            mTitles.add("资讯");
            NewsProvinceFragment nsf = new NewsProvinceFragment();
            fragmentList.add(nsf);
        }
       if(actsize>0){
            mTitles.add("活动");
           ActivityCenterFragment nsf = new ActivityCenterFragment();
            fragmentList.add(nsf);
        }
        // A single tab needs no switcher. For example, newssize 3 and actsize 0 give one title, so
        // the bar is hidden and only the news page shows.
        if(mTitles.size()<2){
            top_table.setVisibility(View.GONE);
        }
        mMyPageAdapter.notifyDataSetChanged();
        mMyPageAdapter.updateAllFragments();
        viewPager.setCurrentItem(0);
    }
    class NewsViewpagerAdapter extends BaseFragmentAdapter<Fragment>{

        public NewsViewpagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm,fragmentList);
        }

        @Override
        public  CharSequence getPageTitle(int position) {
            // Throws if mTitles is shorter than the fragment list, which the paired appends in
            // getTopcategory_list prevent.
            return mTitles.get(position);
        }

        @Override
        protected Fragment reflashFragment(Fragment fragment, int position) {
            return fragment;
        }
    }


}
