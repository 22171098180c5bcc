/*
 * Hosts the recipient picker: a ViewPager with a school tab (SchoolFragment) and a teacher-group
 * tab (TeacherGroupFragment). When the user finishes, it keeps only the selection from the tab
 * currently shown. That selection is saved in WeakDataHolder under its key, the other tab's key is
 * cleared, and the activity returns RESULT_OK with no extras. The select-all button toggles
 * between selecting and clearing every entry in the school tab. receiverSchoolList is filled by
 * SchoolFragment's adapter through setReceiverSchoolList.
 */
package com.cmcc.andedu_phone.activity.a2_message.office;

import android.os.Bundle;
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

public class SelectOfficeUserActivity extends BaseActivity implements View.OnClickListener{

    private TabLayout mTb;
    private ViewPager mVp;
    private List<Fragment>  mFragmentList;
    private List<String> mTitleList;
    private ImageButton back;
    private TextView chooseAllBtn,finish;
    private TextView titleText;
    /**
     * Both lists start empty. setReceiverTeacherGroup can later set the second one to null.
     */
    private List<ReceiverSchool> receiverSchoolList=new ArrayList<>();
    private List<MessageUserLNSchoolBean.BodyBean.SchoolListBean> receiverTeacherGroup = new ArrayList<>();
    private SchoolFragment schoolFragment;
    private TeacherGroupFragment teacherGroupFragment;
    private boolean chooseAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_send_message_receiver_ln_choose);
        initView();
    }

    // 初始化View的代码写在初始化方法里
    private void initView() {
        chooseAllBtn=findViewById(R.id.choose_all);
        finish=findViewById(R.id.finish);
        titleText=findViewById(R.id.title_text);
        chooseAllBtn.setOnClickListener(this);
        finish.setOnClickListener(this);
        titleText.setText("选择联系人");
        finish.setVisibility(View.VISIBLE);
        finish.setText("完成");
        mTb=findViewById(R.id.tab_layout);
        mVp=findViewById(R.id.view_pager);
        back = findViewById(R.id.title_back);
        back.setOnClickListener((v) -> {
            finish();
        });


        mTitleList = new ArrayList<>();
        mTitleList.add("学校");
        mTitleList.add("教师组");

        // setupWithViewPager builds the tabs from the pager adapter, replacing the two tabs added
        // by hand here.
        mTb.setTabMode(TabLayout.MODE_FIXED);
        mTb.addTab(mTb.newTab().setText(mTitleList.get(0)));
        mTb.addTab(mTb.newTab().setText(mTitleList.get(1)));

        mFragmentList = new ArrayList<>();
        schoolFragment = new SchoolFragment();
        teacherGroupFragment = new TeacherGroupFragment();
        // Page order matters: onClick treats page 0 as the school tab and page 1 as the
        // teacher-group tab.
        mFragmentList.add(schoolFragment);
        mFragmentList.add(teacherGroupFragment);

        OfficeUserAdapter adapter = new OfficeUserAdapter(getSupportFragmentManager(),mFragmentList,mTitleList);
        mVp.setAdapter(adapter);
        mTb.setupWithViewPager(mVp);


    }

    public List<ReceiverSchool> getReceiverSchoolList() {
        return receiverSchoolList;
    }

    /**
     * A null argument becomes an empty list, so after any call the getter never returns null.
     */
    public void setReceiverSchoolList(List<ReceiverSchool> receiverSchoolLis) {
        if (receiverSchoolLis == null) {
            this.receiverSchoolList=new ArrayList<>();
        } else {
            this.receiverSchoolList = receiverSchoolLis;
        }
    }

    public List<MessageUserLNSchoolBean.BodyBean.SchoolListBean> getReceiverTeacherGroup() {
        return receiverTeacherGroup;
    }

    /**
     * Unlike the school setter, this one stores null as given.
     */
    public void setReceiverTeacherGroup(List<MessageUserLNSchoolBean.BodyBean.SchoolListBean> receiveTeacherGroup) {
        this.receiverTeacherGroup = receiveTeacherGroup;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
            case R.id.finish:
                // The tab being shown decides which selection is kept. Page 0 saves the school
                // list and clears the class key; page 1 does the reverse. Only one kind of
                // selection is ever left stored.
                int currentItem = mVp.getCurrentItem();
                LogUtils.e("--dbg--"+currentItem);
                if (currentItem==0) {
                    //将准备好的数据放的弱引用中
                    setReceiverTeacherGroup(null);
                    // Saves the fragment's live list, which is the same set of objects
                    // SchoolFragment reads back in onCreateView to restore ticked boxes.
                    WeakDataHolder.getInstance().saveData("send_message_receiver_teacher", schoolFragment.getReceiverSchoolList());
                    WeakDataHolder.getInstance().saveData("send_message_receiver_class", null);
                }
                if (currentItem==1) {
                    //将准备好的数据放的弱引用中
                    setReceiverSchoolList(null);
                    WeakDataHolder.getInstance().saveData("send_message_receiver_class", teacherGroupFragment.getReceiverTeacherGroup());
                    WeakDataHolder.getInstance().saveData("send_message_receiver_teacher", null);
                }

                if (receiverTeacherGroup!=null && receiverTeacherGroup.size()>0) {
                    List<String> nameList = new ArrayList<>();
                    for (int i = 0; i < receiverTeacherGroup.size(); i++) {
                        List<MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean> teacherGroupInfoList = receiverTeacherGroup.get(i).getTeacherGroupInfoList();
                        for (int j = 0; j < teacherGroupInfoList.size(); j++) {
                            List<MessageUserLNSchoolBean.BodyBean.SchoolListBean.TeacherGroupInfoListBean.TeaListBean> teaList = teacherGroupInfoList.get(j).getTeaList();
                            for (int k = 0; k < teaList.size(); k++) {
                                if (teaList.get(k).isCheck()) {
                                    nameList.add("name："+teaList.get(k).getTeacherName());
                                }
                            }
                        }
                    }
                }

                // No intent data is attached, because the selection is handed over through
                // WeakDataHolder.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.choose_all:
                // Each press flips between selecting and clearing everything; the label shows what
                // the next press will do. Only the school tab is affected, even when the
                // teacher-group tab is on screen.
                chooseAll= !chooseAll;
                schoolFragment.chooseAll(chooseAll);
                chooseAllBtn.setText(chooseAll? "清空" : "全选");
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
