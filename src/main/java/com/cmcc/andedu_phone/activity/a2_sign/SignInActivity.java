/*
 * Shows sign-in records as two pages, an in-progress page and an ended page, in a ViewPager driven
 * by a SlidingTabLayout, under a title bar whose buttons change with the current account's role.
 * For role 1 the publish icon is shown and the right title button is hidden. For any other role
 * the publish icon and its parent are hidden, and the right button opens a ChooseChildDialog. The
 * child list comes from per-user shared preferences or, if that cache is empty, from a signed POST
 * request. Picking a class or a child updates classId or userId, readable through getClassId and
 * getUserId_2, and posts EventCenter.call(189) on the default EventBus.
 */
package com.cmcc.andedu_phone.activity.a2_sign;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.ChooseChildDialog;
import com.cmcc.andedu_phone.adapter.dynamic.ChooseClassNameAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_sign.TabEntity;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.bean.mine.Child;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GetClassListHelper;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.SharedPreferencesUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.face.ApiRequestSigner;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class SignInActivity extends BaseActivity implements View.OnClickListener {

    private MyPagerAdapter mAdapter;
    /**
     * Index i of mFragments pairs with mTitles[i]: the adapter takes its count from this list and
     * its titles from mTitles, so both must keep the same length and order.
     */
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = {"进行中", "已结束"};

    @BindView(R.id.sliding_tabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.iv_publish)
    ImageView ivPublish;
    @BindView(R.id.title_cancel)
    TextView titleCancel;
    @BindView(R.id.top_left_menu)
    LinearLayout topLeftMenu;
    @BindView(R.id.title_text_vice)
    TextView titleTextVice;
    @BindView(R.id.choose_all)
    TextView chooseAll;
    @BindView(R.id.common_title_right_btn2)
    ImageButton commonTitleRightBtn2;
    @BindView(R.id.common_title_right_btn)
    ImageButton commonTitleRightBtn;
    @BindView(R.id.top_right_menu)
    LinearLayout topRightMenu;
    @BindView(R.id.common_title)
    RelativeLayout commonTitle;
    /**
     * Created in initView and also in initChildData; because initView runs last in onCreate, its
     * instance is the one showClassDialog uses.
     */
    private ListPopupWindow mListPop;

    /**
     * 选中的班级
     */
    private ClassListBean chooseClass;
    /**
     * Both the class popup's adapter and its item-click lookup use this list, so a clicked
     * position is an index into it.
     */
    private List<ClassListBean> classList;

    /**
     * Stays empty until a class is chosen, either as the first cached class or from the popup.
     */
    protected String classId = ""; // 班级id


    /**
     * Stays null until showChildDialog runs; onClick checks for null before showing it.
     */
    private ChooseChildDialog childDialog;
    private List<Child> childList;
    private SharedPreferencesUtils sharedPreferencesUtils;

    /**
     * Holds the selected child's id; it is empty until a child id is set.
     */
    private String userId = "";
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        // userInfo is dereferenced right after this with getRole, so a current account must exist
        // when this screen opens.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (userInfo.getRole() == 1) {
            ivPublish.setVisibility(View.VISIBLE);
        } else {
            ivPublish.setVisibility(View.GONE);
            // its word (beside it in its parent) goes with it
            ((View) ivPublish.getParent()).setVisibility(View.GONE);
            // initChildData runs first so that the dialog is built from the cached childList. When
            // the cache is empty, fetchChildListData rebuilds the dialog once the server list
            // arrives.
            initChildData();
            showChildDialog();
        }
        // Runs after the role branch, so the ListPopupWindow created here replaces the one made in
        // initChildData.
        initView();
    }


    private void initView() {
        mListPop = new ListPopupWindow(this);

        // INVISIBLE rather than GONE keeps this button laid out, which matters because it is the
        // anchor of the class popup in showClassDialog.
        commonTitleRightBtn.setVisibility(View.INVISIBLE);
        commonTitleRightBtn2.setImageResource(R.drawable.title_menu_exchange);

        if (userInfo.getRole() == 1) {
            commonTitleRightBtn2.setVisibility(View.GONE);

        } else {
            commonTitleRightBtn2.setVisibility(View.VISIBLE);
        }
        // The listener is attached for every role; onClick chooses the class popup or the child
        // dialog by role when the button is clicked.
        commonTitleRightBtn2.setOnClickListener(this);


        // The fragments are created once here and handed out unchanged by MyPagerAdapter.getItem.
        mFragments.add(SigningFragment.create());
        mFragments.add(SignEndFragment.create());


        // Builds one TabEntity per title, so two entries for the two titles.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }

        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // Must come after setAdapter, because the tab layout reads the page count and titles from
        // the pager's adapter.
        slidingTabLayout.setViewPager(mViewPager);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }


    /**
     * 加载班级数据
     */
    private void initClassData() {

        // 初始化缓存的班级数据
        classList = getSpUtils().getListData("key_user_clazz_list", ClassListBean.class);

        // With no cached classes the helper is given null. Its callback selects the first fetched
        // class and sets the title, but leaves classId unchanged.
        if (classList == null || classList.size() == 0) {

            GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), null, (List<ClassListBean> _classList) -> {
                if (_classList != null && _classList.size() > 0) {
                    chooseClass = _classList.get(0);
                    setTitle(chooseClass.getGradeName() + chooseClass.getClassName());
                }
            });

        } else { // 将第一个班级设置为选中项

            // With a cache, the first cached class is selected and its id is set at once, before
            // the refresh in the call below completes.
            chooseClass = classList.get(0);
            setClassId(String.valueOf(chooseClass.getClassId()));

            GetClassListHelper.getInstance().fetchData(TAG, getSpUtils(), classList, (List<ClassListBean> _classList) -> {
                if (_classList != null && _classList.size() > 0) {
                    chooseClass = _classList.get(0);
                }
            });
        }
    }

    private void initChildData() {
        mListPop = new ListPopupWindow(this);
        if (null != userInfo) {
            // The preferences file name is built from the user id plus "_SP_", so each account
            // keeps its own child list. The field is set only here, and fetchChildListData's
            // response writes to it.
            sharedPreferencesUtils = new SharedPreferencesUtils(context, userInfo.getUserId() + "_SP_");
            childList = sharedPreferencesUtils.getListData("key_user_child_list", Child.class);
            if (childList != null && childList.size() > 0) {
                if (childList != null && childList.size() > 0) {
                    String studentId = childList.get(0).getChildId();
                    if (!TextUtils.isEmpty(studentId)) {
                        setUserId(studentId);
                        LogUtils.e("TAG--", "student--" + studentId + "--" + studentId);
                    }
                }
            } else {
                // Runs only when the cached child list is null or empty.
                fetchChildListData();
            }
        }
    }

    private void fetchChildListData() {
        Map<String, String> map = new HashMap<>();
        if (null != userInfo) {
            map.put("userId", String.valueOf(userInfo.getUserId()));
            map.put("province", String.valueOf(userInfo.getLoginProvinceId()));
            map.put("role", String.valueOf(userInfo.getRole()));
            // signParams runs before put adds the result, so the signature covers only the userId,
            // province and role entries. With no userInfo, the map is sent empty and unsigned.
            map.put("sig", ApiRequestSigner.getins().signParams(BaseApplication.getInstance(), map));
        }
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().myChildList, Request.Method.POST, map, true, response -> {
            // A result of 0 is treated as success. Any other value, and any network error, leaves
            // childList and userId unchanged.
            if (response.optInt("result") == 0) {
                JSONObject jsonObject = response.optJSONObject("body");
                JSONArray jsonArray = jsonObject.optJSONArray("childList");
                List<Child> userChildList = Child.parseFromJsonListInChildPage(jsonArray);
                if (null != userChildList && userChildList.size() > 0) {
                    // Caches the list so that the next initChildData finds it and skips this
                    // request.
                    sharedPreferencesUtils.putListData("key_user_child_list", userChildList);
                    childList = new ArrayList<>();
                    childList.addAll(userChildList);
                    // Rebuilds the dialog with the new list, replacing one built earlier from a
                    // null childList.
                    showChildDialog();
                    if (childList != null && childList.size() > 0) {
                        // As on the cached path, the first child becomes the selected child.
                        String studentId = childList.get(0).getChildId();
                        if (!TextUtils.isEmpty(studentId)) {
                            setUserId(studentId);
                        }
                    }
                }
            }
        }, error -> {
        });
        // The request is tagged with TAG, so it can be cancelled by that tag.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The title is reset on every resume.
        titleText.setText("打卡");
    }

    @OnClick(R.id.iv_publish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_publish:
                // The role is read again from the application's current account rather than from
                // the userInfo field. Role 1 opens SignContactsActivity and other roles open
                // SignPublishActivity.
                if (BaseApplication.getInstance().getCurrentAccount().getRole() == 1) {
                    Intent intent1 = new Intent(this, SignContactsActivity.class);
                    startActivity(intent1);
                } else {
                    Intent intent2 = new Intent(this, SignPublishActivity.class);
                    startActivity(intent2);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_right_btn2:
                if (userInfo.getRole() == 1) {
                    showClassDialog();

                } else {
                    // Opens the dialog only if showChildDialog has built it and it is not already
                    // showing, so a second tap does not reopen it.
                    if (null != childDialog && !childDialog.isShowing()) {
                        childDialog.showPopupWindow(commonTitleRightBtn2);
                    }
                }
                break;
        }
    }


    private void showClassDialog() {
        // Works as a toggle: tapping the button while the popup is open closes it and returns
        // before rebuilding anything.
        if (null != mListPop && mListPop.isShowing()) {
            mListPop.dismiss();
            return;
        }
        // Dims the window to 0.6 alpha; the dismiss listener below restores it to 1.0, so every
        // path that closes the popup also restores the window.
        MoblieUtils.bgAlpha(this, 0.6f);

        List<ClassListBean> dataListName = new ArrayList<>();
        ChooseClassNameAdapter chooseClassNameAdapter = new ChooseClassNameAdapter(context, classList);


        mListPop.setAdapter(chooseClassNameAdapter);
        mListPop.setHorizontalOffset(OtherUtils.dp2px(context, 0f));
        mListPop.setVerticalOffset(OtherUtils.dp2px(context, 0f));

        // setDropDownGravity exists only from API 19, so older devices keep the default gravity.
        if (Build.VERSION.SDK_INT >= 19) {
            mListPop.setDropDownGravity(Gravity.RIGHT);
        }
        mListPop.setWidth(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_139));
        if (dataListName.size() > 7) {
            mListPop.setHeight(context.getResources().getDimensionPixelSize(R.dimen.edu_dp_259));
        } else {
            mListPop.setHeight(ListPopupWindow.WRAP_CONTENT);
        }
        mListPop.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.choose_class_bg));
        mListPop.setAnchorView(commonTitleRightBtn);
        mListPop.setModal(true);
        mListPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // classList is the same list passed to the adapter, so position maps straight to
                // the clicked class.
                chooseClass = classList.get(position);


                // Records the click, with the chosen class id appended to the event code.
                Buried.buried("A303","A30300403_"+chooseClass.getClassId());
                // 修改 activity 中数据并发送更新通知
                if (chooseClass != null) {
                    setTitle(chooseClass.getGradeName() + chooseClass.getClassName());
                    setClassId(String.valueOf(chooseClass.getClassId()));

                    // Posts the same event code as a child selection, after classId has been
                    // updated, so any handler that reads getClassId sees the new value.
                    EventBus.getDefault().post(EventCenter.call(189));
                    mListPop.dismiss();
                }
            }
        });

        mListPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MoblieUtils.bgAlpha(SignInActivity.this, 1.0f);
            }
        });
        // The scroll bars are changed after show because ListPopupWindow creates its list view
        // only when it is shown.
        mListPop.show();
        mListPop.getListView().setVerticalScrollBarEnabled(false);
        mListPop.getListView().setHorizontalScrollBarEnabled(false);
    }


    //展示孩子列表
    private void showChildDialog() {
        // The listener reads the childList field when a click happens, so it always indexes the
        // list that was current when this dialog was built.
        childDialog = new ChooseChildDialog(this, childList, (adapterView, view, position, l) -> {
            setCurrentAccountDefaultChild(childList.get(position));
            userId = childList.get(position).getChildId();
            // The event is posted and userId is updated only when the child id is non-empty, but
            // the dialog is dismissed in every case.
            if (!TextUtils.isEmpty(userId)) {
                setUserId(userId);
                LogUtils.e("TAG--", "mStudentId--childDialog" + userId);
                //发送更新通知
                EventBus.getDefault().post(EventCenter.call(189));
            }

            childDialog.dismiss();
        });
    }


    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }


    /**
     * Returns the selected child's id, the value set from the child cache, the fetched list or the
     * dialog.
     */
    public String getUserId_2() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    //ViewPage 加载页面
    private class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * getItem returns the prebuilt instances from mFragments rather than creating new ones, so
         * each page keeps its fragment object.
         */
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitles by the same position as mFragments; a position beyond the titles
            // array would throw.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) { // 新增或显示
            return mFragments.get(position);
        }
    }


}
