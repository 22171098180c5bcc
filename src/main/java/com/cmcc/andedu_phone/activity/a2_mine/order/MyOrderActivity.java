package com.cmcc.andedu_phone.activity.a2_mine.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.fragment.a2_mine.order.AccomplishFragment;
import com.cmcc.andedu_phone.fragment.a2_mine.order.AllOrderFragment;
import com.cmcc.andedu_phone.fragment.a2_mine.order.OrderFailedFragment;
import com.cmcc.andedu_phone.fragment.a2_mine.order.UnPaidFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Description: 我的订单（全部、已完成、待支付、失败）
 */
public class MyOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_my_order);
        setTitleWhite("我的订单");

        // Titles and fragments pair up by index.
        ArrayList<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("已完成");
        titles.add("待支付");
        titles.add("失败");
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new AllOrderFragment());
        fragmentList.add(new AccomplishFragment());
        fragmentList.add(new UnPaidFragment());
        fragmentList.add(new OrderFailedFragment());

        ViewPager viewPager = findViewById(R.id.res_main_vp);
        TabLayout topTable = findViewById(R.id.top_table);
        viewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager(), fragmentList, titles));
        viewPager.setOffscreenPageLimit(3);
        topTable.setTabMode(TabLayout.MODE_FIXED);
        topTable.setupWithViewPager(viewPager);
    }
}
