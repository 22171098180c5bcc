/*
 * Shows a paged list of online courses filtered by region, grade, subject and textbook version,
 * and opens a separate screen where the user picks those filters. Filter names and codes are read
 * from preferences when the view is built and sent with a page number in a POST request. They are
 * written back to preferences whenever the filter screen returns or a reset event arrives.
 * Responses pass through data(), which replaces the list on page 1 and appends on later pages;
 * successful bodies are cached so a failed page-1 request can show the last good result. mPage is
 * shared by refresh, load-more and both network callbacks, and EventBus events refresh the login,
 * rebuild the view, reload or clear the filter.
 */
package com.cmcc.andedu_phone.fragment.a2_resource;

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
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.EduHeaderView;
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
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineCourseFragment extends BaseFragment {
    /**
     * Passed to startActivityForResult in filtrate(); onActivityResult accepts a result only when
     * it carries this code together with result code 101.
     */
    private static final int REQUEST_CODE = 100;
    @BindView(R.id.ll_head)
    EduHeaderView llHead;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.filtrate_menu)
    ImageButton filtrateMenu;
    @BindView(R.id.rl_filtrate)
    RelativeLayout rlFiltrate;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rl_exact_filtrate)
    RelativeLayout rlExactFiltrate;
    @BindView(R.id.iv_exact_filtrate)
    ImageView ivExactFiltrate;
    @BindView(R.id.iv_filtrate_close)
    ImageView ivFiltrateClose;

    private OnlineCourseAdapter mAdapter;
    private UserInfo userInfo;
    /**
     * Inflated only on the first onCreateView and reused after onDestroyView, but the bindings and
     * initView are redone on every onCreateView, so the adapter and list are rebuilt each time.
     */
    private View rootView;
    Unbinder unbinder;

    /**
     * Refresh, filter changes and reload events reset this to 1, load-more increments it before
     * requesting, and a failed later page steps it back so the next load-more asks for the same
     * page again.
     */
    private int mPage = 1;                // 当前页数
    /**
     * Also decides when paging ends: a page with fewer items than this, for example 13 of 20,
     * calls finishLoadMoreWithNoMoreData.
     */
    private int mPageSize = 20;           // 单页数据量
    /**
     * The names are only display labels; an empty name makes the matching label show its
     * placeholder text instead.
     */
    private String mProvinceName = "";
    private String mCityName = "";
    private String mAreaName = "";
    private String mSchoolName = "";
    private String mSubjectName = "";
    private String mGradeName = "";
    /**
     * The codes are what loadData sends; an empty string means no selection for that level.
     */
    private String provinceCode = "";
    private String citCode = "";
    private String areaCode = "";
    private String schoolCode = "";
    private String gradeCode = "";
    private String subjectCode = "";
    /**
     * Becomes true once initView has run and false in onDestroyView, so setUserVisibleHint touches
     * the banner views only while they are bound.
     */
    private boolean isFirstCreateView = false;
    private boolean isClick;

    /**
     * The same list instance is handed to the adapter and to setUpdateData, so item clicks index
     * into exactly what is displayed.
     */
    List<OnlieResourceListBean.CourseListBean> mDataList;

    /**
     * The system uses this constructor when it recreates the fragment; isClick then comes only
     * from the arguments read in onCreate.
     */
    public OnlineCourseFragment(){
    }

    /**
     * When the system recreates the fragment it uses the no-arg constructor, so isClick is also
     * kept in the arguments, which onCreate reads back. With isClick false, item clicks and the
     * filter screen are off.
     */
    public OnlineCourseFragment(boolean isClick) {
        this.isClick = isClick;
        Bundle args = new Bundle();
        args.putBoolean("isClick", isClick);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isClick = getArguments().getBoolean("isClick");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("TAG--","OnlineCourseFragment");
        // The guard is needed because onCreateView runs again after onDestroyView; EventBus throws
        // if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_online_course, container, false);
        }
        // A null account means the user is not logged in, and item clicks then open the login
        // screen instead of the course.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        // Binding must be repeated here because onDestroyView unbinds the fields while rootView
        // itself is kept.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        //省id为1859时隐藏省份、地市、区县筛选项
        if ("1859".equals(BaseApplication.getInstance().getHomeChooseProvinceId())) {
            tvProvince.setVisibility(View.GONE);
            tvCity.setVisibility(View.GONE);
            tvArea.setVisibility(View.GONE);
        }

        // The keys read here are the same keys saveFilter writes, so the last applied filter
        // survives restarts.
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

        // Each label falls back to its placeholder when the saved name is empty, which is also the
        // state after a reset.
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

        // A fresh list and adapter are created on every call, so a rebuild from the
        // province-change event drops the old items before the reload below.
        mDataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new OnlineCourseAdapter(mActivity, mDataList, R.layout.a2_resource_item_online_course);
        recyclerView.setAdapter(mAdapter);

        // The listener is attached only when clicks are enabled; otherwise tapping an item does
        // nothing at all.
        if (isClick) mAdapter.setOnItemClickListener(new OnlineCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // The tracking call runs before the login check, so a tap is recorded even when it
                // leads to the login screen.
                if (mDataList != null && mDataList.size() > 0) {
                    Buried.buried("A403", "A403005_" + mDataList.get(position).getCourseId());
                }
                // There is no retry after logging in; the Login event later updates userInfo, and
                // the user must tap the item again.
                if (userInfo != null) {
                    if (mDataList != null && mDataList.size() > 0) {
                        String clientId = mDataList.get(position).getClientId();
                        String webServerRedirectUri = mDataList.get(position).getWebServerRedirectUri();
                        String courseName = mDataList.get(position).getCourseName();
                        String isCollect = mDataList.get(position).getIsCollect();
                        long courseId = mDataList.get(position).getCourseId();

                        // The detail screen needs both a client id and a redirect URI; when either
                        // is empty the tap opens nothing.
                        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(webServerRedirectUri)) {
                            Intent intent = new Intent(mActivity, OnlineCourseDetailActivity.class);
                            intent.putExtra(OnlineCourseDetailActivity.CLIENT_ID, clientId);
                            intent.putExtra(OnlineCourseDetailActivity.URL, webServerRedirectUri);
                            intent.putExtra(OnlineCourseDetailActivity.TITLE, courseName);
                            // The numeric course id travels as a string extra.
                            intent.putExtra(OnlineCourseDetailActivity.RESOURCE_ID, String.valueOf(courseId));
                            intent.putExtra(OnlineCourseDetailActivity.IS_COLLECT, isCollect);
                            mActivity.startActivity(intent);
                        }
                    }
                } else {
                    Intent intent = new Intent(mActivity, LoginNewActivity.class);
                    startActivity(intent);
                }
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request; the response and error callbacks
                // undo it when that page fails.
                mPage = mPage + 1;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                loadData();
            }
        });
        // The initial load always starts from page 1, even when initView is called again on an
        // existing instance.
        mPage = 1;
        loadData();
        isFirstCreateView = true;

        // The hint banner shows only while the stored flag is false, and the flag is set to true
        // in both branches. For example, the first build shows it and stores true, so every later
        // build hides it.
        boolean filtrate = PreferenceUtils.getBoolean(mActivity.getApplication(), "online_course_filtrate", false);
        if (filtrate) {
            rlExactFiltrate.setVisibility(View.GONE);
            PreferenceUtils.putBoolean(mActivity.getApplication(), "online_course_filtrate", true);
        } else {
            rlExactFiltrate.setVisibility(View.VISIBLE);
            PreferenceUtils.putBoolean(mActivity.getApplication(), "online_course_filtrate", true);
        }
        LogUtils.e("online-isVisibleToUser", "---" + filtrate);

        // Closing the banner also stores true, so it stays hidden on later visits.
        ivFiltrateClose.setOnClickListener(v -> {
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
            boolean filtrate = PreferenceUtils.getBoolean(mActivity.getApplication(), "online_course_filtrate", false);
            if (filtrate) {
                rlExactFiltrate.setVisibility(View.GONE);
                PreferenceUtils.putBoolean(mActivity.getApplication(), "online_course_filtrate", true);
            } else {
                rlExactFiltrate.setVisibility(View.VISIBLE);
                PreferenceUtils.putBoolean(mActivity.getApplication(), "online_course_filtrate", true);
            }
            LogUtils.e("online-isVisibleToUser", "---" + filtrate);

            ivFiltrateClose.setOnClickListener(v -> {
                if (rlExactFiltrate.getVisibility() == View.VISIBLE) {
                    rlExactFiltrate.setVisibility(View.GONE);
                    PreferenceUtils.putBoolean(mActivity.getApplication(), "online_course_filtrate", true);
                }
            });
        }
    }

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("provinceId", provinceCode);
        params.put("cityId", citCode);
        params.put("districtId", areaCode);
        params.put("subjectLabelId", subjectCode);
        // The selection behind tvSchool is sent as gradeLabelId and the one behind tvGrade as
        // versionLabelId.
        params.put("gradeLabelId", schoolCode);
        params.put("versionLabelId", gradeCode);
        params.put("pageIndex", String.valueOf(mPage));     //第几页
        params.put("pageSize", String.valueOf(mPageSize));  //多少条数据
        LogUtils.e("TAG--", provinceCode + "--" + citCode + "--" + areaCode + "--" + subjectCode + "--" + gradeCode);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().RESOURCE_ONLINE_COURSE,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // smartRefresh is null after onDestroyView unbinds, so late responses are dropped
                // here before any view is used.
                if (smartRefresh == null) return;
                smartRefresh.finishRefresh();
                // A code of 0 means success. Every successful body, whatever its page, overwrites
                // the single cache entry before it is shown.
                if (jsonObject.optInt("code") == 0) {
                    BaseApplication.getInstance().getCacheSpUtils().setObject("key_resource_online_course", jsonObject.toString(), false);
                    data(jsonObject.toString());
                } else {
                    // On page 1 a non-zero code clears the list, so a failed filter shows empty
                    // instead of stale items. A later page keeps the loaded items.
                    smartRefresh.finishRefresh();
                    if (mPage > 1) {
                        mPage = mPage - 1;
                        smartRefresh.finishLoadMore();
                        return;
                    }
                    mDataList.clear();
                    mAdapter.setUpdateData(mDataList);
                    recyclerView.showEmpty("暂无数据");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (smartRefresh == null) return;
                // On a later page the loaded items stay and the page number is stepped back; the
                // cache is used only when page 1 fails.
                if (mPage > 1) {
                    mPage = mPage - 1;
                    smartRefresh.finishLoadMore();
                    return;
                }
                smartRefresh.finishRefresh();
                // 请求失败时使用缓存数据
                String s = BaseApplication.getInstance().getCacheSpUtils().getObject("key_resource_online_course", String.class, false);
                data(s);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Takes the raw JSON body from the network or the cache and reads the current mPage to choose
     * between replacing and appending.
     */
    private void data(String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject data = new JSONObject(s);
                smartRefresh.finishRefresh();
                if (mPage > 1) {
                    smartRefresh.finishLoadMore();
                } else {
                    smartRefresh.finishRefresh();
                }

                JSONArray dataList = data.optJSONArray("courseList");
                // Later pages append to mDataList; only page 1 clears it. An empty or missing
                // courseList on page 1 leaves the current items in the list but still shows the
                // empty view; on a later page it ends paging.
                if (dataList != null && dataList.length() > 0) {
                    if (mPage == 1) {
                        mDataList.clear();
                    }
                    LogUtils.e("TAG--", "dataList:" + dataList.length());
                    smartRefresh.setEnableRefresh(true);
                    recyclerView.showData();
                    // The body is parsed a second time with Gson into the bean, while the raw
                    // JSONArray length alone drives the end-of-paging check below.
                    OnlieResourceListBean onlieResourceListBean = GsonUtil.parseJsonWithGson(data.toString(), OnlieResourceListBean.class);
                    if (onlieResourceListBean.getCourseList() != null && onlieResourceListBean.getCourseList().size() > 0) {
                        mDataList.addAll(onlieResourceListBean.getCourseList());
                    }
                    // For example, 20 items with a page size of 20 keep load-more enabled, while 7
                    // items mark the end of the data.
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
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound here but rootView is kept. Pending responses check smartRefresh and
        // return once the fields are unbound.
        unbinder.unbind();
        // Resetting this stops setUserVisibleHint from using the banner views until initView runs
        // again.
        isFirstCreateView = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Every filter label and the menu button open the same filter screen.
     */
    @OnClick({R.id.filtrate_menu, R.id.tv_province, R.id.tv_city, R.id.tv_area, R.id.tv_school, R.id.tv_grade, R.id.tv_subject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filtrate_menu:
            case R.id.tv_province:
            case R.id.tv_city:
            case R.id.tv_area:
            case R.id.tv_school:
            case R.id.tv_grade:
            case R.id.tv_subject:
                filtrate();
                break;
        }
    }

    private void filtrate() {
        // When clicks are disabled the filter screen is never opened, so tapping the labels has no
        // effect.
        if (isClick) {
            Buried.buried("A403", "A403006");
            Intent intent = new Intent(mActivity, OnlineCourseFilterActivity.class);
            // The current selection is passed so the filter screen starts from it. The subject
            // name goes out as className, while onActivityResult reads it back as subjectName.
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
            // Starting from the fragment, not from mActivity, routes the result back to this
            // fragment's onActivityResult.
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a back press, leaves the filter and the list unchanged.
        if (data == null) return;
        if (requestCode == REQUEST_CODE && resultCode == 101) {
            LogUtils.e("TAG", "onActivityResult*----");
            // Every name and code is replaced by the returned extras; an extra that is missing
            // becomes null, which TextUtils.isEmpty treats as empty for the labels.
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
            // The filter is saved before the reload so the next initView restores the same
            // selection.
            saveFilter();
            mPage = 1;
            loadData();
        }
    }

    /**
     * Writes the twelve values under the keys initView reads; the area code is stored under
     * mCountryCode.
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

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        switch (eventCenter.getEventType()) {
            case EventCenter.Login:
                // Only the cached account is refreshed; the list is not reloaded.
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                break;
            // This re-reads preferences, rebuilds the adapter and list, reattaches listeners and
            // loads again from page 1.
            case EventCenter.HomeProvinceChange:
                initView();
                break;
            case EventCenter.OnlineCourseFavourite:
                // Reloads from page 1 so that changes to the collect state show up in the list.
                mPage = 1;
                loadData();
                break;
            // The codes, names and saved preferences are all reset, so a later initView (event 181)
            // or the filter screen does not bring the old selection back. These placeholders differ
            // from the ones in initView.
            case EventCenter.ONLINE_RESOURCE_RESET:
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
