/*
 * Builds a two-tab exam screen with a category list and a web page. onCreate reads the Category
 * (extra "SXKS"), the title and gradeId from the intent, and adjusts the category's position from
 * the title. It then creates one fragment per tab with matching titles and binds them through
 * MyPageAdapter to the ViewPager and TabLayout.
 */
package com.cmcc.andedu_phone.activity.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.base.BaseWebViewFragment;
import com.cmcc.andedu_phone.bean.news.Category;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.fragment.main.MainTestCategoryFragment;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class TestActivity extends BaseActivity {
    public static final String CATEGORY = "category";
    private TabLayout tablayout;
    private ViewPager viewPager;
    private ArrayList<Fragment> fragmentList;
    private MyPageAdapter mMyPageAdapter;
    private ArrayList<String> titles;
    private Category category;
    private String title;
    private long gradeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_test);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        // Must run before the adapter is bound further down, because it assigns tablayout and
        // viewPager.
        initViews();
        Intent intent = getIntent();
        category = (Category) intent.getSerializableExtra("SXKS");
        title = intent.getStringExtra("title");
        // If the caller sets no gradeId, it defaults to 0 and appears as gradeId=0 in the web
        // tab's URL.
        gradeId = intent.getLongExtra("gradeId", 0);
        setTitle(title);
        // A title of "中考" sets position 1 and "高考" sets position 2; any other title leaves the
        // category's position as passed.
        if ("中考".equals(title)) {
            category.setPosition(1);

        } else if ("高考".equals(title)) {
            category.setPosition(2);
        }


        fragmentList = new ArrayList<Fragment>();
        // titles and fragmentList are matched by index, so both lists must keep the same length
        // and order; titles.get(1) is also given to the web fragment.
        titles = new ArrayList<String>();

        titles.add("升学状态");
        titles.add("考点精讲");

        MainTestCategoryFragment mainTestCategoryFragment = new MainTestCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(CATEGORY, category);
        mainTestCategoryFragment.setArguments(bundle);
        fragmentList.add(mainTestCategoryFragment);

        String authUrl = Consts.OAUTHURL_XDFKDJJ;
        String clientId = Consts.CLIENTID_XDFKDJJ;
        // For example, gradeId 5 gives the server base followed by
        // "/eduselfapp/interface/study/index/9?gradeId=5".
        String url = Consts.INTERDACE_SERVER + "/eduselfapp/interface/study/index/9?gradeId=" + gradeId;
        BaseWebViewFragment baseWebViewFragment = BaseWebViewFragment.createWebViewFragment(titles.get(1), authUrl, clientId, url, true);

        fragmentList.add(baseWebViewFragment);
        mMyPageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(mMyPageAdapter);
        tablayout.setupWithViewPager(viewPager);
        // The first color is for unselected tabs and the second for the selected tab.
        tablayout.setTabTextColors(getResources().getColor(R.color.edu_search_text_color), getResources().getColor(R.color.edu_blue));
    }


    private void initViews() {
        tablayout = (TabLayout) findViewById(R.id.tableLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

    }
}
