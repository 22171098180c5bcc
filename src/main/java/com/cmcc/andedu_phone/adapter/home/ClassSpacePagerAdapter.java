package com.cmcc.andedu_phone.adapter.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cmcc.andedu_phone.adapter.MyPageAdapter;

import java.util.List;

/**
 * 班级空间的页签（动态、相册、公告等）
 */
public class ClassSpacePagerAdapter extends MyPageAdapter {
    public ClassSpacePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
