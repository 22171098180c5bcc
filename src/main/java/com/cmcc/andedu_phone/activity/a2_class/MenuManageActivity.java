/*
 * Shows the app-menu screen: a five-column grid of the user's own menu entries and the full
 * feature list, where a tap opens the matching module screen. On start it issues two independent
 * POST requests, one for the user's saved menu and one for all features, and each response fills
 * its own list and pushes it into the adapter. The title bar switches the adapter between show and
 * edit states, and confirming an edit posts the chosen entrance ids, then reloads both lists.
 * Class-related entries open only when the cached or freshly fetched class list is non-empty.
 */
package com.cmcc.andedu_phone.activity.a2_class;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_album.ClassAlbumActivity;
import com.cmcc.andedu_phone.activity.a2_attend.AttendActivity;
import com.cmcc.andedu_phone.activity.a2_contact.ContactBookActivity;
import com.cmcc.andedu_phone.activity.a2_dynamic.ClassDynamicsActivity;
import com.cmcc.andedu_phone.activity.a2_im.IMActivity;
import com.cmcc.andedu_phone.activity.a2_message.SendMessageActivity;
import com.cmcc.andedu_phone.activity.a2_message.office.SendOfficeActivity;
import com.cmcc.andedu_phone.activity.a2_schedule.ScheduleCardActivity;
import com.cmcc.andedu_phone.activity.a2_score.ParentAndStudentResultActivity;
import com.cmcc.andedu_phone.activity.a2_score.TeacherResultActivity;
import com.cmcc.andedu_phone.adapter.a2_class.MenuManageAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_main.MainOffice;
import com.cmcc.andedu_phone.bean.main.ClassListBean;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GetClassListHelper;
import com.cmcc.andedu_phone.utils.ItemClickSupport;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class MenuManageActivity extends BaseActivity implements View.OnClickListener {
    private ImageButton ibBack;
    private TextView tvCancel, tvTitle, tvMenu;
    private Gson gson;
    private RecyclerView recyclerView;
    private MenuManageAdapter mAdapter;
    /**
     * mData is the adapter's backing list and click positions index into it. mineMenus and
     * webMenus hold the last server results and are handed back to the adapter by switchShowState
     * to rebuild the show state.
     */
    private List<MainOffice> mData, mineMenus = new ArrayList<>(), webMenus = new ArrayList<>();
    private List<ClassListBean> classList = new ArrayList<>();
    /**
     * Starts false and is set in onCreate from the cached class list, or later by the fetch
     * callback. Until that callback runs, class-gated entries show the toast instead of opening.
     */
    private boolean isHaveClassInfo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_menu_management);
        initTitle();
        gson = new Gson();
        mData = new ArrayList<>();
        // The adapter is created before the span lookup below, because that lookup calls
        // mAdapter.onSpan for every position.
        mAdapter = new MenuManageAdapter(this, mData);
        recyclerView = findViewById(R.id.recyclerView);
        //适配五列
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        // The adapter decides how many of the five columns each position takes, so a row such as a
        // section header can fill a whole row while menu items take one cell each.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mAdapter.onSpan(position);
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);
        // Add and remove animations last 1000 ms each, so entries moved between sections in edit
        // mode animate visibly.
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // 设置添加删除的动画执行时间
        animator.setAddDuration(1000);
        animator.setRemoveDuration(1000);
        recyclerView.setItemAnimator(animator);
        //获取班级
        classList = getSpUtils().getListData("key_user_clazz_list", ClassListBean.class);
        if (classList == null || classList.size() == 0) {
            isHaveClassInfo = false;
            GetClassListHelper instance1 = GetClassListHelper.getInstance();
            // The fetch is asynchronous, so isHaveClassInfo stays false until onChange runs. An
            // empty or null result keeps it false.
            instance1.fetchData(TAG, getSpUtils(), null, new GetClassListHelper.OnResponseListener() {
                @Override
                public void onChange(List<ClassListBean> gradeList) {
                    if (gradeList != null && gradeList.size() > 0) {
                        isHaveClassInfo = true;
                    } else {
                        isHaveClassInfo = false;
                    }
                }
            });
        } else {
            isHaveClassInfo = true;
        }
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, View itemView, int position) {
                // Both cases are handled here: positionType 1 items do nothing on tap, and every
                // other item is routed by its entranceType. An entranceType with no matching case,
                // and a role other than 1, 2 or 3 under case 9, do nothing.
                MainOffice office = mData.get(position);
                int itemId = office.getPositionType();
                if (itemId == 1) {
                } else {
                    //模块入口
                    switch (office.getEntranceType()) {
                        //应用管理
                        case -1:
                            // Entrance type -1 starts a new instance of this same activity on top
                            // of the current one.
                            Intent intent1 = new Intent(MenuManageActivity.this, MenuManageActivity.class);
                            startActivity(intent1);
                            break;
                        //发通知
                        case 0:
                            Intent intent = new Intent(MenuManageActivity.this, SendMessageActivity.class);
                            intent.putExtra("msgType", "1");
                            startActivity(intent);
                            break;
                        //发条条
                        case 1:
                            Intent intent2 = new Intent(MenuManageActivity.this, SendOfficeActivity.class);
                            intent2.putExtra("msgType", "3");
                            startActivity(intent2);
                            break;
                        //发作业
                        case 2:
                            Intent intent3 = new Intent(MenuManageActivity.this, SendMessageActivity.class);
                            intent3.putExtra("msgType", "2");
                            startActivity(intent3);
                            break;
                        //考勤
                        case 7:
                            Intent intent7 = new Intent(MenuManageActivity.this, AttendActivity.class);
                            startActivity(intent7);
                            break;
                        //成绩查询
                        case 9:
                            // 1：教师 2：家长 3：学生
                            int role = getCurrentAccount().getRole();
                            // Role 1 opens the teacher score screen. Roles 2 and 3 share the
                            // parent/student screen.
                            switch (role) {
                                case 1:
                                    startActivity(new Intent(MenuManageActivity.this, TeacherResultActivity.class));
                                    break;
                                case 2:
                                case 3:
                                    startActivity(new Intent(MenuManageActivity.this, ParentAndStudentResultActivity.class));
                                    break;
                            }
                            break;
                        //云信IM
                        case 10:
                            Intent intentIM = new Intent(MenuManageActivity.this, IMActivity.class);
                            startActivity(intentIM);
                            break;
                        case 11:
                            // Cases 11, 12, 6, 5, 13 and 14 all use this same gate: they open
                            // their screen only when class info is present, and otherwise show the
                            // same toast.
                            if (isHaveClassInfo) {
                                Intent intent6 = new Intent(MenuManageActivity.this, ClassDynamicsActivity.class);
                                startActivity(intent6);
                            } else {
                                ToastUtils.showToast(MenuManageActivity.this, "您还没有加入班级");
                            }
                            break;
                        case 12:
                            if (isHaveClassInfo) {
                                //课表入口
                                Intent intent5 = new Intent(MenuManageActivity.this, ScheduleCardActivity.class);
                                startActivity(intent5);
                            } else {
                                ToastUtils.showToast(MenuManageActivity.this, "您还没有加入班级");
                            }
                            break;
                        case 6:
                            if (isHaveClassInfo) {
                                //通讯录
                                Intent contactBook = new Intent(MenuManageActivity.this, ContactBookActivity.class);
                                startActivity(contactBook);
                            } else {
                                ToastUtils.showToast(MenuManageActivity.this, "您还没有加入班级");
                            }
                            break;
                        case 5:
                            if (isHaveClassInfo) {
                                //班级管理
                                Intent intent10 = new Intent(MenuManageActivity.this, ClassManagerActivity.class);
                                startActivity(intent10);
                            } else {
                                ToastUtils.showToast(MenuManageActivity.this, "您还没有加入班级");
                            }
                            break;
                        case 13:
                            if (isHaveClassInfo) {
                                //班级网盘
                                Intent intent11 = new Intent(MenuManageActivity.this, ClassCloudDiskActivity.class);
                                startActivity(intent11);
                            } else {
                                ToastUtils.showToast(MenuManageActivity.this, "您还没有加入班级");
                            }
                            break;
                        case 14:
                            if (isHaveClassInfo) {
                                //班级相册
                                Intent intent12 = new Intent(MenuManageActivity.this, ClassAlbumActivity.class);
                                startActivity(intent12);
                            } else {
                                ToastUtils.showToast(MenuManageActivity.this, "您还没有加入班级");
                            }
                            break;
                    }
                }
            }
        });
        // The two requests are queued one after the other without waiting, so their responses can
        // arrive in either order. Each one updates only its own list.
        fetchMyFeature();
        fetchFeature();
    }

    private void initTitle() {
        ibBack = findViewById(R.id.title_back);
        tvCancel = findViewById(R.id.title_cancel);
        tvTitle = findViewById(R.id.title_text);
        tvMenu = findViewById(R.id.choose_all);
        tvTitle.setText("应用");

        ibBack.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.GONE);

        ibBack.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvMenu.setOnClickListener(this);
    }

    /**
     * Hides back, shows cancel, and relabels the right title button as confirm. Its next press in
     * onClick then saves instead of re-entering edit mode.
     */
    public void switchEditState() {
        ibBack.setVisibility(View.GONE);
        tvCancel.setVisibility(View.VISIBLE);
        tvMenu.setText("确认");
        tvMenu.setVisibility(View.VISIBLE);
        mAdapter.switchToEditState();
    }

    /**
     * Restores the adapter from mineMenus and webMenus, the copies last loaded from the server.
     * Cancelling therefore drops unsaved edits. The right title button is hidden again in this
     * state.
     */
    public void switchShowState() {
        ibBack.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.GONE);
        tvMenu.setText("编辑");
        tvMenu.setVisibility(View.GONE);
        mAdapter.setMineMenus(mineMenus);
        mAdapter.setWebMenus(webMenus);
        mAdapter.switchToShowState();
    }

    /**
     * Loads the user's own menu from mainHomeOffice using the account's userId, provinceId and
     * role. When there is no current account it sends only the fixed id, type, officeSmsMenu and
     * moduletype values. A non-zero result is ignored, and network errors go to
     * StatusUtils.handleError.
     */
    private void fetchMyFeature() {
        HashMap<String, String> params = new HashMap<>();
        if (getCurrentAccount() != null) {
            params.put("userId", String.valueOf(getCurrentAccount().getUserId()));
            params.put("provinceId", String.valueOf(getCurrentAccount().getProvinceId()));
            params.put("role", String.valueOf(getCurrentAccount().getRole()));
        }
        params.put("id", "1");
        params.put("type", "0");
        params.put("officeSmsMenu", "1");
        params.put("moduletype", "1");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().mainHomeOffice, Request.Method.POST, params, true,
                response -> {
                    int result = response.optInt("result");
                    String msg = response.optString("msg");
                    if (result == 0) {
                        JSONObject body = response.optJSONObject("body");
                        // A success without body or data array (no saved menu) keeps the current menus.
                        JSONArray jsonArray = body == null ? null : body.optJSONArray("data");
                        List<MainOffice> menuList = jsonArray == null ? null : gson.fromJson(jsonArray.toString(), new TypeToken<List<MainOffice>>() {
                        }.getType());
                        if (menuList != null) {
                            // Only the first entry with entranceType -1 is removed, and the loop
                            // stops right after the removal so the shifted indices are never read.
                            // With types [3, -1, 5], the list becomes [3, 5].
                            for (int a = 0; a < menuList.size(); a++) {
                                MainOffice menu = menuList.get(a);
                                if (menu.getEntranceType() == -1) {
                                    menuList.remove(a);
                                    break;
                                }
                            }
                            // mineMenus is cleared and refilled as its own list, separate from the
                            // menuList object given to the adapter, so it keeps the server copy
                            // that switchShowState restores.
                            mineMenus.clear();
                            mineMenus.addAll(menuList);
                            mAdapter.setMineMenus(menuList);
                        }
                    }
                }, error -> StatusUtils.handleError(error, MenuManageActivity.this));
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Loads the full feature list from featureList with the same parameters as fetchMyFeature. An
     * empty or missing data array leaves webMenus and the adapter unchanged.
     */
    private void fetchFeature() {
        HashMap<String, String> params = new HashMap<>();
        if (getCurrentAccount() != null) {
            params.put("userId", String.valueOf(getCurrentAccount().getUserId()));
            params.put("provinceId", String.valueOf(getCurrentAccount().getProvinceId()));
            params.put("role", String.valueOf(getCurrentAccount().getRole()));
        }
        params.put("id", "1");
        params.put("type", "0");
        params.put("officeSmsMenu", "1");
        params.put("moduletype", "1");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().featureList, Request.Method.POST, params, true,
                response -> {
                    int result = response.optInt("result");
                    String msg = response.optString("msg");
                    if (result == 0) {
                        JSONObject body = response.optJSONObject("body");
                        JSONArray jsonArray = body == null ? null : body.optJSONArray("data");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            // Only the featureList array inside the first element of data is used.
                            // Any further elements are not read.
                            JSONArray fullList = jsonArray.optJSONObject(0).optJSONArray("featureList");
                            List<MainOffice> menuList = gson.fromJson(fullList.toString(), new TypeToken<List<MainOffice>>() {
                            }.getType());
                            if (menuList != null) {
                                webMenus.clear();
                                webMenus.addAll(menuList);
                                mAdapter.setWebMenus(menuList);
                            }
                        }
                    }
                }, error -> StatusUtils.handleError(error, MenuManageActivity.this));
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Sends the chosen menu as one comma-joined string of entrance ids under the "id" key. For
     * example, ids 3, 7 and 9 produce "3,7,9". No account fields are added here.
     */
    private void saveFeature(List<MainOffice> data) {
        StringBuffer ids = new StringBuffer();
        for (int a = 0; a < data.size(); a++) {
            MainOffice menu = data.get(a);
            ids.append(menu.getEntranceId());
            // The separator is added after every element except the last, so no trailing comma is
            // sent. An empty list would send an empty string, but onClick calls this only with
            // four or more menus.
            if (a != data.size() - 1) {
                ids.append(",");
            }
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("id", ids.toString());
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().saveFeatureList, Request.Method.POST, params, true,
                response -> {
                    int result = response.optInt("result");
                    String msg = response.optString("msg");
                    if (result == 0) {
                        // The refetches only queue requests, so switchShowState runs first with
                        // the lists loaded before saving. The later responses then replace those
                        // lists in the adapter. Event code 14 is posted on the default EventBus
                        // for other subscribers, and a non-zero result shows the server's msg
                        // instead.
                        fetchMyFeature();
                        fetchFeature();
                        switchShowState();
                        EventBus.getDefault().post(EventCenter.call(14));
                        ToastUtils.showToast(MenuManageActivity.this, "设置成功");
                    } else {
                        ToastUtils.showToast(MenuManageActivity.this, msg);
                    }
                }, error -> StatusUtils.handleError(error, MenuManageActivity.this));
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    public void onClick(View view) {
        // The right title button has two roles: in edit state it tries to save, and otherwise it
        // enters edit state. Cancel leaves edit state without saving, and back finishes the
        // activity.
        switch (view.getId()) {
            case R.id.choose_all:
                if (mAdapter.isEditState()) {
                    List<MainOffice> menus = mAdapter.getMineMenus();
                    // Saving requires the adapter's current menu list to hold at least four
                    // entries. A null list or one with fewer entries shows the toast and stays in
                    // edit state without sending anything.
                    if (menus != null && menus.size() >= 4) {
                        // 保存
                        saveFeature(menus);
                    } else {
                        ToastUtils.showToast(MenuManageActivity.this, "您最多添加4个应用！");
                    }
                } else {
                    switchEditState();
                }
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.title_cancel:
                switchShowState();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While editing, the back key only leaves edit state, discarding unsaved changes. It
        // closes the activity only in show state.
        if (mAdapter.isEditState()) switchShowState();
        else super.onBackPressed();
    }
}
