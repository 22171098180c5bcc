/*
 * Drives the main screen's drawer panel. It shows the signed-in user's avatar, name and role,
 * switches between teacher, student and parent roles, lists selectable provinces, and fills a
 * wheel selector whose entries depend on the chosen province's flags. onCreateView binds views,
 * wires listeners, then calls updateAccount and getAreaList; the province response fills
 * provinceList, and scrollToCurrentProvince marks the saved province and, after a 500 ms delay,
 * rebuilds the wheel through updateWheelView. currentChooseProvince and provinceCheckedPosition
 * are shared by the row click handler, scrolling and wheel building, and the chosen province is
 * also persisted in the application cache. A role switch runs a quick login whose success rebuilds
 * the stored account and posts a Login event, which this fragment itself receives in onEventBus to
 * refresh its views.
 */
package com.cmcc.andedu_phone.fragment.a2_main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_main.MainActivity;
import com.cmcc.andedu_phone.activity.mine.PersonalInfoActivity;
import com.cmcc.andedu_phone.adapter.BaseRecycleAdapter;
import com.cmcc.andedu_phone.adapter.LoginRoleListAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.login.ChooseArea;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.bean.login.UserInfoRes;
import com.cmcc.andedu_phone.bean.mine.TeachBook;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.RoleTypeEnum;
import com.cmcc.andedu_phone.http.LoginRequestController;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.listener.OnLoginListener;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CityListLoader;
import com.cmcc.andedu_phone.utils.CookieUtils;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.ImageUtils;
import com.cmcc.andedu_phone.utils.ItemClickSupport;
import com.cmcc.andedu_phone.utils.OtherUtils;
import com.cmcc.andedu_phone.utils.ProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.CircularImage;
import com.cmcc.andedu_phone.widget.WheelView;
import com.calnenix.mobile.analytics.CalnenixDataCollector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeftFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set again on every onCreateView and released in onDestroyView, which also clears the bound
     * view fields below.
     */
    Unbinder unbinder;
    @BindView(R.id.mine_user_avatar)
    CircularImage userAvatar;
    @BindView(R.id.mine_user_name)
    TextView userNickName;
    @BindView(R.id.mine_user_role)
    TextView userRole;
    @BindView(R.id.role_teacher)
    TextView role_teacher;
    @BindView(R.id.role_student)
    TextView role_student;
    @BindView(R.id.role_parent)
    TextView role_parent;

    @BindView(R.id.wheel_view)
    WheelView wheelview;

    @BindView(R.id.ll_province)
    RecyclerView provinceView;

    /**
     * Wraps the same list instance as provinceList, so changes made in resolveProvinceData show up
     * once notifyDataSetChanged is called.
     */
    private ChooseProvinceAdapter provinceAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<ChooseArea> provinceList;
    /**
     * Stays -1 until scrollToCurrentProvince finds the saved home province id in the list. The row
     * click handler compares against it, so tapping the already checked row does nothing.
     */
    private int provinceCheckedPosition = -1;
    /**
     * Set by a row click or by a match in scrollToCurrentProvince. When it is null, createDatas
     * falls back to the copy cached under "key_cache_province_choose".
     */
    private ChooseArea currentChooseProvince;

    @BindView(R.id.layout_user)
    LinearLayout layoutUser;
    @BindView(R.id.wheel_view_parent)
    LinearLayout wheelViewLayout;

    private View rootView;
    /**
     * Rebuilt from the account's role ids at the start of each switchRole call.
     */
    private List<LoginRoleListAdapter.RoleInfo> roleList;

    /**
     * Wheel positions used by the ScorllZHXY and ScorllHXY events. They line up with the item
     * order only when the province has the smart school flag set, for example ["智慧校园", "和校园"].
     */
    public static final int INDEX_ZHXY = 0;
    public static final int INDEX_HXY = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the check. Registration is
        // in onCreate and onCreateView, and removal is in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated only once and reused when the view is recreated, but binding,
        // listeners and the province list are set up again on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_activity_main_left, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        wheelViewLayout = (LinearLayout) rootView.findViewById(R.id.wheel_view_parent);
        // A fresh list and adapter on every view creation, so rows from an earlier view are
        // dropped until the next area list response arrives.
        provinceList = new ArrayList<>();
        provinceAdapter = new ChooseProvinceAdapter(provinceList);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        provinceView.setLayoutManager(linearLayoutManager);
        provinceView.setAdapter(provinceAdapter);
        // 设置监听指定来自点击事件
        ItemClickSupport.addTo(provinceView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {

            @Override
            public void onItemClicked(RecyclerView recyclerView, View view, int position) {
                // provinceCheckedPosition is not changed here; it only moves when
                // scrollToCurrentProvince runs again.
                if (position != provinceCheckedPosition) {
                    // Records a tracking event with fixed codes before the switch.
                    Buried.buried("A201", "A20100101");
                    currentChooseProvince = provinceList.get(position);
                    // Persists the choice so that createDatas can restore it later when
                    // currentChooseProvince is null.
                    BaseApplication.getInstance().getCacheSpUtils().setObject("key_cache_province_choose", currentChooseProvince);
                    ((MainActivity) getActivity()).showDrawerLayout(false);
                    // The area id is passed to the application as a string, together with the
                    // display name.
                    BaseApplication.getInstance().switchHomeChooseProvince(String.valueOf(currentChooseProvince.getAreaId()), currentChooseProvince.getAreaName());
                }
            }

        });
        layoutUser.setOnClickListener(this);
        role_teacher.setOnClickListener(this);
        role_student.setOnClickListener(this);
        role_parent.setOnClickListener(this);
        // The account views are filled synchronously, while the province list arrives
        // asynchronously from getAreaList.
        updateAccount();
        getAreaList();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Deferred to this point because the logged-out branch of updateWheelView casts
        // getActivity() to MainActivity.
        updateWheelView();
    }

    /**
     * Logged out, it shows a default icon, the "未登录" label and three transparent role buttons with
     * white text. Logged in, it loads the avatar without the cache and highlights the button that
     * matches getRole(): 1 for teacher, 2 for student, 3 for parent, and none for any other value.
     */
    private void updateAccount() {
        if (getCurrentAccount() == null) {
            userAvatar.setImageResource(R.mipmap.icon_default);
            userAvatar.setBackgroundResource(R.mipmap.icon_default);
            userNickName.setText("未登录");
            userRole.setText("");
            role_teacher.setBackgroundResource(R.drawable.item_transparent);
            role_teacher.setTextColor(getResources().getColor(R.color.edu_white));
            role_student.setBackgroundResource(R.drawable.item_transparent);
            role_student.setTextColor(getResources().getColor(R.color.edu_white));
            role_parent.setBackgroundResource(R.drawable.item_transparent);
            role_parent.setTextColor(getResources().getColor(R.color.edu_white));
        } else {
            ImageUtils.loadImageNoCache(userAvatar, getCurrentAccount().getHead100(), R.drawable.mine_face_defult_gray, R.drawable.mine_face_defult_gray);

            // The name shown is the true name, else the nickname, else the phone. For example, an
            // empty true name and an empty nickname leave the phone number as the label.
            if (!TextUtils.isEmpty(getCurrentAccount().getTrueName())) {
                userNickName.setText(getCurrentAccount().getTrueName());
            }
            if (TextUtils.isEmpty(getCurrentAccount().getTrueName())) {
                if (!TextUtils.isEmpty(getCurrentAccount().getNickName())) {
                    userNickName.setText(getCurrentAccount().getNickName());
                } else {
                    userNickName.setText(getCurrentAccount().getPhone());
                }
            }
            // An isWeb value of 0 marks an internet user. Only the button backgrounds are reset
            // here, and onClick answers every role button with a toast in that state.
            if (getCurrentAccount().getIsWeb() == 0) {
                userRole.setText("当前身份：互联网用户");
                role_teacher.setBackgroundResource(R.drawable.item_transparent);
                role_student.setBackgroundResource(R.drawable.item_transparent);
                role_parent.setBackgroundResource(R.drawable.item_transparent);
            } else {
                if (getCurrentAccount().getRole() == 1) {
                    userRole.setText("当前身份：教师");
                    role_teacher.setBackgroundResource(R.drawable.icon_left_fragment_select_identity_bg);
                    role_teacher.setTextColor(getResources().getColor(R.color.activity_center_btn_applying_color));
                    role_student.setBackgroundResource(R.drawable.item_transparent);
                    role_student.setTextColor(getResources().getColor(R.color.edu_white));
                    role_parent.setBackgroundResource(R.drawable.item_transparent);
                    role_parent.setTextColor(getResources().getColor(R.color.edu_white));
                } else if (getCurrentAccount().getRole() == 2) {
                    userRole.setText("当前身份：学生");
                    role_teacher.setBackgroundResource(R.drawable.item_transparent);
                    role_teacher.setTextColor(getResources().getColor(R.color.edu_white));
                    role_student.setBackgroundResource(R.drawable.icon_left_fragment_select_identity_bg);
                    role_student.setTextColor(getResources().getColor(R.color.activity_center_btn_applying_color));
                    role_parent.setBackgroundResource(R.drawable.item_transparent);
                    role_parent.setTextColor(getResources().getColor(R.color.edu_white));
                } else if (getCurrentAccount().getRole() == 3) {
                    userRole.setText("当前身份：家长");
                    role_teacher.setBackgroundResource(R.drawable.item_transparent);
                    role_teacher.setTextColor(getResources().getColor(R.color.edu_white));
                    role_student.setBackgroundResource(R.drawable.item_transparent);
                    role_student.setTextColor(getResources().getColor(R.color.edu_white));
                    role_parent.setBackgroundResource(R.drawable.icon_left_fragment_select_identity_bg);
                    role_parent.setTextColor(getResources().getColor(R.color.activity_center_btn_applying_color));
                } else {
                    userRole.setText("");
                    role_teacher.setBackgroundResource(R.drawable.item_transparent);
                    role_teacher.setTextColor(getResources().getColor(R.color.edu_white));
                    role_student.setBackgroundResource(R.drawable.item_transparent);
                    role_student.setTextColor(getResources().getColor(R.color.edu_white));
                    role_parent.setBackgroundResource(R.drawable.item_transparent);
                    role_parent.setTextColor(getResources().getColor(R.color.edu_white));
                }
            }
        }
    }

    /**
     * POSTs the phone when an account exists and sends no parameters otherwise. A result of 0
     * caches the raw JSON and parses it, while any other result leaves the list untouched.
     */
    public void getAreaList() {
        String url = Consts.INTERDACE_SERVER + Consts.SERVER_CHOOSEAREALIST;
        HashMap<String, String> params = new HashMap<>();
        if (getCurrentAccount() != null) {
            params.put("phone", getCurrentAccount().getPhone());
        }
        WDStringJsonObjectRequest jsonRequest = new WDStringJsonObjectRequest(
                url, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Closes any progress dialog that is still showing before the body is
                        // checked.
                        CustomProgressDialogUtils.dismissProgressDialog();
                        LogUtils.d("response=" + response);
                        if (response.optInt("result") == 0) {
                            BaseApplication.getInstance().getCacheSpUtils().setObject("key_cache_province", response.toString());
                            resolveProvinceData(response.toString());
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String chooseAreaLit = BaseApplication.getInstance().getCacheSpUtils().getObject("key_cache_province", String.class);
                        // On a network error the fallback order is the cached JSON from the last
                        // good response, then the bundled "province" JSON from CityListLoader.
                        if (TextUtils.isEmpty(chooseAreaLit)) {
                            String cityJson = CityListLoader.getJson(getActivity(), "province");
                            chooseAreaLit = cityJson;
                        }
                        resolveProvinceData(chooseAreaLit);
                    }
                }
        );
        BaseApplication.getInstance().addToRequestQueue(jsonRequest, TAG);
    }

    /**
     * Expects body.list as an array of groups, each with a "title" and its own "list" of areas.
     * All areas are flattened into provinceList, each built from its index within its group and
     * the group title. For example, groups of 3 and 2 areas give 5 rows, with indexes 0,1,2,0,1.
     */
    private void resolveProvinceData(String response) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        JSONObject json = null;
        try {
            json = new JSONObject(response);
            JSONObject jsonBody = json.optJSONObject("body");// aera
            JSONArray jsonArray = jsonBody.optJSONArray("list");// provice
            if (jsonArray != null) {
                // Cleared before refilling, because Login and LogOut events call getAreaList again
                // and the rows would otherwise repeat.
                provinceList.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String areaName = jsonObject.optString("title");
                        // pushUrl is read from body, not from the group, so the same value is
                        // written once per group. createDatas hides the wheel when this value is
                        // empty.
                        String smartSchoolUrl = jsonBody.optString("pushUrl");
                        BaseApplication.getInstance().getCacheSpUtils().setObject(
                                "key_cache_smart_school_url", smartSchoolUrl);
                        JSONArray itemArray = jsonObject.optJSONArray("list");
                        for (int j = 0; j < itemArray.length(); j++) {
                            ChooseArea item = ChooseArea.parseFromJsonNew(
                                    j, areaName, itemArray.getJSONObject(j));
                            provinceList.add(item);
                        }
                        // The list is refreshed after each group. A JSONException inside a group
                        // stops only that group's remaining areas, and the loop goes on with the
                        // next group.
                        provinceAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Runs only when a list array was present. It also rebuilds the wheel now that the
                // pushUrl value is stored.
                scrollToCurrentProvince(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 滚动列表到当前选中的省份
     */
    private void scrollToCurrentProvince(final boolean isUpdateView) {
        // A linear search for the area whose id equals the application's home province id. On a
        // match it stores that area as current, caches it and records its position; with no match,
        // the earlier position and province stay as they were.
        String homeChooseProvinceId = BaseApplication.getInstance().getHomeChooseProvinceId();
        if (homeChooseProvinceId != null && provinceList.size() > 0) {
            for (int i = 0; i < provinceList.size(); i++) {
                ChooseArea mArea = provinceList.get(i);
                if (homeChooseProvinceId.equals(mArea.getAreaId())) {
                    currentChooseProvince = mArea;
                    BaseApplication.getInstance().getCacheSpUtils().setObject(
                            "key_cache_province_choose", currentChooseProvince);
                    provinceCheckedPosition = i;
                    break;
                }
            }
        }
        LogUtils.e("--scrollToProvince--" + provinceCheckedPosition);
        // The Handler uses the calling thread's looper. The 500 ms delay lets the adapter lay out
        // the new rows before scrolling.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // The view may have been destroyed during the delay, and unbinding nulls
                // wheelview, so the work is skipped then.
                if (wheelview == null || getActivity() == null) {
                    return;
                }
                // Brings the checked row to the top of the list.
                linearLayoutManager.scrollToPositionWithOffset(provinceCheckedPosition, 0);
                // This is true after a data load or a province change, and false for a
                // LeftFragmentRefresh event, which only scrolls.
                if (isUpdateView) {
                    updateWheelView();
                }
            }
        }, 500);

    }

    /**
     * The index is a position in the wheel's current items; see INDEX_ZHXY and INDEX_HXY.
     */
    public void setSelectWheel(int index) {
        wheelview.setSeletion(index);
    }

    /**
     * A logged-in user may still get a hidden wheel, because createDatas hides it when the
     * province or the pushUrl is missing. INVISIBLE keeps the space in the layout.
     */
    private void updateWheelView() {
        if (getCurrentAccount() != null) {
            wheelViewLayout.setVisibility(View.VISIBLE);
            wheelview.setVisibility(View.VISIBLE);
            createDatas(wheelview);
        } else {
            wheelViewLayout.setVisibility(View.INVISIBLE);
            wheelview.setVisibility(View.INVISIBLE);
            ((MainActivity) getActivity()).updateDrawerFragment();
        }
    }

    /**
     * The item set follows from two flags on the province. With SMART_SCHOOL_AVAILABLE 1 and
     * AND_BABY_AVAILABLE 0 the items are ["智慧校园", "和校园"] with position 1 selected, so "和校园" is
     * shown.
     */
    private void createDatas(WheelView wheelview) {
        if (currentChooseProvince == null) {
            // Restores the choice saved by a row click or by scrollToCurrentProvince, for example
            // after the view was recreated.
            currentChooseProvince = BaseApplication.getInstance().getCacheSpUtils().getObject(
                    "key_cache_province_choose", ChooseArea.class);
            if (currentChooseProvince == null) {
                wheelViewLayout.setVisibility(View.INVISIBLE);
                wheelview.setVisibility(View.INVISIBLE);
                return;
            }
        }
        String smartSchoolUrl = BaseApplication.getInstance().getCacheSpUtils().getObject("key_cache_smart_school_url", String.class);
        if (TextUtils.isEmpty(smartSchoolUrl)) {
            wheelViewLayout.setVisibility(View.INVISIBLE);
            wheelview.setVisibility(View.INVISIBLE);
            return;
        }
        // Without the smart school flag the items are still set, but the wheel and its parent stay
        // invisible.
        if (currentChooseProvince.getSMART_SCHOOL_AVAILABLE() == 0) {
            if (currentChooseProvince.getAND_BABY_AVAILABLE() == 0) {
                wheelview.setItems(Arrays.asList("和校园"));
            } else {
                wheelview.setItems(Arrays.asList("和校园", "在线网校"));
                wheelview.setSeletion(0);
            }

            wheelViewLayout.setVisibility(View.INVISIBLE);
            wheelview.setVisibility(View.INVISIBLE);
        } else {
            if (currentChooseProvince.getAND_BABY_AVAILABLE() == 0) {
                wheelview.setItems(Arrays.asList("智慧校园", "和校园"));
                wheelview.setSeletion(1);
            } else {
                wheelview.setItems(Arrays.asList("智慧校园", "和校园", "在线网校"));
                wheelview.setSeletion(1);
            }
            wheelViewLayout.setVisibility(View.VISIBLE);
            wheelview.setVisibility(View.VISIBLE);
        }
        // Replaces any earlier listener on every rebuild. Selecting "在线网校" triggers nothing here.
        wheelview.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                if ("智慧校园".equals(item)) {
                    ((MainActivity) getActivity()).switchZhxy();
                } else if ("和校园".equals(item)) {
                    ((MainActivity) getActivity()).updateDrawerFragment();
                }
            }
        });
    }

    /**
     * Role buttons map to ids 1, 2 and 3 as in updateAccount. When logged out, any button opens
     * the login screen; an internet user gets a toast; tapping the current role does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_user: {
                ((MainActivity) getActivity()).showDrawerLayout(false);
                startActivity(getCurrentAccount() == null ? new Intent(getActivity(), LoginNewActivity.class) : new Intent(getActivity(), PersonalInfoActivity.class));
            }
            break;
            case R.id.role_parent: {
                if (getCurrentAccount() == null) {
                    startActivity(new Intent(getActivity(), LoginNewActivity.class));
                } else {
                    if (getCurrentAccount().getIsWeb() == 0) {
                        ToastUtils.showToast(getActivity(), "您当前是互联网用户，无法切家长师身份");
                        return;
                    }
                    if (getCurrentAccount().getRole() != 3) {
                        switchRole(3);
                    }
                }
            }
            break;
            case R.id.role_student: {
                if (getCurrentAccount() == null) {
                    startActivity(new Intent(getActivity(), LoginNewActivity.class));
                } else {
                    if (getCurrentAccount().getIsWeb() == 0) {
                        ToastUtils.showToast(getActivity(), "您当前是互联网用户，无法切换学生身份");
                        return;
                    }
                    if (getCurrentAccount().getRole() != 2) {
                        switchRole(2);
                    }
                }
            }
            break;
            case R.id.role_teacher: {
                if (getCurrentAccount() == null) {
                    startActivity(new Intent(getActivity(), LoginNewActivity.class));
                } else {
                    if (getCurrentAccount().getIsWeb() == 0) {
                        ToastUtils.showToast(getActivity(), "您当前是互联网用户，无法切换教师身份");
                        return;
                    }
                    if (getCurrentAccount().getRole() != 1) {
                        switchRole(1);
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Makes two passes over roleList. The first shows the "您没有…身份" toast when the requested id is
     * absent. The second starts a quick login for the first matching entry only. For example, with
     * role ids "1" and "3", asking for 2 only shows the toast, while asking for 3 shows the
     * progress dialog and sends the request.
     */
    private void switchRole(final int role) {
        String message = "您没有" + (role == 1 ? "教师"
                : role == 2 ? "学生" : "家长") + "身份";
        if (getRoleInfoArray() != null) {
            // roleList is replaced only when the array is non-null, so a null array keeps the list
            // from an earlier call.
            roleList = Arrays.asList(getRoleInfoArray());
        }

        if (roleList != null && roleList.size() > 0) {
            boolean isRoleNoExit = true;
            for (LoginRoleListAdapter.RoleInfo roleInfo : roleList) {
                if (role == roleInfo.roleId) {
                    isRoleNoExit = false;
                    break;
                }
            }
            if (isRoleNoExit) {
                ToastUtils.showToast(getActivity(), message);
            }
        } else {
            ToastUtils.showToast(getActivity(), message);
        }
        if (roleList != null && roleList.size() > 0) {
            for (LoginRoleListAdapter.RoleInfo roleInfo : roleList) {
                if (role == roleInfo.roleId) {
                    CustomProgressDialogUtils.showProgressDialog(mActivity, getString(R.string.load_switch));
                    // Sends the account, the login province id, an empty string, the user id as
                    // text, the target role and the literal 3.
                    LoginRequestController.INSTANCE.quickLogin(getCurrentAccount().getAccount(), getCurrentAccount().getLoginProvinceId(), "", getCurrentAccount().getUserId() + "", role, 3, new OnLoginListener() {
                        @Override
                        public void onLoginSuccess(UserInfoRes body) {
                            CustomProgressDialogUtils.dismissProgressDialog();
                            UserInfo userInfo = UserInfo.fromResponse(body);
                            // Replaces the stored account with the new role's data before the
                            // success toast is shown.
                            onLoginSucceed(userInfo);
                            ToastUtils.showToast(mActivity, getString(R.string.switch_success));
                        }

                        @Override
                        public void onLoginFailed(int errorCode, String errorMsg) {
                            CustomProgressDialogUtils.dismissProgressDialog();
                            ToastUtils.showToast(mActivity, errorMsg);
                        }
                    });
                    break;
                }
            }
        }
    }

    /**
     * Turns each role id string into a RoleInfo, parsed by OtherUtils.parseInt and named by
     * UserInfo.getRoleName. Order and duplicates are kept, and the result is null when the account
     * has no ids.
     */
    private LoginRoleListAdapter.RoleInfo[] getRoleInfoArray() {
        String roleIdArray[] = getCurrentAccount().getRoleIdStrArray();
        LoginRoleListAdapter.RoleInfo roleInfoArray[] = null;
        if (roleIdArray != null && roleIdArray.length > 0) {
            roleInfoArray = new LoginRoleListAdapter.RoleInfo[roleIdArray.length];
            int index = 0;
            for (String roleIdStr : roleIdArray) {
                int roleIdKey = OtherUtils.parseInt(roleIdStr);
                LoginRoleListAdapter.RoleInfo roleInfo = new LoginRoleListAdapter.RoleInfo(roleIdKey, UserInfo.getRoleName(roleIdKey));
                roleInfoArray[index] = roleInfo;
                index++;
            }
        }
        return roleInfoArray;
    }

    /**
     * Clears state tied to the old identity before the new account is stored: the account role,
     * the teaching book and the WebView cookies.
     */
    private void loginOut() {
        BaseApplication.getInstance().switchAccountRole();
        // 清空教材
        BaseApplication.getInstance().setTeachBook(new TeachBook());
        CookieUtils.clearCookies(mActivity.getApplicationContext());
    }

    /**
     * Clears the old state, copies the login result into a fresh UserInfo and stores it. Then it
     * sets the home province, starts IM and posts Login. This fragment receives that event and
     * refreshes the account views and the area list.
     */
    protected void onLoginSucceed(UserInfo userInfo) {
        loginOut();
        OtherUtils.storageSwitchAccountVisiable(true);
        UserInfo account = new UserInfo();
        // The account key falls back from account to phone to user id. For example, an empty
        // account and an empty phone with userId 42 give "42".
        if (TextUtils.isEmpty(userInfo.getAccount())) {
            if (TextUtils.isEmpty(userInfo.getPhone())) {
                account.setAccount(userInfo.getUserId() + "");
            } else {
                account.setAccount(userInfo.getPhone());
            }
        } else {
            account.setAccount(userInfo.getAccount());
        }
        account.setPhone(userInfo.getPhone());
        account.setUserId(userInfo.getUserId());
        account.setToken(userInfo.getToken());
        account.setTrueName(userInfo.getTrueName());
        account.setNickName(userInfo.getNickName());
        account.setPhone(userInfo.getPhone());
        account.setSex(userInfo.getSex());
        account.setBirthday(userInfo.getBirthday());
        account.setHead100(userInfo.getHead100());
        account.setHead30(userInfo.getHead30());
        account.setHead80(userInfo.getHead80());
        account.setHead150(userInfo.getHead150());
        account.setHead160(userInfo.getHead160());
        account.setIntegral(userInfo.getIntegral());
        account.setMail(userInfo.getMail());
        account.setProvinceId(userInfo.getProvinceId());
        account.setProvinceName(userInfo.getProvinceName());
        account.setCityId(userInfo.getCityId());
        account.setCityName(userInfo.getCityName());
        account.setLoginProvinceId(userInfo.getLoginProvinceId());
        account.setLoginProvinceName(userInfo.getLoginProvinceName());
        account.setRole(userInfo.getRole());
        account.setIsWeb(userInfo.getIsWeb());
        // The authentication time is saved as epoch milliseconds in text, and status as "1".
        account.setAuthenticationTime(String.valueOf(System.currentTimeMillis()));
        account.setStatus(String.valueOf(1));
        // 登录成功WebTrends数据分析
        try {
            String userId = account.getUserId() + "";
            // 添加用户ID
            CalnenixDataCollector.getInstance().setCustomVisitorId(userId);
            Map<String, String> data = new HashMap<>();
            data.put("WT.appid", Consts.CALNENIX_DATA_COLLECTOR_APP_ID);//添加APPID
            data.put("WT.uid", userId); //用户ID
            data.put("WT.av", "android_318");//上传客户端版本号
            data.put("WT.mobile", account.getAccount());
            CalnenixDataCollector.getInstance().onCustomEvent("/Logon", "Logon", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CustomProgressDialogUtils.dismissProgressDialog();
        // The new account is stored before the home province is set, and before startIM and the
        // Login event that depend on it.
        BaseApplication.getInstance().updateAccount(account);
        BaseApplication.getInstance().setIsOnline(userInfo.isOnline);
        int isWeb = userInfo.getIsWeb();
        String provinceId = userInfo.getProvinceId();
        String provinceName = userInfo.getProvinceName();
        LogUtils.e("loginNew--", "---loginNew" + isWeb + "--provinceId" + provinceId + "loginProvinceId" + String.valueOf(userInfo.getLoginProvinceId()) + "provinceName" + provinceName);
        // Internet users take the profile province. Other users take id "0" when isOnline is "0",
        // else the login province id, and in both cases the login province name.
        if (isWeb == 0) {
            BaseApplication.getInstance().setHomeChooseProvinceName(provinceName);
            BaseApplication.getInstance().setHomeChooseProvinceId(provinceId);
        } else {
            if ("0".equals(userInfo.isOnline)) {
                BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(0));
            } else {
                BaseApplication.getInstance().setHomeChooseProvinceId(String.valueOf(userInfo.getLoginProvinceId()));
            }
            BaseApplication.getInstance().setHomeChooseProvinceName(userInfo.getLoginProvinceName());
        }
        // 初始化和IM服务以及启动服务
        BaseApplication.getInstance().startIM();
        EventBus.getDefault().post(EventCenter.call(EventCenter.Login));
        //如果用新账号登录将自动被踢意图解除
        BaseApplication.getInstance().setKickOut(false);
    }

    /**
     * Asks the server for the account's current role, but only when an account exists. The answer
     * is written back to the stored account.
     */
    private void getCurrentRole() {
        // 查询当前用户角色
        HashMap<String, String> params = new HashMap<>();
        if (getCurrentAccount() != null) {
            params.put("userId", getCurrentAccount().getUserId() + "");
            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                    Consts.INTERDACE_SERVER + Consts.GET_CURRENT_ROLE, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    ProgressDialogUtils.dismissProgressBar();
                    int resultCode = response.optInt("result");
                    if (resultCode == 0) {
                        int currentRole = response.optInt("currentRole", 0);
                        // Values outside the teacher-to-parent range are stored as 3. For example,
                        // a missing field defaults to 0 and becomes 3.
                        if (currentRole < RoleTypeEnum.ROLE_TYPE_TEACHER.getValue() || currentRole > RoleTypeEnum.ROLE_TYPE_PARENT.getValue()) {
                            if (getCurrentAccount() != null) {
                                getCurrentAccount().setCurrentRole(3);
                                BaseApplication.getInstance().updateAccount(getCurrentAccount());
                            }
                        } else {
                            if (getCurrentAccount() != null) {
                                getCurrentAccount().setCurrentRole(currentRole);
                                BaseApplication.getInstance().updateAccount(getCurrentAccount());
                            }
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    ProgressDialogUtils.dismissProgressBar();
                    StatusUtils.handleError(volleyError, mActivity);
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }

    /**
     * The adapter reads the fragment's provinceList directly rather than keeping its own copy.
     */
    class ChooseProvinceAdapter extends BaseRecycleAdapter {

        ArrayList<ChooseArea> areaList;

        public ChooseProvinceAdapter(ArrayList<ChooseArea> provinceList) {
            areaList = provinceList;
        }

        @Override
        public int onSpan(int position) {
            // Each row takes a span of 1.
            return 1;
        }

        // 定义ViewHolder
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutinflater = LayoutInflater.from(getActivity());
            View view = layoutinflater.inflate(R.layout.a2_adapter_mine_left_province, parent, false);
            ViewHolder mViewHolder = new ViewHolder(view);
            return mViewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ChooseArea item = areaList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.textView.setText(item.getAreaName());
            // The selected mark follows the application's home province id, not
            // provinceCheckedPosition, so notifyDataSetChanged after a province change is enough
            // to move it.
            String homeChooseProvinceId = BaseApplication.getInstance().getHomeChooseProvinceId();
            if (homeChooseProvinceId != null) {
                if (item.getAreaId().equals(homeChooseProvinceId)) {
                    viewHolder.background.setSelected(true);
                    viewHolder.imageView.setImageResource(R.drawable.teachbook_selected);
                } else {
                    viewHolder.background.setSelected(false);
                    viewHolder.imageView.setImageResource(R.drawable.item_transparent);
                }
            } else {
                viewHolder.background.setSelected(false);
                viewHolder.imageView.setImageResource(R.drawable.item_transparent);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return areaList == null ? 0 : areaList.size();
        }
    }

    /**
     * 自定义ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the views looked up from a province row: the row background toggled as selected,
         * the name text and the check mark image.
         */
        LinearLayout background;
        TextView textView;
        ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            background = (LinearLayout) view.findViewById(R.id.linear_province);
            textView = (TextView) view.findViewById(R.id.text_province);
            imageView = (ImageView) view.findViewById(R.id.iv_choose);
        }
    }

    /**
     * POSTING delivers each event on the thread that posted it, and every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        switch (eventCenter.getEventType()) {
            // Login refreshes the header and reloads provinces; the reload then rebuilds the wheel
            // through scrollToCurrentProvince. LogOut also calls updateWheelView directly, so the
            // wheel hides at once.
            case EventCenter.Login:
                updateAccount();
                getAreaList();
                break;
            case EventCenter.LogOut:
                updateAccount();
                getAreaList();
                updateWheelView();
                break;
            case EventCenter.UpdateAvatar:
            case EventCenter.UpdateNickname:
                updateAccount();
                break;
            case EventCenter.LeftFragmentRefresh:
                scrollToCurrentProvince(false);
                break;
            case EventCenter.ScorllZHXY:
                setSelectWheel(INDEX_ZHXY);
                break;
            case EventCenter.ScorllHXY:
                setSelectWheel(INDEX_HXY);
                break;
            case EventCenter.HomeProvinceChange:
            case EventCenter.HomeProvinceChangeGd:
                // This is null before the first onCreateView, so a province change that arrives
                // early is ignored.
                if (provinceAdapter != null) {
                    provinceAdapter.notifyDataSetChanged();
                    scrollToCurrentProvince(true);
                    updateWheelView();
                }
                break;
            default:
                break;
        }
    }

    /**
     * After this the fragment gets no events until a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the delayed runnable in
        // scrollToCurrentProvince checks wheelview.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
