/*
 * Shows study records by placing a single NewStudyFragment into R.id.container, with the string
 * argument "type" set to "9".
 */
package com.cmcc.andedu_phone.activity.a2_mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.MyPageAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.fragment.mine.NewStudyFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class MyStudyRecordActivity extends BaseActivity {
    private ViewPager viewPager;
    private TabLayout tablayout;
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragmentList;
    private MyPageAdapter mMyPageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_study_record);
        setTitleWhite("学习记录");
        initViews();
    }

    private void initViews() {
        NewStudyFragment newStudyFragment = new NewStudyFragment();
        Bundle bundle = new Bundle();
        // The fragment reads this "type" argument from its arguments bundle.
        bundle.putString("type", "9");
        newStudyFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction proceed even after the activity's state has
        // been saved, accepting that it may not be restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, newStudyFragment)
                .commitAllowingStateLoss();
    }
}
