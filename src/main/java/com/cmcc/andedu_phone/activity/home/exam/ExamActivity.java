package com.cmcc.andedu_phone.activity.home.exam;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.databinding.ActivityExamBinding;
import com.cmcc.andedu_phone.fragment.exam.AddExamFragment;
import com.cmcc.andedu_phone.fragment.exam.AlreadyExamFragment;
import com.cmcc.andedu_phone.fragment.exam.NotExamFragment;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 考试管理：添加考试、未考、已考三个页签
 */
public class ExamActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        ActivityExamBinding binding = ActivityExamBinding.bind(findViewById(R.id.all_window));
        AndroidWindow.assistActivity(binding.allWindow);
        setTitle(R.string.home_exam);

        ArrayList<String> titles = new ArrayList<>();
        titles.add("添加考试");
        titles.add("未考");
        titles.add("已考");
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(AddExamFragment.newInstance(""));
        fragmentList.add(new NotExamFragment());
        fragmentList.add(AlreadyExamFragment.newInstance(""));

        binding.viewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager(), fragmentList, titles));
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
