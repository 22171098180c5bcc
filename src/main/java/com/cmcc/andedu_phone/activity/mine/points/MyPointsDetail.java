/*
 * Hosts two swipeable pages of points history under a tab bar: exchange details first, points
 * accumulation details second. onCreate inflates the layout and sets the title, then initView
 * builds the page fragments and ties the TabLayout to the ViewPager. After that the back icon is
 * wired to close the screen, and a right-hand title icon opens MyPointsRules.
 */
package com.cmcc.andedu_phone.activity.mine.points;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.fragment.mine.PointsCumulFragment;
import com.cmcc.andedu_phone.fragment.mine.PointsExchangeFragment;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MyPointsDetail extends BaseActivity {

    public static final String CORD_TYPE = "cord_type";

    private TabLayout top_table;

    private ViewPager viewPager;

    private ImageView common_title_left;

    private Button send;

    private ArrayList<Fragment> fragmentList;

    private int[] mCardTypes;

    private ArrayList<String> mTitles;

    protected TextView common_title_middle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a2_activity_my_order);

        AndroidWindow.assistActivity(findViewById(R.id.all_window));

        setTitle(R.string.points_detail);

        initView();

        common_title_left = (ImageView) findViewById(R.id.common_title_left);
        // The back icon may be absent from the layout, so its click handler is attached only when
        // the view is found.
        if (null != common_title_left) {
            common_title_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // The right-hand title icon opens the rules screen on top of this one.
        setTitleRight(R.drawable.points_guize, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyPointsDetail.this, MyPointsRules.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Writes the title into the common_title_middle view when the layout has one; if that view is
     * missing, no title is shown and no error is raised.
     */
    @Override
    public void setTitle(String title) {
        common_title_middle = (TextView) findViewById(R.id.common_title_middle);
        if (null != common_title_middle) {
            common_title_middle.setText(title);
        }

    }

    private void initView()
    {
        top_table = (TabLayout) findViewById(R.id.top_table);
        viewPager = (ViewPager) findViewById(R.id.res_main_vp);
        //初始化标题集合
        mTitles = new ArrayList<>();
        // Title order must match the fragment order added below: index 0 is the exchange page and
        // index 1 the accumulation page.
        mTitles.add("兑换详情");
        mTitles.add("积分详情");

        //初始化Tab和Fragment集合


        fragmentList = new ArrayList<Fragment>();

        mCardTypes = new int[]{
                0,
                1};
        PointsCumulFragment pointsCumulFragment=new PointsCumulFragment();
        PointsExchangeFragment  pointsExchangeFragment=new PointsExchangeFragment();
        // The exchange fragment is added first so it sits at page 0, under the first title.
        fragmentList.add(pointsExchangeFragment);
        fragmentList.add(pointsCumulFragment);
        top_table.addTab(top_table.newTab().setText(mTitles.get(0)));
        top_table.addTab(top_table.newTab().setText(mTitles.get(1)));

        //设置Tab中标题的选中、未选中颜色，参数1为未选中颜色，参数2为选中颜色
        top_table.setTabTextColors(getResources().getColor(R.color.edu_search_text_color), getResources().getColor(R.color.edu_blue));
        //设置TabLayout的模式
        top_table.setTabMode(TabLayout.MODE_FIXED);

        //创建适配器
        MyPageAdapter adapter = new MyPageAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        viewPager.setAdapter(adapter);

        //TabLayout与ViewPager的联动设置
        top_table.setTabsFromPagerAdapter(adapter);
        // setupWithViewPager removes the existing tabs and rebuilds them from the adapter, then
        // keeps tab selection and page swipes in step; the tabs added by hand above are replaced
        // at this point.
        top_table.setupWithViewPager(viewPager);
    }
}
