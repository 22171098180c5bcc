package com.cmcc.andedu_phone.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 应用详情的分页，每页一个应用
 */
public class MyAppDetailPagerAdapter extends FragmentPagerAdapter {
    private List<? extends Fragment> fragments;

    public MyAppDetailPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
