/*
 * Hosts two tabs in a ViewPager, one for received messages and one for sent messages, plus a
 * title-bar button that opens the compose screen. onCreate binds the views, builds the fragment
 * and title lists in matching order, and links the TabLayout to the pager. When the compose screen
 * returns with request code 222 and RESULT_OK, both fragments reload their lists.
 */
package com.cmcc.andedu_phone.activity.home.office;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.fragment.sms.OfficeAlreadyFragment;
import com.cmcc.andedu_phone.fragment.sms.OfficeReceiveFragment;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 办公短信列表
 */

public class OfficeSMSActivity extends BaseActivity {

    private ViewPager officeViewpager;
    private TabLayout tl_home_office_sms;
    private ArrayList<Fragment> fragmentList;
    private MyPageAdapter mMyPageAdapter;
    private OfficeReceiveFragment receiveFragment;
    private OfficeAlreadyFragment alreadyFragment;
    private ArrayList<String> titles;

    /*新建办公短信*/
    OnSingleClickListener addListener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View v) {
                // Request code 222 is the value onActivityResult checks before it refreshes both
                // tabs.
                startActivityForResult(new Intent(OfficeSMSActivity.this, AddOfficeSMSActivity.class), 222);
        }
    };

    public static final String TAG = "OfficeSMSActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office);
        setTitle(R.string.home_office);
        setTitleRight(R.mipmap.office_add_sms, addListener);
        initView();
        // The two lists are index-aligned: titles.get(i) labels fragmentList.get(i), so received
        // messages take tab 0 and sent messages take tab 1.
        fragmentList = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("收短信");
        titles.add("已发短信");
        // The fragments are kept in fields so that onActivityResult can call their reload methods
        // directly.
        receiveFragment = new OfficeReceiveFragment();
        alreadyFragment = new OfficeAlreadyFragment();
        fragmentList.add(receiveFragment);
        fragmentList.add(alreadyFragment);
        mMyPageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragmentList, titles);
        officeViewpager.setAdapter(mMyPageAdapter);
        tl_home_office_sms.setTabMode(TabLayout.MODE_FIXED);//设置tab模式，当前为系统默认模式
        tl_home_office_sms.setupWithViewPager(officeViewpager);//将TabLayout和ViewPager关联起来。
        tl_home_office_sms.setTabTextColors(getResources().getColor(R.color.edu_search_text_color), getResources().getColor(R.color.edu_blue));//设置tablayout文字的状态；第一个代表未选中，第二个代表选中的颜色
    }

    public void initView() {
        tl_home_office_sms = (TabLayout) findViewById(R.id.tl_home_office_sms);
        officeViewpager = (ViewPager) findViewById(R.id.office_viewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled compose screen or any other request code leaves both lists as they were.
        if(requestCode == 222 && resultCode == RESULT_OK){
            receiveFragment.receiveSMSList();
            alreadyFragment.alreadySMSList();
        }
    }
}
