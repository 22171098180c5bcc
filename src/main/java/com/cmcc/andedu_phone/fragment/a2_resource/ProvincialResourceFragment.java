/*
 * Shows a paged, filterable list of provincial course resources and opens a course's detail page
 * on tap, sending users without an account to the login screen first. Filter names and codes are
 * read from preferences in initView, shown as header labels and sent by loadData as POST
 * parameters. They change only through the filter screen (onActivityResult, which also saves them)
 * or an EventBus reset. loadData and data share mPage and mDataList: a refresh sets page 1 and
 * replaces the list, and a load-more raises the page and appends. Failures step the page back or
 * fall back to a cached first page.
 */
package com.cmcc.andedu_phone.fragment.a2_resource;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.cmcc.andedu_phone.adapter.a2_discovery.resource.ProvincialResourceAdapter;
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

/**
 * Description：省级资源
 */
public class ProvincialResourceFragment extends BaseFragment {

    /**
     * Header labels, one per filter; each shows the chosen name, or a fixed placeholder when the
     * name is empty.
     */
    @BindView(R.id.tv_province)
    TextView tvProvince;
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
    /**
     * List with its own empty and data states (showEmpty, showData), wrapped by smartRefresh,
     * which drives pull-to-refresh and load-more.
     */
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.filtrate_menu)
    ImageButton filtrateMenu;

    /**
     * Inflated once and kept across view recreations, so onCreateView rebinds the same view tree
     * each time.
     */
    private View rootView;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * 1-based page sent as pageIndex; reset to 1 on refresh or a new filter, raised by load-more
     * and stepped back when a load-more fails.
     */
    private int mPage = 1;
    /**
     * Page size sent to the server; a returned page shorter than this ends load-more.
     */
    private int mPageSize = 20;
    private ProvincialResourceAdapter mAdapter;
    /**
     * Backing list handed to mAdapter; data() clears it on page 1 and appends to it on later
     * pages.
     */
    List<OnlieResourceListBean.CourseListBean> mDataList;
    /**
     * Display names of the filters, paired with the codes below; an empty name means that filter
     * is not chosen.
     */
    private String mProvinceName = "";
    private String mCityName = "";
    private String mAreaName = "";
    private String mSchoolName = "";
    private String mSubjectName = "";
    private String mGradeName = "";
    /**
     * Filter codes sent by loadData and stored in preferences; an empty code goes out as an empty
     * string, except the province, which loadData replaces.
     */
    private String provinceCode = "";
    private String citCode = "";
    private String areaCode = "";
    private String schoolCode = "";
    private String gradeCode = "";
    private String subjectCode = "";
    /**
     * Request code that ties the filter screen's result back to onActivityResult.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * Current account, null when not logged in; refreshed on the Login event and checked on every
     * item tap.
     */
    private UserInfo userInfo;


    /**
     * Registers for EventBus only once per instance, because the view may be created several times
     * while unregistration waits for onDestroy. Binding runs on every call because onDestroyView
     * unbinds, and initView then reloads the filters and fetches data.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("TAG--", "OnlineCourseFragment");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_provincial_resource, container, false);
        }
        this.userInfo = BaseApplication.getInstance().getCurrentAccount();
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * Restores the last saved filter selection, fills the header labels and sets up the list,
     * click and refresh handlers, then starts the first load. The preference keys match those
     * written in onActivityResult, so the selection survives restarts.
     */
    private void initView() {
        mProvinceName = PreferenceUtils.getString(mActivity.getApplicationContext(), "mProvinceNameProvince", "");
        mCityName = PreferenceUtils.getString(mActivity.getApplicationContext(), "mCityNameProvince", "");
        mAreaName = PreferenceUtils.getString(mActivity.getApplicationContext(), "mAreaNameProvince", "");
        mSchoolName = PreferenceUtils.getString(mActivity.getApplicationContext(), "mSchoolNameProvince", "");
        mGradeName = PreferenceUtils.getString(mActivity.getApplicationContext(), "mGradeNameProvince", "");
        mSubjectName = PreferenceUtils.getString(mActivity.getApplicationContext(), "mSubjectNameProvince", "");

        provinceCode = PreferenceUtils.getString(mActivity.getApplicationContext(), "mProvinceCodeProvince", "");
        citCode = PreferenceUtils.getString(mActivity.getApplicationContext(), "mCityCodeProvince", "");
        areaCode = PreferenceUtils.getString(mActivity.getApplicationContext(), "mCountryCodeProvince", "");
        schoolCode = PreferenceUtils.getString(mActivity.getApplicationContext(), "mSchoolCodeProvince", "");
        gradeCode = PreferenceUtils.getString(mActivity.getApplicationContext(), "mGradeCodeProvince", "");
        subjectCode = PreferenceUtils.getString(mActivity.getApplicationContext(), "mSubjectCodeProvince", "");

        // An empty stored name shows the placeholder label for that filter.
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

        // The adapter is given mDataList itself, so later clears and appends in data() act on the
        // list it displays.
        mDataList = new ArrayList<>();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new ProvincialResourceAdapter(mActivity, mDataList, R.layout.a2_resource_item_online_course);
        this.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnlineCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // A Buried.buried call is made with the tapped course id before the login check,
                // so it runs for logged-out users as well.
                Buried.buried("A403", "A403032_" + mDataList.get(position).getCourseId());
                // Without an account the tap opens the login screen instead; the Login event later
                // refreshes userInfo.
                if (userInfo != null) {
                    if (mDataList != null && mDataList.size() > 0) {
                        String clientId = mDataList.get(position).getClientId();
                        String url = mDataList.get(position).getWebServerRedirectUri();
                        String courseName = mDataList.get(position).getCourseName();
                        long courseId = mDataList.get(position).getCourseId();
                        // Both the client id and the redirect address are needed; if either is
                        // empty the tap does nothing.
                        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(url)) {
                            Intent intent = new Intent(mActivity, OnlineCourseDetailActivity.class);
                            intent.putExtra(OnlineCourseDetailActivity.CLIENT_ID, clientId);
                            intent.putExtra(OnlineCourseDetailActivity.URL, url);
                            intent.putExtra(OnlineCourseDetailActivity.TITLE, courseName);
                            intent.putExtra(OnlineCourseDetailActivity.RESOURCE_ID, String.valueOf(courseId));
                            intent.putExtra(OnlineCourseDetailActivity.IS_COLLECT, "5");
                            mActivity.startActivity(intent);
                        }
                    }
                } else {
                    startActivity(new Intent(mActivity, LoginNewActivity.class));
                }
            }
        });
        // Load-more raises the page before loading; refresh resets it to 1 so that data() replaces
        // the list.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage += 1;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                loadData();
            }
        });
        loadData();
    }

    /**
     * Sends the current filters and page as a POST and hands a code-0 body to data(); other
     * outcomes adjust mPage, empty the list or use the cache.
     */
    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        // The province chosen on the filter screen is sent, else the application's home choice.
        // As in OnlineCourseFragment, the school slot carries the grade label and the grade slot
        // the version label; unset filters go out empty.
        params.put("provinceId", TextUtils.isEmpty(provinceCode) ? BaseApplication.getInstance().getHomeChooseProvinceId() : provinceCode);
        params.put("cityId", citCode);
        params.put("districtId", areaCode);
        params.put("subjectLabelId", subjectCode);
        params.put("gradeLabelId", schoolCode);
        params.put("versionLabelId", gradeCode);
        params.put("pageIndex", String.valueOf(mPage));
        params.put("pageSize", String.valueOf(mPageSize));
        // The cache key covers the resolved province and the five other codes but not the page.
        // For example, provinceId 11 and subjectCode 5 with all else empty give
        // key_resource_provincial_resource_11___5__.
        final String cacheKey = "key_resource_provincial_resource_" + params.get("provinceId") + "_" + citCode + "_" + areaCode + "_" + subjectCode + "_" + schoolCode + "_" + gradeCode;
        LogUtils.e("TAG--", provinceCode + "--" + citCode + "--" + areaCode
                + "--" + subjectCode + "--" + gradeCode);
        final WDStringJsonObjectRequest wdStringJsonObjectRequest
                = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().PROVINCIAL_RESOURCE, Request.Method.POST,
                params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Stops whichever indicator is running; data() repeats this, so the indicator ends
                // on every path.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                if (smartRefresh != null) {
                    if (mPage > 1) {
                        smartRefresh.finishLoadMore();
                    } else {
                        smartRefresh.finishRefresh();
                    }
                }
                // optInt reads a missing code as 0, so a body without a code is handled as
                // success.
                int code = response.optInt("code");
                if (code == 0) {
                    // Only a code-0 first page is cached, under a key of this request's filters,
                    // as the error path shows the cache as page 1.
                    if (mPage == 1) {
                        BaseApplication.getInstance().getCacheSpUtils().setObject(cacheKey,
                                response.toString());
                    }
                    data(response.toString());
                } else if (mPage > 1) {
                    // A non-zero code on a load-more keeps the loaded pages and steps the page back.
                    mPage -= 1;
                } else {
                    // A non-zero code on page 1 empties the list and shows the empty state.
                    if (smartRefresh != null) {
                        smartRefresh.finishRefresh();
                    }
                    mDataList.clear();
                    mAdapter.setUpdateData(mDataList);
                    if (recyclerView != null) {
                        recyclerView.showEmpty("暂无数据");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (smartRefresh != null) {
                    if (mPage > 1) {
                        smartRefresh.finishLoadMore();
                    } else {
                        smartRefresh.finishRefresh();
                    }
                }
                // On a load-more the page number is stepped back and nothing is appended.
                if (mPage > 1) {
                    mPage -= 1;
                    return;
                }
                // On a refresh the cached first page of the same filters is shown instead, when
                // there is one.
                String cacheJson = BaseApplication.getInstance().getCacheSpUtils().getObject(cacheKey, String.class);
                if (!TextUtils.isEmpty(cacheJson)) {
                    data(cacheJson);
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(wdStringJsonObjectRequest, TAG);
    }

    /**
     * Parses a body, fresh or cached, and updates the list: page 1 replaces it and later pages
     * append. An empty input string does nothing.
     */
    private void data(String response) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (smartRefresh != null) {
                smartRefresh.finishRefresh();
            }
            if (smartRefresh != null) {
                if (mPage > 1) {
                    smartRefresh.finishLoadMore();
                } else {
                    smartRefresh.finishRefresh();
                }
            }
            // Stops after ending the indicators if the view was unbound while the request was in
            // flight, since there is no list left to update.
            if (smartRefresh == null || recyclerView == null) {
                return;
            }
            // The raw courseList array decides emptiness and the page-size check, while the Gson
            // bean supplies the items that are added.
            JSONArray resObjecyArray = jsonObject.optJSONArray("courseList");
            if (resObjecyArray != null && resObjecyArray.length() > 0) {
                // On page 1 the old items are cleared only when the new page has items.
                if (mPage == 1) {
                    mDataList.clear();
                }
                LogUtils.e("TAG--", "dataList:" + resObjecyArray.length());
                smartRefresh.setEnableRefresh(true);
                recyclerView.showData();
                OnlieResourceListBean listBean = GsonUtil.parseJsonWithGson(jsonObject.toString(), OnlieResourceListBean.class);
                if (listBean.getCourseList() != null && listBean.getCourseList().size() > 0) {
                    mDataList.addAll(listBean.getCourseList());
                }
                // Fewer items than mPageSize ends load-more: 13 items with a page size of 20 call
                // finishLoadMoreWithNoMoreData, while exactly 20 keep load-more enabled.
                if (resObjecyArray.length() < mPageSize) {
                    smartRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefresh.setEnableLoadMore(true);
                }
                mAdapter.setUpdateData(mDataList);
            } else if (mPage > 1) {
                // An empty load-more page marks the end and keeps the loaded items.
                smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                // An empty first page shows the empty view.
                if(recyclerView != null) {
                    recyclerView.showEmpty("暂无数据");
                }

            }

        } catch (JSONException e) {
            // A body that is not valid JSON is logged, and the list stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * Releases the ButterKnife bindings, which sets the bound fields to null; this is why
     * callbacks check smartRefresh and recyclerView before use.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Opens the filter screen with the current names and codes so it starts from the present
     * selection; the result comes back in onActivityResult.
     */
    @OnClick(R.id.filtrate_menu)
    public void onViewClicked() {
        Intent intent = new Intent(mActivity, OnlineCourseFilterActivity.class);
        intent.putExtra("provinceName", mProvinceName);
        intent.putExtra("provinceCode", provinceCode);
        intent.putExtra("cityName", mCityName);
        intent.putExtra("areaName", mAreaName);
        intent.putExtra("schoolName", mSchoolName);
        intent.putExtra("gradeName", mGradeName);
        // The subject name goes out under className and comes back under subjectName in
        // onActivityResult.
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

    /**
     * Applies the filter screen's result: copies the twelve names and codes, refreshes the labels,
     * saves them under the keys initView reads and reloads from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Only result code 101 applies a new selection.
        if (requestCode == REQUEST_CODE && resultCode == OnlineCourseFilterActivity.RESULT_CODE) {
            LogUtils.e("TAG", "onActivityResult*----");
            // getStringExtra returns null for an absent extra, and the label checks below treat
            // null like empty.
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
            PreferenceUtils.putString(mActivity.getApplicationContext(), "mProvinceNameProvince", mProvinceName);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "mProvinceCodeProvince", provinceCode);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "mCityNameProvince", mCityName);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "mAreaNameProvince", mAreaName);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "mSchoolNameProvince", mSchoolName);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "mGradeNameProvince", mGradeName);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "mSubjectNameProvince", mSubjectName);

            PreferenceUtils.putString(mActivity.getApplicationContext(), "mCityCodeProvince", citCode);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "mCountryCodeProvince", areaCode);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "mSchoolCodeProvince", schoolCode);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "mGradeCodeProvince", gradeCode);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "mSubjectCodeProvince", subjectCode);
            // Page 1 makes data() replace the list with results for the new filters.
            mPage = 1;
            loadData();
        }
    }

    /**
     * POSTING runs the handler on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        switch (eventCenter.getEventType()) {
            // Re-reading the account lets the next item tap open the detail page instead of the
            // login screen.
            case EventCenter.Login:
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                break;
            // Clears the six codes and reloads from page 1; the name fields and saved preferences
            // are not changed here.
            case EventCenter.ONLINE_RESOURCE_RESET:
                provinceCode = "";
                citCode = "";
                areaCode = "";
                schoolCode = "";
                subjectCode = "";
                gradeCode = "";
                // Labels are updated only while the view is bound, since events can arrive after
                // onDestroyView. All six labels are bound and unbound together, so checking
                // tvProvince covers them.
                if (tvProvince != null) {
                    tvProvince.setText("省份");
                    tvCity.setText("地市");
                    tvArea.setText("区县");
                    tvSchool.setText("学段");
                    tvSubject.setText("学科");
                    tvGrade.setText("年级");
                }
                mPage = 1;
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * Unregisters here rather than in onDestroyView, matching the once-only registration guard in
     * onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
