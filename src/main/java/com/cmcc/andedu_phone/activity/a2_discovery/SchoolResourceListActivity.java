/*
 * Shows a paged list of one school's resources, filtered by grade, subject and one of four
 * resource types, and fetched by a Volley POST in loadDetailData. Grade and subject are restored
 * from preferences, edited in the filter screen started for a result, and saved again when it
 * returns. The type tabs, setType and the filter result all reset pageIndex to 1 before reloading.
 * The refresh layout also drives pageIndex, and the response callback replaces or extends
 * mDataList, the list the adapter shows. Tapping an item opens the detail screen if userInfo is
 * set, otherwise the login screen; EventBus events of type 1 reload userInfo.
 */
package com.cmcc.andedu_phone.activity.a2_discovery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.a2_discovery.resource.SchoolDetailResourceAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.SchoolResourceDetailListBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class SchoolResourceListActivity extends BaseActivity {

    @BindView(R.id.filter_menu)
    ImageButton filterMenu;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.type_all)
    LinearLayout typeAll;
    @BindView(R.id.type_paper)
    LinearLayout typePaper;
    @BindView(R.id.type_course)
    LinearLayout typeCourse;
    @BindView(R.id.type_material)
    LinearLayout typeMaterial;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.iv_paper)
    ImageView ivPaper;
    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.iv_material)
    ImageView ivMaterial;
    /**
     * Display name and code of the chosen grade and subject; when a name is empty the text views
     * show the default labels instead.
     */
    private String gradeName = "";
    private String gradeCode = "";
    private String subjectName = "";
    private String subjectCode = "";
    private UserInfo userInfo;
    private SchoolDetailResourceAdapter mAdapter;
    /**
     * Backing list handed to the adapter; a first-page response clears it and later pages are
     * appended to it.
     */
    private List<SchoolResourceDetailListBean.BodyBean> mDataList = new ArrayList<>();
    /**
     * 1-based page number sent with each request; together with pageSize it decides whether more
     * pages exist, since a page shorter than 20 rows ends load-more.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Intent extra key for the school code, read in initView; without a non-empty code, initView
     * issues no request of its own.
     */
    public static String SCHOOL_CODE = "school_code";
    private String schoolCode = "";
    /**
     * Values sent to the server as gradeId and subjectId; every place that sets the grade and
     * subject codes copies them here too.
     */
    private String gradeId = "";
    private String subjectId = "";
    /**
     * Resource type sent to the server: "0" all, "1" paper, "2" course, "3" material, matching the
     * four tabs and the cases of setType.
     */
    private String resourceType = "";
    public static String SCHOOL_TITLE = "school_title";
    /**
     * Request code for the filter screen; onActivityResult accepts a result only when this code
     * and the filter's RESULT_CODE both match.
     */
    private static final int REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_school_resource_list);
        // Binding must happen before initView, because initView reads the bound text views, tabs
        // and list right away.
        ButterKnife.bind(this);
        // The check avoids a second registration, which EventBus rejects by throwing; onDestroy
        // undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); // 注册EventBus
        }
        // May be null; item taps test it and send the user to the login screen when it is.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Restores the last grade and subject choice, so the filter survives leaving and reopening
        // this screen.
        gradeName = PreferenceUtils.getString(this, "school_resource_grade_name", "");
        gradeCode = PreferenceUtils.getString(this, "school_resource_grade_code", "");
        subjectName = PreferenceUtils.getString(this, "school_resource_subject_name", "");
        subjectCode = PreferenceUtils.getString(this, "school_resource_subject_code", "");
        gradeId = gradeCode;
        subjectId = subjectCode;

        // Falls back to the default grade and subject labels when no choice is stored.
        if (!TextUtils.isEmpty(gradeName)) {
            tvGrade.setText(gradeName);
        } else {
            tvGrade.setText("年级");
        }
        if (!TextUtils.isEmpty(subjectName)) {
            tvSubject.setText(subjectName);
        } else {
            tvSubject.setText("学科");
        }
        PreferenceUtils.getInt(this, "school_position", 0);
        // Highlights the "all" tab, sets resourceType to "0" and pageIndex to 1, and issues a
        // request through loadDetailData.
        setType(0);

        mAdapter = new SchoolDetailResourceAdapter(this, mDataList, R.layout.a2_resource_item_school_resource_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new SchoolDetailResourceAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // The size check stops an index lookup on an empty list before the analytics call
                // and before opening the detail screen.
                if (mDataList != null && mDataList.size() > 0) {
                    // Analytics event whose value carries the tapped item's id.
                    Buried.buried("A403", "A40302306_" + mDataList.get(position).getId());
                }
                if (null != userInfo) {
                    if (mDataList != null && mDataList.size() > 0) {
                        long mID = mDataList.get(position).getId();
                        String title = mDataList.get(position).getTitle();

                        // An id of 0 is treated as no resource, so nothing opens.
                        if (mID != 0) {
                            String subjectResourceDetail = UrlConsts.getInstance().SUBJECT_RESOURCE_ITEM_DETAIL;
                            String userId = String.valueOf(userInfo.getUserId());//用户ID
                            Intent intent = new Intent(SchoolResourceListActivity.this, SchoolResourceDetailActivity.class);
                            // The detail screen receives the resource id and user id as strings,
                            // not as numbers.
                            intent.putExtra(SchoolResourceDetailActivity.RESOURCE_ID, String.valueOf(mID));
                            intent.putExtra(SchoolResourceDetailActivity.TITLE, title);
                            intent.putExtra(SchoolResourceDetailActivity.USER_ID, String.valueOf(userInfo.getUserId()));
                            startActivity(intent);
                        }
                    }
                } else {
                    startActivity(new Intent(SchoolResourceListActivity.this, LoginNewActivity.class));
                }
            }
        });

        // School code and title come from the starting intent; the title is shown in the white
        // title bar.
        schoolCode = getIntent().getStringExtra(SCHOOL_CODE);
        String schoolTitle = getIntent().getStringExtra(SCHOOL_TITLE);
        setTitleWhite(schoolTitle);
        if (!TextUtils.isEmpty(schoolCode)) {
            loadDetailData();
        }

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always starts again from the first page, and the response then
                // clears the old rows.
                pageIndex = 1;
                loadDetailData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; the error callback steps it back so a
                // failed load-more asks for the same page again.
                pageIndex = pageIndex + 1;
                loadDetailData();
            }
        });
    }

    /**
     * 网络请求详情列表
     */
    private void loadDetailData() {
        // A progress dialog is shown for each request and dismissed first thing in both the
        // success and the error callback.
        CustomProgressDialogUtils.showProgressDialog(this);
        // Every filter is sent as a string; an empty grade, subject or type is sent as an empty
        // value.
        HashMap<String, String> params = new HashMap<>();
        params.put("schoolCode", schoolCode);
        params.put("gradeId", gradeId);
        params.put("subjectId", subjectId);
        params.put("resourceType", resourceType);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(pageSize));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().SCHOOL_RESOURCE_LIST, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        String msg = response.optString("msg");
                        // result 0 means success; any other code leads to the branches at the end
                        // of this callback.
                        if (response.optInt("result") == 0) {
                            smartRefresh.finishRefresh();
                            // The raw JSON array is used only to count rows and test for
                            // emptiness; the rows themselves come from the Gson-parsed bean.
                            JSONArray dataList = response.optJSONArray("body");
                            if (null != dataList && dataList.length() > 0) {
                                // A first page replaces the list, while later pages are appended
                                // to it.
                                if (pageIndex == 1) {
                                    mDataList.clear();
                                }
                                if (pageIndex > 1) {
                                    smartRefresh.finishLoadMore();
                                } else {
                                    smartRefresh.finishRefresh();
                                }
                                LogUtils.e("TAG--", "dataList:" + dataList.length());
                                smartRefresh.setEnableRefresh(true);
                                recyclerView.showData();
                                SchoolResourceDetailListBean bean = GsonUtil.parseJsonWithGson(response.toString(), SchoolResourceDetailListBean.class);
                                if (bean.getBody() != null && bean.getBody().size() > 0) {
                                    mDataList.addAll(bean.getBody());
                                }

                                // Example with pageSize 20: a page of 13 rows marks the list as
                                // finished and stops load-more, while a full page of 20 leaves
                                // load-more enabled.
                                if (dataList.length() < pageSize) {
                                    smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    smartRefresh.setEnableLoadMore(true);
                                }
                                // The adapter gets the same list object, now holding every page
                                // loaded so far.
                                mAdapter.setUpdateData(mDataList);
                            } else {
                                // An empty body past page 1 means the end was reached, while an
                                // empty first page shows the empty-list placeholder instead.
                                if (pageIndex > 1) {
                                    smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    recyclerView.showEmpty("暂无数据");
                                }
                            }
                        } else {
                            // Code 200100 is shown as an empty list rather than as an error; other
                            // codes show the server's msg as a toast.
                            if (response.optInt("result") == 200100) {
                                smartRefresh.finishRefresh();
                                recyclerView.showEmpty("暂无数据");
                            } else {
                                smartRefresh.finishRefresh();
                                ToastUtils.showToast(SchoolResourceListActivity.this, msg);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SchoolResourceListActivity.this);
                // Undoes the increment made in onLoadMore: if page 3 fails, pageIndex goes back to
                // 2 and the next load-more asks for page 3 again.
                if (pageIndex > 1) {
                    pageIndex = pageIndex - 1;
                    smartRefresh.finishLoadMore();
                } else {
                    smartRefresh.finishRefresh();
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * One handler serves the filter button and the four type tabs, all wired by ButterKnife.
     */
    @OnClick({R.id.filter_menu, R.id.type_paper, R.id.type_course, R.id.type_material, R.id.type_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filter_menu:
                Buried.buried("A403", "A40302301");
                // Passes the current choice so the filter screen can start from it; the new choice
                // comes back through onActivityResult.
                Intent intent = new Intent(this, SchoolResourceDetailFilterActivity.class);
                intent.putExtra("gradeName", gradeName);
                intent.putExtra("gradeCode", gradeCode);
                intent.putExtra("subjectName", subjectName);
                intent.putExtra("subjectCode", subjectCode);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            // Each tab shows only its own marker and a white background, greys the other three,
            // stores its position and sets resourceType. It then clears the list and hands it to
            // the adapter, so old rows vanish before page 1 of the new type is loaded.
            case R.id.type_all:
                Buried.buried("A403", "A40302302");
                ivAll.setVisibility(View.VISIBLE);
                ivPaper.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.white);
                typePaper.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                PreferenceUtils.putInt(this, "school_position", 0);
                resourceType = "0";
                mDataList.clear();
                mAdapter.setUpdateData(mDataList);
                pageIndex = 1;
                loadDetailData();
                break;
            // Same steps as the "all" tab, with position 1 and type "1".
            case R.id.type_paper:
                Buried.buried("A403", "A40302303");
                ivAll.setVisibility(View.INVISIBLE);
                ivPaper.setVisibility(View.VISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typePaper.setBackgroundResource(R.color.white);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                PreferenceUtils.putInt(this, "school_position", 1);
                resourceType = "1";
                mDataList.clear();
                mAdapter.setUpdateData(mDataList);
                pageIndex = 1;
                loadDetailData();
                break;
            // Same steps as the "all" tab, with position 2 and type "2".
            case R.id.type_course:
                Buried.buried("A403", "A40302304");
                ivAll.setVisibility(View.INVISIBLE);
                ivPaper.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.VISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typePaper.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.white);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                PreferenceUtils.putInt(this, "school_position", 2);
                resourceType = "2";
                mDataList.clear();
                mAdapter.setUpdateData(mDataList);
                pageIndex = 1;
                loadDetailData();
                break;
            // Same steps as the "all" tab, with position 3 and type "3".
            case R.id.type_material:
                Buried.buried("A403", "A40302305");
                ivAll.setVisibility(View.INVISIBLE);
                ivPaper.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.VISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typePaper.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.white);
                PreferenceUtils.putInt(this, "school_position", 3);
                resourceType = "3";
                mDataList.clear();
                mAdapter.setUpdateData(mDataList);
                pageIndex = 1;
                loadDetailData();
                break;
            default:
                break;
        }
    }

    /**
     * Applies the same tab state and reload as the tab clicks, but sends no analytics and does not
     * hand the cleared list to the adapter; an index outside 0 to 3 changes nothing.
     */
    private void setType(int index) {
        switch (index) {
            case 0:
                //类别全部
                ivAll.setVisibility(View.VISIBLE);
                ivPaper.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.white);
                typePaper.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                PreferenceUtils.putInt(this, "school_position", 0);

                resourceType = "0";
                mDataList.clear();
                pageIndex = 1;
                loadDetailData();
                break;
            case 1:
                //类别试卷
                ivAll.setVisibility(View.INVISIBLE);
                ivPaper.setVisibility(View.VISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typePaper.setBackgroundResource(R.color.white);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                PreferenceUtils.putInt(this, "school_position", 1);

                resourceType = "1";
                mDataList.clear();
                pageIndex = 1;
                loadDetailData();
                break;
            case 2:
                //类别课程
                ivAll.setVisibility(View.INVISIBLE);
                ivPaper.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.VISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typePaper.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.white);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                PreferenceUtils.putInt(this, "school_position", 2);

                resourceType = "2";
                mDataList.clear();
                pageIndex = 1;
                loadDetailData();
                break;
            case 3:
                //类别素材
                ivAll.setVisibility(View.INVISIBLE);
                ivPaper.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.VISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typePaper.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.white);
                PreferenceUtils.putInt(this, "school_position", 3);

                resourceType = "3";
                mDataList.clear();
                pageIndex = 1;
                loadDetailData();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns from the filter without result data, such as a Back press, are ignored and leave
        // the current filter in place.
        if (null == data) {
            return;
        }
        if (requestCode == REQUEST_CODE && resultCode == SchoolResourceDetailFilterActivity.RESULT_CODE) {
            LogUtils.e("TAG", "onActivityResult*----");
            // getStringExtra returns null for a missing extra, so a filter result without a field
            // stores null for it, and the default label is shown only if TextUtils.isEmpty treats
            // null as empty.
            gradeName = data.getStringExtra("gradeName");
            gradeCode = data.getStringExtra("gradeCode");
            subjectName = data.getStringExtra("subjectName");
            subjectCode = data.getStringExtra("subjectCode");
            gradeId = gradeCode;
            subjectId = subjectCode;
            LogUtils.e("TAG--", gradeCode + "--" + gradeName + "--" + subjectName + "--" + subjectCode);
            // Saved so that initView restores this choice the next time the screen opens.
            PreferenceUtils.putString(this, "school_resource_grade_name", gradeName);
            PreferenceUtils.putString(this, "school_resource_grade_code", gradeCode);
            PreferenceUtils.putString(this, "school_resource_subject_name", subjectName);
            PreferenceUtils.putString(this, "school_resource_subject_code", subjectCode);

            if (!TextUtils.isEmpty(gradeName)) {
                tvGrade.setText(gradeName);
            } else {
                tvGrade.setText("年级");
            }
            if (!TextUtils.isEmpty(subjectName)) {
                tvSubject.setText(subjectName);
            } else {
                tvSubject.setText("学科");
            }
            // Reloads from the first page with the new grade and subject, keeping the current
            // resource type.
            pageIndex = 1;
            loadDetailData();
        }
    }

    /**
     * 接收EventBus事件，类型为1时更新当前用户
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter event) {
        // Event type 1 reloads userInfo, so item taps see a login or logout without recreating the
        // screen; other event types are ignored.
        switch (event.getEventType()) {
            case 1:
                userInfo = getCurrentAccount();
                break;
            default:
                break;
        }
    }

    /**
     * 销毁界面
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus no longer holds this destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
