/*
 * Shows the user's orders split across four tabs, each backed by a MyOrderFragment that gets an
 * order type code in its arguments under ORDER_TYPE. onCreate sets the layout and title, builds
 * titles, fragments and tabs in initView, then makes the left title icon close the screen. Titles,
 * fragments and type codes share one index order, so pager position i shows title i with type
 * mOrderTypes[i].
 */
package com.cmcc.andedu_phone.activity.mine;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.fragment.MyOrderFragment;
import com.cmcc.andedu_phone.widget.AndroidWindow;

import java.util.ArrayList;

/**
 * 我的订单页面，同时有四个订单类型
 */
public class MyOrderActivity extends BaseActivity {

    /**
     * Argument key under which each fragment's int order type is stored.
     */
    public static final String ORDER_TYPE = "order_type";

    private TabLayout top_table;
    private ViewPager viewPager;

    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> mTitles;
    /**
     * Order type codes, parallel to mTitles by index.
     */
    private int[] mOrderTypes;
    protected TextView common_title_middle;
    private ImageView common_title_left;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);

        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        setTitle("我的订单");

        initView();

        common_title_left = (ImageView) findViewById(R.id.common_title_left);
        // The null check lets a layout without the back icon still open without a crash.
        if (common_title_left != null) {
            common_title_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyOrderActivity.this.finish();
                }
            });
        }
    }

    @Override
    public void setTitle(String title) {
        // Looked up on each call rather than cached, so it only needs setContentView to have run
        // first; otherwise the view is null and the text is skipped.
        common_title_middle = (TextView) findViewById(R.id.common_title_middle);
        if (common_title_middle != null) {
            common_title_middle.setText(title);
        }
    }


    private void initView() {
        top_table = (TabLayout) findViewById(R.id.top_table);
        viewPager = (ViewPager) findViewById(R.id.res_main_vp);

        mTitles = new ArrayList<>();
        mTitles.add("已完成");
        mTitles.add("待支付");
        mTitles.add("处理中");
        mTitles.add("处理失败");

        fragmentList = new ArrayList<>();

        // 与标签顺序对应的订单类型
        mOrderTypes = new int[]{2, 0, 1, 3};
        // Index i pairs mTitles.get(i) with mOrderTypes[i], e.g. 0 gives "已完成" with type 2 and 1
        // gives "待支付" with type 0; adding a title without a matching code makes mOrderTypes[i]
        // throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mTitles.size(); i++) {
            MyOrderFragment orderFragment = new MyOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(ORDER_TYPE, mOrderTypes[i]);
            orderFragment.setArguments(bundle);

            fragmentList.add(orderFragment);
        }
        // These fixed tabs are rebuilt from the adapter when setupWithViewPager runs at the end of
        // this method.
        top_table.addTab(top_table.newTab().setText(mTitles.get(0)));
        top_table.addTab(top_table.newTab().setText(mTitles.get(1)));
        top_table.addTab(top_table.newTab().setText(mTitles.get(2)));
        top_table.addTab(top_table.newTab().setText(mTitles.get(3)));
        // 设置TabLayout标签的选中颜色
        top_table.setTabTextColors(getResources().getColor(R.color.edu_search_text_color), getResources().getColor(R.color.edu_blue));
        top_table.setTabMode(TabLayout.MODE_FIXED);

        // 设置ViewPager适配器
        MyPageAdapter mMyPageAdapter = new MyPageAdapter(getSupportFragmentManager(),
                fragmentList, mTitles);
        viewPager.setAdapter(mMyPageAdapter);
        // A limit of 3 keeps the other three pages alive beside the current one, so none of the
        // four fragments is torn down while swiping.
        viewPager.setOffscreenPageLimit(3);
        // 根据适配器生成标签
        top_table.setTabsFromPagerAdapter(mMyPageAdapter);
        //将TabLayout和ViewPager关联起来。
        top_table.setupWithViewPager(viewPager);
    }

}
