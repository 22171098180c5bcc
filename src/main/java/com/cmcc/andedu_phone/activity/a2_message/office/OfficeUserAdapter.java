package com.cmcc.andedu_phone.activity.a2_message.office;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cmcc.andedu_phone.adapter.MyPageAdapter;

import java.util.List;

/**
 * 学校 / 教师组 两个选择页
 */
public class OfficeUserAdapter extends MyPageAdapter {
    public OfficeUserAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
