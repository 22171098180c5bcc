/*
 * Hosts the teacher's SMS lists as two swipeable tabs, with sent messages first and scheduled
 * messages second. onCreate builds matching fragment and title lists and hands both to a
 * MyPageAdapter on the ViewPager. It then links the TabLayout to the pager so that tabs and pages
 * move together.
 */
package com.cmcc.andedu_phone.activity.home.sms;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.fragment.sms.AlreadySMSFragment;
import com.cmcc.andedu_phone.fragment.sms.TimingSMSFragment;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class TeacherSMSActivity extends BaseActivity {
	private TabLayout tl_home_teacher_sms;
	private ViewPager mViewPager;
	private MyPageAdapter mMyPageAdapter;
	private ArrayList<Fragment> fragmentList;
	private ArrayList<String> titles;
	private AlreadySMSFragment alreadyFragment;
	private TimingSMSFragment timingFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_teacher_sms);
		AndroidWindow.assistActivity(
				findViewById(R.id.all_window));
		setTitle(R.string.home_sms);
		// initView must run before the adapter is set, because it looks up mViewPager and the tab
		// layout used below.
		initView();
		fragmentList = new ArrayList<>();
		titles = new ArrayList<>();
		// Titles and fragments are matched by position: index 0 pairs 已发短信 with AlreadySMSFragment
		// and index 1 pairs 定时短信 with TimingSMSFragment. Adding a tab therefore means appending to
		// both lists in the same order.
		titles.add("已发短信");
		titles.add("定时短信");
		alreadyFragment = new AlreadySMSFragment();
		timingFragment = new TimingSMSFragment();
		fragmentList.add(alreadyFragment);
		fragmentList.add(timingFragment);
		mMyPageAdapter = new MyPageAdapter(getSupportFragmentManager(),
				fragmentList, titles);
		mViewPager.setAdapter(mMyPageAdapter);
		// Fixed mode spreads both tabs across the full width instead of scrolling;
		// setTabTextColors takes the normal color first and the selected color second.
		tl_home_teacher_sms.setTabMode(TabLayout.MODE_FIXED);
		tl_home_teacher_sms.setupWithViewPager(mViewPager);
		tl_home_teacher_sms.setTabTextColors(
				getResources().getColor(R.color.edu_search_text_color),
				getResources().getColor(R.color.edu_blue));
	}

	public void initView() {
		tl_home_teacher_sms = (TabLayout) findViewById(R.id.tl_home_teacher_sms);
		mViewPager = (ViewPager) findViewById(R.id.viewPager);
	}
}
