/*
 * Hosts two tabs for choosing message recipients: schools in SchoolFragment and teacher groups in
 * TeacherGroupFragment. The fragments report their current selections through
 * setReceiverSchoolList and setReceiverTeacherGroup. On a finish click, only the visible tab's
 * selection is kept, both lists are saved in WeakDataHolder, and the activity returns RESULT_OK.
 * The school list is saved under the key SchoolFragment reads at startup, so reopening this screen
 * restores the last school choices.
 */
package com.cmcc.andedu_phone.activity.a2_message.ln;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_contact.ReceiverSchool;
import com.cmcc.andedu_phone.bean.a2_message.MessageUserLNSchoolBean;
import com.cmcc.andedu_phone.utils.WeakDataHolder;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectMessageUserLNActivity extends BaseActivity implements View.OnClickListener {


    private TextView chooseAll;
    private TextView finish, titleText;
    private ImageButton back;
    private List<String> mTitleList;

    private List<Fragment> mFragmentList;
    private TabLayout mTb;
    private ViewPager mVp;
    /**
     * Starts empty so the getters never return null before a fragment reports a selection.
     */
    private List<ReceiverSchool> receiverSchoolList = new ArrayList<>();
    private List<MessageUserLNSchoolBean.BodyBean.SchoolListBean> receiverTeacherGroup = new ArrayList<>();
    private int editState = 0;
    private SchoolFragment schoolFragment;
    private TeacherGroupFragment teacherGroupFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_send_message_receiver_ln_choose);
        initView();

    }

    private void initView() {
        chooseAll = findViewById(R.id.choose_all);
        finish = findViewById(R.id.finish);
        titleText = findViewById(R.id.title_text);
        chooseAll.setOnClickListener(this);
        finish.setOnClickListener(this);
        titleText.setText("选择联系人");
        finish.setVisibility(View.VISIBLE);
        finish.setText("完成");

        mTb = findViewById(R.id.tab_layout);
        mVp = findViewById(R.id.view_pager);

        back = (ImageButton) findViewById(R.id.title_back);
        // This listener replaces onClick for the back button, so going back finishes without
        // saving anything or setting a result.
        back.setOnClickListener(v -> finish());

        mTitleList = new ArrayList<>();
        mTitleList.add("学校");
        mTitleList.add("教师组");
        mTb.setTabMode(TabLayout.MODE_FIXED);

        mTb.addTab(mTb.newTab().setText(mTitleList.get(0)));
        mTb.addTab(mTb.newTab().setText(mTitleList.get(1)));

        mFragmentList = new ArrayList<>();
        schoolFragment = new SchoolFragment();
        teacherGroupFragment = new TeacherGroupFragment();
        // Fragment order matches the tab titles: index 0 is schools and index 1 is teacher groups.
        mFragmentList.add(schoolFragment);
        mFragmentList.add(teacherGroupFragment);

        MessageFromLNUserAdapter Adapter = new MessageFromLNUserAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
        mVp.setAdapter(Adapter);
        mTb.setupWithViewPager(mVp);

    }


    public List<ReceiverSchool> getReceiverSchoolList() {
        return receiverSchoolList;
    }

    /**
     * Null is stored as an empty list, so the saved school value is never null.
     */
    public void setReceiverSchoolList(List<ReceiverSchool> receiverSchoolList) {
        if (receiverSchoolList == null) {
            this.receiverSchoolList = new ArrayList<>();
        } else {
            this.receiverSchoolList = receiverSchoolList;
        }
    }

    public List<MessageUserLNSchoolBean.BodyBean.SchoolListBean> getReceiverTeacherGroup() {
        return receiverTeacherGroup;
    }

    /**
     * Unlike the school setter, this stores null as given; the loop in onClick checks for null
     * before reading it.
     */
    public void setReceiverTeacherGroup(List<MessageUserLNSchoolBean.BodyBean.SchoolListBean> receiverTeacherGroup) {
        this.receiverTeacherGroup = receiverTeacherGroup;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_all:

                // The label length tells the two states apart: "全选" has 2 characters and "取消全选"
                // has 4. Only the school tab is affected.
                if (chooseAll.getText().toString().length() == 2) {

                    schoolFragment.chooseAll(true);
                    chooseAll.setText("取消全选");
                } else {
                    schoolFragment.chooseAll(false);
                    chooseAll.setText("全选");
                }

                break;
            case R.id.finish:
            case R.id.title_back:

                // Clearing the other tab's list means only the visible tab's recipients are
                // returned: tab 0 drops teacher groups and tab 1 drops schools.
                int currentItem = mVp.getCurrentItem();
                LogUtils.e("--yht--" + currentItem);
                if (currentItem == 0) {
                    setReceiverTeacherGroup(null);
                }

                if (currentItem == 1) {
                    setReceiverSchoolList(null);
                }

                WeakDataHolder.getInstance().saveData("send_message_receiver_teacher", getReceiverSchoolList());
                WeakDataHolder.getInstance().saveData("send_message_receiver_class", getReceiverTeacherGroup());

                // Gathers the names of checked teachers across all groups, but they are only
                // logged.
                if (receiverTeacherGroup != null && receiverTeacherGroup.size() > 0) {
                    List<String> teacherNames = new ArrayList<>();
                    for (int i = 0; i < receiverTeacherGroup.size(); i++) {
                        MessageUserLNSchoolBean.BodyBean.SchoolListBean redientGroupBean = receiverTeacherGroup.get(i);
                        List<MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean> teacherGroupInfoList =
                                redientGroupBean.getTeacherGroupInfoList();
                        for (int j = 0; j < teacherGroupInfoList.size(); j++) {
                            List<MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean.TeaListBean> teaList =
                                    teacherGroupInfoList.get(j).getTeaList();
                            for (int k = 0; k < teaList.size(); k++) {
                                if (teaList.get(k).isCheck())
                                    teacherNames.add("name：" + teaList.get(k).getTeacherName());
                            }
                        }
                    }
                    Log.d("bigname", "btnOnclick: " + teacherNames);
                }

                // No intent is attached; the caller has to read the selections saved in
                // WeakDataHolder.
                setResult(RESULT_OK);
                finish();

                break;

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
