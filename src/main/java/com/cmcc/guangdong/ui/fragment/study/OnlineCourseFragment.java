/*
 * Shows a paged list of online courses filtered by province, city, district, subject, grade and
 * version codes, and lets the user change that filter. The filter is kept in preferences as name
 * and code pairs: initView restores it, labels the filter bar, sets up the adapter and the refresh
 * listeners, and loads page 1. loadData posts the codes with mPage, and its callbacks merge each
 * reply into mDataList, which the adapter shares. A new filter arrives from
 * OnlineCourseFilterActivity's result or is cleared by a reset event; either way it is saved
 * through saveFilter and page 1 is reloaded. The isClick flag decides whether items open and
 * whether the filter menu works.
 */
package com.cmcc.guangdong.ui.fragment.study;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.OnlineCourseDetailActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.OnlineCourseFilterActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.a2_discovery.resource.OnlineCourseAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.OnlieResourceListBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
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

/**
 * 资源模块的在线课堂
 */
public class OnlineCourseFragment extends BaseFragment {
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    Unbinder unbinder;
    @BindView(R.id.filtrate_menu)
    ImageButton filtrateMenu;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.iv_filtrate_close)
    ImageView ivFiltrateClose;
    @BindView(R.id.rl_exact_filtrate)
    RelativeLayout rlExactFiltrate;

    /**
     * The same list object is handed to the adapter and to setUpdateData. It is replaced only when
     * page 1 arrives and appended to for later pages.
     */
    List<OnlieResourceListBean.CourseListBean> mDataList;  //数据列表

    private View rootView;
    /**
     * One-based page index sent as pageIndex. Load-more raises it before the request, and a failed
     * later page lowers it again.
     */
    private int mPage = 1;
    /**
     * A reply with fewer rows than this is taken as the last page.
     */
    private int mPageSize = 20;
    private OnlineCourseAdapter mAdapter;
    /**
     * Matched in onActivityResult to pick out the filter activity's reply.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * Display names shown in the filter bar. The code fields below are what the server receives,
     * and both sets are persisted together by saveFilter.
     */
    private String mProvinceName = "";
    private String mCityName = "";
    private String mAreaName = "";
    private String mSchoolName = "";
    private String mSubjectName = "";
    private String mGradeName = "";
    private String provinceCode = "";
    private String citCode = "";
    private String areaCode = "";
    private String schoolCode = "";
    private String gradeCode = "";
    private String subjectCode = "";
    private UserInfo userInfo;
    /**
     * True only while the views are bound, so setUserVisibleHint can tell whether rlExactFiltrate
     * exists yet.
     */
    private boolean isFirstCreateView = false;
    /**
     * Gates both item taps and the filter menu; when false the list is view-only.
     */
    private boolean isClick ;

    /**
     * Used when the system re-creates the fragment; onCreate then reads isClick back from the
     * arguments.
     */
    public OnlineCourseFragment() {
    }

    public OnlineCourseFragment(boolean isClick) {
        this.isClick = isClick;
        // Kept in the arguments too: a fragment the system re-creates gets the empty constructor.
        Bundle args = new Bundle();
        args.putBoolean("isClick", isClick);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created fragment gets isClick back here, not from the constructor.
        if (getArguments() != null) {
            isClick = getArguments().getBoolean("isClick");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //判断是不是注册了EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The layout is inflated only once. Later view creations reuse rootView but bind it again
        // and rerun initView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_online_course, container, false);
        }
        // Null means no one is logged in; item taps then go to the login screen instead.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Reads the keys that saveFilter writes. Note that areaCode comes from "mCountryCode", and
        // missing keys give "".
        mProvinceName = PreferenceUtils.getString(mActivity.getApplicationContext(), "mProvinceName", "");
        mCityName = PreferenceUtils.getString(mActivity.getApplicationContext(), "mCityName", "");
        mAreaName = PreferenceUtils.getString(mActivity.getApplicationContext(), "mAreaName", "");
        mSchoolName = PreferenceUtils.getString(mActivity.getApplicationContext(), "mSchoolName", "");
        mGradeName = PreferenceUtils.getString(mActivity.getApplicationContext(), "mGradeName", "");
        mSubjectName = PreferenceUtils.getString(mActivity.getApplicationContext(), "mSubjectName", "");
        provinceCode = PreferenceUtils.getString(mActivity.getApplicationContext(), "mProvinceCode", "");
        citCode = PreferenceUtils.getString(mActivity.getApplicationContext(), "mCityCode", "");
        areaCode = PreferenceUtils.getString(mActivity.getApplicationContext(), "mCountryCode", "");
        schoolCode = PreferenceUtils.getString(mActivity.getApplicationContext(), "mSchoolCode", "");
        gradeCode = PreferenceUtils.getString(mActivity.getApplicationContext(), "mGradeCode", "");
        subjectCode = PreferenceUtils.getString(mActivity.getApplicationContext(), "mSubjectCode", "");

        // An empty saved name shows the placeholder label instead of a blank.
        if (TextUtils.isEmpty(mProvinceName)) {
            tvProvince.setText("省份");
        } else {
            tvProvince.setText(mProvinceName);
        }
        if (TextUtils.isEmpty(mCityName)) {
            tvCity.setText("地市");
        } else {
            tvCity.setText(mCityName);
        }
        if (TextUtils.isEmpty(mAreaName)) {
            tvArea.setText("区县");
        } else {
            tvArea.setText(mAreaName);
        }
        if (TextUtils.isEmpty(mSchoolName)) {
            tvSchool.setText("年级");
        } else {
            tvSchool.setText(mSchoolName);
        }
        if (TextUtils.isEmpty(mSubjectName)) {
            tvSubject.setText("科目");
        } else {
            tvSubject.setText(mSubjectName);
        }
        if (TextUtils.isEmpty(mGradeName)) {
            tvGrade.setText("教材版本");
        } else {
            tvGrade.setText(mGradeName);
        }

        // A fresh list and adapter are made each time the view is built, so nothing from an
        // earlier view is shown.
        mDataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new OnlineCourseAdapter(mActivity, mDataList, R.layout.a2_resource_item_online_course);
        recyclerView.setAdapter(mAdapter);
        // Without isClick no listener is set, and tapping an item does nothing.
        if (isClick){
            mAdapter.setOnItemClickListener(new OnlineCourseAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int position) {
                    // userInfo is refreshed by the Login event, so after logging in, taps open the
                    // course rather than the login screen.
                    if (userInfo != null) {
                        if (mDataList != null && mDataList.size() > 0) {
                            // position indexes mDataList, which is the same list the adapter
                            // displays.
                            String clientId = mDataList.get(position).getClientId();
                            String url = mDataList.get(position).getWebServerRedirectUri();
                            String title = mDataList.get(position).getCourseName();
                            String isCollect = mDataList.get(position).getIsCollect();
                            long resourceId = mDataList.get(position).getCourseId();

                            // Both clientId and the redirect URI are required; an item missing
                            // either is silently ignored.
                            if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(url)) {
                                Intent intent = new Intent(mActivity, OnlineCourseDetailActivity.class);
                                intent.putExtra(OnlineCourseDetailActivity.CLIENT_ID, clientId);
                                intent.putExtra(OnlineCourseDetailActivity.URL, url);
                                intent.putExtra(OnlineCourseDetailActivity.TITLE, title);
                                // The long course id is passed as a string extra.
                                intent.putExtra(OnlineCourseDetailActivity.RESOURCE_ID, String.valueOf(resourceId));
                                intent.putExtra(OnlineCourseDetailActivity.IS_COLLECT, isCollect);
                                mActivity.startActivity(intent);
                            }
                        }
                    } else {
                        startActivity(new Intent(mActivity, LoginNewActivity.class));
                    }
                }
            });
        }

        // Load-more asks for the next page and pull-to-refresh restarts at page 1. For example,
        // after pages 1 and 2 a load-more sends pageIndex 3, and a refresh sends pageIndex 1
        // again.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                loadData();
            }
        });

        // The first load uses the restored filter, from page 1 as the list is new. isFirstCreateView
        // is set only after the views are bound, which is what setUserVisibleHint checks before
        // touching them.
        mPage = 1;
        loadData();
        isFirstCreateView = true;

        // The hint banner shows only while this flag is still false. Both branches write true, so
        // it is seen once and hidden on every later view.
        boolean isFiltrated = PreferenceUtils.getBoolean(mActivity.getApplication(), "online_course_filtrate", false);
        if (isFiltrated) {
            rlExactFiltrate.setVisibility(View.GONE);
            PreferenceUtils.putBoolean(mActivity.getApplication(), "online_course_filtrate", true);
        } else {
            rlExactFiltrate.setVisibility(View.VISIBLE);
            PreferenceUtils.putBoolean(mActivity.getApplication(), "online_course_filtrate", true);
        }

        LogUtils.e("online-isVisibleToUser", "---" + isFiltrated);
        // Closing the banner hides it and records the flag so it stays hidden.
        ivFiltrateClose.setOnClickListener(view -> {
            if (rlExactFiltrate.getVisibility() == View.VISIBLE) {
                rlExactFiltrate.setVisibility(View.GONE);
                PreferenceUtils.putBoolean(mActivity.getApplication(), "online_course_filtrate", true);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirstCreateView) {
            boolean isFiltrated = PreferenceUtils.getBoolean(mActivity.getApplication(), "online_course_filtrate", false);
            if (isFiltrated) {
                rlExactFiltrate.setVisibility(View.GONE);
                PreferenceUtils.putBoolean(mActivity.getApplication(), "online_course_filtrate", true);
            } else {
                rlExactFiltrate.setVisibility(View.VISIBLE);
                PreferenceUtils.putBoolean(mActivity.getApplication(), "online_course_filtrate", true);
            }
            
            LogUtils.e("online-isVisibleToUser", "---" + isFiltrated);

            // The listener is set again here with the same behaviour as in initView.
            ivFiltrateClose.setOnClickListener(view -> {
                if (rlExactFiltrate.getVisibility() == View.VISIBLE) {
                    rlExactFiltrate.setVisibility(View.GONE);
                    PreferenceUtils.putBoolean(mActivity.getApplication(), "online_course_filtrate", true);
                }
            });
        }
    }

    private void loadData() {
        // Every filter code is sent, even when it is "", along with the page and the page size.
        HashMap<String, String> map = new HashMap<>();
        map.put("provinceId", provinceCode);
        map.put("cityId", citCode);
        map.put("districtId", areaCode);
        map.put("subjectLabelId", subjectCode);
        // schoolCode is sent as gradeLabelId and gradeCode as versionLabelId, matching the
        // "schoolId" and "gradeId" extras the filter activity returns.
        map.put("gradeLabelId", schoolCode);
        map.put("versionLabelId", gradeCode);
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", String.valueOf(mPageSize));

        LogUtils.e("TAG--", provinceCode + "--" + citCode + "--" + areaCode + "--" + subjectCode + "--" + gradeCode);

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().RESOURCE_ONLINE_COURSE, Request.Method.POST, map, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // onDestroyView unbinds the views but the request runs on: a late reply
                        // is dropped.
                        if (smartRefresh == null) return;
                        // Only code 0 counts as success. Any other code on page 1 clears the list
                        // and shows the empty state; on a later page the loaded list is kept. An
                        // empty later page also keeps the list and ends paging.
                        int errorCode = jsonObject.optInt("code");
                        if (errorCode == 0) {
                            smartRefresh.finishRefresh();
                            if (mPage > 1) {
                                smartRefresh.finishLoadMore();
                            } else {
                                smartRefresh.finishRefresh();
                            }
                            // The row count comes from the raw JSON array, while the rows
                            // themselves come from a Gson parse of the whole reply.
                            JSONArray dataList = jsonObject.optJSONArray("courseList");
                            if (dataList != null && dataList.length() > 0) {
                                // Page 1 replaces the list; later pages append to it.
                                if (mPage == 1) {
                                    mDataList.clear();
                                }
                                LogUtils.e("TAG--", "dataList:" + dataList.length());
                                smartRefresh.setEnableRefresh(true);
                                recyclerView.showData();
                                OnlieResourceListBean mListModel = GsonUtil.parseJsonWithGson(jsonObject.toString(), OnlieResourceListBean.class);
                                if (mListModel.getCourseList() != null && mListModel.getCourseList().size() > 0) {
                                    mDataList.addAll(mListModel.getCourseList());
                                }

                                // With pageSize 20, a reply of 20 rows keeps load-more on, and one
                                // of 13 rows ends paging.
                                if (dataList.length() < mPageSize) {
                                    smartRefresh.finishLoadMoreWithNoMoreData();
                                } else {
                                    smartRefresh.setEnableLoadMore(true);
                                }
                                mAdapter.setUpdateData(mDataList);
                            } else if (mPage > 1) {
                                smartRefresh.finishLoadMoreWithNoMoreData();
                            } else {
                                recyclerView.showEmpty("暂无数据");
                            }
                        } else if (mPage > 1) {
                            // Rolling back makes the next load-more ask for the same page. For
                            // example, if page 3 fails, mPage returns to 2 and the retry requests
                            // 3 again.
                            mPage--;
                            smartRefresh.finishLoadMore();
                        } else {
                            // A failed first page drops the old rows and updates the adapter, so
                            // stale results from an earlier filter are not left on screen.
                            smartRefresh.finishRefresh();
                            mDataList.clear();
                            mAdapter.setUpdateData(mDataList);
                            recyclerView.showEmpty("暂无数据");
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        if (smartRefresh == null) return;
                        // Network or HTTP failures are reported through StatusUtils. The list is
                        // left as it was, and only the page counter is rolled back.
                        StatusUtils.handleError(volleyError, mActivity);
                        smartRefresh.finishRefresh();
                        if (mPage > 1) {
                            mPage--;
                            smartRefresh.finishLoadMore();
                        }
                    }
                });

        // 添加到总的序列里，方便管理
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cleared so setUserVisibleHint stops touching the unbound views.
        isFirstCreateView = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.filtrate_menu)
    public void onViewClicked() {
        // Sends the current names and codes so the filter screen opens on the present choice. The
        // subject name goes under "className".
        if (isClick){
            Intent intent = new Intent(mActivity, OnlineCourseFilterActivity.class);
            intent.putExtra("provinceName", mProvinceName);
            intent.putExtra("provinceCode", provinceCode);
            intent.putExtra("cityName", mCityName);
            intent.putExtra("areaName", mAreaName);
            intent.putExtra("schoolName", mSchoolName);
            intent.putExtra("gradeName", mGradeName);
            intent.putExtra("className", mSubjectName);
            intent.putExtra("cityId", citCode);
            intent.putExtra("areaId", areaCode);
            intent.putExtra("schoolId", schoolCode);
            intent.putExtra("gradeId", gradeCode);
            intent.putExtra("subjectId", subjectCode);

            LogUtils.e("TAG--areaId", "onViewClicked" + citCode);
            LogUtils.e("TAG--areaId", "onViewClicked" + areaCode);
            LogUtils.e("TAG--areaId", "onViewClicked" + schoolCode);
            LogUtils.e("TAG--areaId", "onViewClicked" + gradeCode);
            LogUtils.e("TAG--areaId", "onViewClicked" + subjectCode);

            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or empty result carries no data and leaves the filter unchanged.
        if (data == null) return;
        if (requestCode == REQUEST_CODE && resultCode == OnlineCourseFilterActivity.RESULT_CODE) {
            LogUtils.e("TAG", "onActivityResult*----");
            // getStringExtra gives null for a missing extra. TextUtils.isEmpty treats that null
            // like "", so the placeholder label shows; the subject name is read from
            // "subjectName".
            mProvinceName = data.getStringExtra("provinceName");
            mCityName = data.getStringExtra("cityName");
            mAreaName = data.getStringExtra("areaName");
            mSchoolName = data.getStringExtra("schoolName");
            mGradeName = data.getStringExtra("gradeName");
            mSubjectName = data.getStringExtra("subjectName");
            provinceCode = data.getStringExtra("provinceId");
            citCode = data.getStringExtra("cityId");
            areaCode = data.getStringExtra("areaId");
            schoolCode = data.getStringExtra("schoolId");
            subjectCode = data.getStringExtra("subjectId");
            gradeCode = data.getStringExtra("gradeId");

            LogUtils.e("TAG", "----------" + mProvinceName + "------" + provinceCode);
            LogUtils.e("TAG", "----------" + mCityName + "------" + citCode);
            LogUtils.e("TAG", "----------" + mAreaName + "------" + areaCode);
            LogUtils.e("TAG", "----------" + mSchoolName + "------" + schoolCode);
            LogUtils.e("TAG", "----------" + mGradeName + "------" + gradeCode);
            LogUtils.e("TAG", "----------" + mSubjectName + "------" + subjectCode);

            if (TextUtils.isEmpty(mProvinceName)) {
                tvProvince.setText("省份");
            } else {
                tvProvince.setText(mProvinceName);
            }
            if (TextUtils.isEmpty(mCityName)) {
                tvCity.setText("地市");
            } else {
                tvCity.setText(mCityName);
            }
            if (TextUtils.isEmpty(mAreaName)) {
                tvArea.setText("区县");
            } else {
                tvArea.setText(mAreaName);
            }
            if (TextUtils.isEmpty(mSchoolName)) {
                tvSchool.setText("年级");
            } else {
                tvSchool.setText(mSchoolName);
            }
            if (TextUtils.isEmpty(mSubjectName)) {
                tvSubject.setText("科目");
            } else {
                tvSubject.setText(mSubjectName);
            }
            if (TextUtils.isEmpty(mGradeName)) {
                tvGrade.setText("教材版本");
            } else {
                tvGrade.setText(mGradeName);
            }

            // The filter is saved before reloading so the next initView restores it.
            saveFilter();

            // A new filter starts over at page 1, which also clears the old rows when the reply
            // arrives.
            mPage = 1;
            loadData();
        }
    }

    /**
     * Writes the same keys initView reads, including areaCode under "mCountryCode".
     */
    private void saveFilter() {
        PreferenceUtils.putString(mActivity.getApplicationContext(), "mProvinceName", mProvinceName);
        PreferenceUtils.putString(mActivity.getApplicationContext(), "mProvinceCode", provinceCode);
        PreferenceUtils.putString(mActivity.getApplicationContext(), "mCityName", mCityName);
        PreferenceUtils.putString(mActivity.getApplicationContext(), "mAreaName", mAreaName);
        PreferenceUtils.putString(mActivity.getApplicationContext(), "mSchoolName", mSchoolName);
        PreferenceUtils.putString(mActivity.getApplicationContext(), "mGradeName", mGradeName);
        PreferenceUtils.putString(mActivity.getApplicationContext(), "mSubjectName", mSubjectName);
        PreferenceUtils.putString(mActivity.getApplicationContext(), "mCityCode", citCode);
        PreferenceUtils.putString(mActivity.getApplicationContext(), "mCountryCode", areaCode);
        PreferenceUtils.putString(mActivity.getApplicationContext(), "mSchoolCode", schoolCode);
        PreferenceUtils.putString(mActivity.getApplicationContext(), "mGradeCode", gradeCode);
        PreferenceUtils.putString(mActivity.getApplicationContext(), "mSubjectCode", subjectCode);
    }

    /**
     * POSTING runs the handler on whatever thread posted the event. Login refreshes userInfo, a
     * favourite change reloads page 1, and a reset clears the filter.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCente) {
        switch (eventCente.getEventType()) {
            case EventCenter.Login:// 重新获取当前账号
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                break;
            case EventCenter.OnlineCourseFavourite:
                mPage = 1;
                loadData();
                break;
            case EventCenter.ONLINE_RESOURCE_RESET: {
                // The reset blanks every code and name and saves the empty values. It then
                // relabels the bar and reloads page 1, so the unfiltered list comes back and stays
                // after a restart.
                provinceCode = "";
                citCode = "";
                areaCode = "";
                schoolCode = "";
                subjectCode = "";
                gradeCode = "";
                mProvinceName = "";
                mCityName = "";
                mAreaName = "";
                mSchoolName = "";
                mGradeName = "";
                mSubjectName = "";
                saveFilter();
                tvProvince.setText("省份");
                tvCity.setText("地市");
                tvArea.setText("区县");
                tvSchool.setText("学段");
                tvSubject.setText("学科");
                tvGrade.setText("年级");
                mPage = 1;
                loadData();
                break;
            }
        }
    }
}
