/*
 * Runs the attendance screen: a two-tab pager holding a personal and a class attendance fragment,
 * plus two title buttons. The pie button opens AttendMonthActivity for the month in currentDate,
 * which the activity only receives through setData, together with a child id chosen by role. For
 * non-teacher roles, the stored child list feeds a child-switch dialog. The first child is handed
 * to the user fragment at start, and a later pick updates defaultChild and userId and asks that
 * fragment to reload. The switch button is visible only on the first tab, and only for those
 * roles.
 */
package com.cmcc.andedu_phone.activity.a2_attend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.ChooseChildDialog;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.CustomScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ldf.calendar.model.CalendarDate;

import java.util.ArrayList;
import java.util.List;

public class AttendActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set only through setData. onClick reads its year and month for the pie button, so it must be
     * set before that button is pressed.
     */
    private CalendarDate currentDate;
    private CalendarDate lastSelectDate;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private AttendUserFragment attendUserFragment;
    private AttendClassFragment attendClassFragment;
    private ImageButton menu1;//统计图按钮
    private ImageButton menu2;//孩子切换
    private String[] titles = {"我的考勤", "班级考勤"};
    private ChooseChildDialog childDialog;
    private List<Child> childList;
    /**
     * Holds the first stored child at start, then whichever child was last picked in the dialog.
     * It stays null when no child list is stored, and then the pie button shows a toast instead of
     * opening the month screen for parents.
     */
    private Child defaultChild;
    /**
     * Starts empty and is set to the picked child's id. getUserId_2 exposes it.
     */
    private String userId = "";

    View.OnClickListener rightListener = new OnSingleClickListener() {
        @Override
        public void doOnClick(View view) {
            ToastUtils.showToast(AttendActivity.this, "确定已选标签");
        }
    };

    public String getUserId_2() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        setTitleWhite("考勤打卡");
        TabLayout tabLayout = findViewById(R.id.attend_tab_layout);
        CustomScrollViewPager viewPager = findViewById(R.id.attend_view_pager);

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        menu1 = findViewById(R.id.common_title_right_btn);
        menu1.setImageResource(R.mipmap.icon_pie);
        menu1.setVisibility(View.VISIBLE);
        menu1.setOnClickListener(this);
        //孩子切换
        menu2 = findViewById(R.id.common_title_right_btn2);
        menu2.setImageResource(R.drawable.title_menu_exchange);
        // The user fragment must exist before initChildDialog runs, because that method passes it
        // the default child.
        attendUserFragment = new AttendUserFragment(this);
        // Role 1 is treated as teacher. Every other role gets the child-switch button and its
        // dialog, so childDialog stays null for role 1.
        if (getCurrentAccount().getRole() != 1) {
            // 家长
            menu2.setVisibility(View.VISIBLE);
            initChildDialog();
        } else {
            // 老师
            menu2.setVisibility(View.GONE);
        }
        menu2.setOnClickListener(this);
        attendClassFragment = new AttendClassFragment(this);
        fragments.add(attendUserFragment);
        fragments.add(attendClassFragment);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 切换tablayout
                if (tab.getPosition() == 0) {
                    if (getCurrentAccount().getRole() != 1) {
                        // 家长
                        menu2.setVisibility(View.VISIBLE);
                    } else {
                        // 老师
                        menu2.setVisibility(View.GONE);
                    }
                } else {
                    menu2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed and the
        // other stays started. getItem returns the two fragments built above, in the same order as
        // titles.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

        });
        tabLayout.setupWithViewPager(viewPager, false);
    }

    /**
     * Stores the date whose month the pie button opens; nothing else in this class changes
     * currentDate.
     */
    public void setData(CalendarDate currentDate) {
        this.currentDate = currentDate;
    }

    /**
     * 切换孩子dialog
     */
    private void initChildDialog() {
        // childList can be null or empty, and defaultChild then stays null. The user fragment gets
        // the first child before its view is created, so it loads that child's records.
        childList = getSpUtils().getListData("key_user_child_list", Child.class);
        if (childList != null && childList.size() > 0) {
            defaultChild = childList.get(0);
            attendUserFragment.setDefaultChild(defaultChild);
        }
        childDialog = new ChooseChildDialog(this, childList, (view, view1, position, l) -> {
            // The tapped child becomes both the account's default and this screen's defaultChild
            // before its id is checked.
            setCurrentAccountDefaultChild(childList.get(position));
            defaultChild = childList.get(position);
            userId = childList.get(position).getChildId();
            // A child with an empty id still becomes the default, but the user fragment is not
            // reloaded. Otherwise both its month marks and its day list are.
            if (!TextUtils.isEmpty(userId)) {
                setUserId(userId);
                LogUtils.e("TAG--", "mStudentId--childDialog" + userId);
                attendUserFragment.setDefaultChild(childList.get(position));
                attendUserFragment.fetchData(userId);
                attendUserFragment.fetchListDataByDate(userId);
            }
            childDialog.dismiss();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_right_btn:
                Buried.buried("A303", "A30300601");
                Intent intent = new Intent(this, AttendMonthActivity.class);
                String dates = "";
                // Months below 10 get a leading zero, so the extra is always year-MM. Month 5
                // gives year followed by "-05"; month 11 gives year followed by "-11".
                if (currentDate.month < 10) {
                    dates = currentDate.year + "-0" + currentDate.month;
                } else {
                    dates = currentDate.year + "-" + currentDate.month;
                }
                // Every opening of the month screen from here sends type 2.
                intent.putExtra("type", "2");
                intent.putExtra("date", dates);
                // A parent with no child gets a toast, and the month screen does not open.
                if (getCurrentAccount().getRole() != 1) {
                    // 家长
                    if (defaultChild != null) {
                        intent.putExtra("child_id", defaultChild.getChildId());
                    } else {
                        ToastUtils.showToast(this, "没有孩子");
                        break;
                    }
                } else {
                    // A teacher sends their own user id under the child_id key.
                    intent.putExtra("child_id", String.valueOf(getCurrentAccount().getUserId()));
                }
                startActivity(intent);
                break;
            case R.id.common_title_right_btn2:
                // childDialog is null for teachers, whose button is hidden. The check also keeps a
                // second tap from reopening a dialog that is already showing.
                if (childDialog != null && !childDialog.isShowing()) {
                    childDialog.showPopupWindow(menu2);
                }
                break;
        }
    }

}
