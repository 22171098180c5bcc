package com.zn.hjy.xxb.education.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.zn.hjy.xxb.education.fragment.AnswerFragment;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One AnswerFragment per answer, created up front, so getItem always returns the same page.
 */
public class AnswerPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<AnswerFragment> fragments = new ArrayList<>();

    public AnswerPagerAdapter(FragmentManager fm, int count, ArrayList<JSONObject> data) {
        super(fm);
        for (int i = 0; i < count; i++) {
            AnswerFragment fragment = AnswerFragment.newInstance();
            fragment.setData(data, i);
            fragments.add(fragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AnswerFragment fragment = (AnswerFragment) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
    }

    public AnswerFragment getFragmentAt(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
