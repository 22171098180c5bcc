/*
 * Shows a paged, filterable list of cloud classroom courses fetched from the server, and keeps the
 * chosen filter across launches. The filter lives in five int codes and five display names.
 * initView reads them from preferences, the menu activity returns new values through
 * onActivityResult, and a reset event restores the defaults; each of these paths then saves the
 * filter and reloads from page one. loadData turns the codes into request parameters, treating 0
 * as no filter, and its response handler replaces or appends to mDataList depending on mPage.
 * Pull-to-refresh, load-more and the keyboard search action set mPage and mSerachText before
 * calling loadData.
 */
package com.cmcc.andedu_phone.fragment.a2_discovery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.SelectMenuCloudClassroomActivity;
import com.cmcc.andedu_phone.activity.a2_search.HomeSearchActivity;
import com.cmcc.andedu_phone.adapter.a2_discovery.DiscoveryCloudClassRoomAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryCloudClassRoomBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
import com.cmcc.andedu_phone.utils.SoftKeyboardUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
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

/**
 * 云课堂
 */
public class DiscoveryHbClooudClassRoomFragment extends BaseFragment implements TextView.OnEditorActionListener {
    @BindView(R.id.iv_select_menu)
    ImageView ivSelectMenu;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Set on every bind in onCreateView and released in onDestroyView, which nulls the bound view
     * fields; that is why the asynchronous handlers null-check smartRefresh and recyclerView.
     */
    Unbinder unbinder;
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
     * Selected filter ids. A value of 0 means the filter is not applied, because loadData then
     * sends an empty string for it. The defaults come from initView and from the reset event.
     */
    private int mCityCode;
    private int mCountryCode;
    private int mSchoolCode;
    private int mGradeCode;
    private int mSubjectCode;
    /**
     * String forms of the codes, rebuilt on every loadData call and used only as request
     * parameters.
     */
    private String citCode = "";
    private String areaCode = "";
    private String schoolCode = "";
    private String gradeCode = "";
    private String subjectCode = "";
    /**
     * Names shown in the five filter labels; an empty name makes a label fall back to its
     * placeholder text.
     */
    private String mCityName = "";
    private String mAreaName = "";
    private String mSchoolName = "";
    private String mGradeName = "";
    private String mSubjectName = "";
    /**
     * 1-based page index sent as pageIndex. It is incremented before a load-more and stepped back
     * by the error handler when that load fails.
     */
    private int mPage = 1;
    /**
     * The response handler compares the returned row count against the literal 20, so this value
     * and that literal must change together.
     */
    private int mPageSize = 20;
    private DiscoveryCloudClassRoomAdapter mAdapter;
    private View rootView;
    private UserInfo userInfo;
    /**
     * Sent as courseNameOrTeacherName; cleared on refresh so that pull-to-refresh returns to the
     * unsearched list.
     */
    private String mSerachText = "";

    /**
     * Rows accumulated across pages; the adapter is built over this list and is updated with it
     * after each response.
     */
    private List<DiscoveryCloudClassRoomBean.BodyBean> mDataList = new ArrayList<>();
    /**
     * Matched in onActivityResult to recognise the filter menu's result.
     */
    private static final int REQUEST_CODE = 100;
    @BindView(R.id.et_cloud_search)
    EditText etCloudSearch;
    @BindView(R.id.resource_menu_layout)
    RelativeLayout resourceMenuLayout;

    /**
     * Registers with EventBus before any view exists, so reset events arrive for the whole life of
     * the fragment; the isRegistered check avoids a second registration. The matching unregister
     * is in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        userInfo = BaseApplication.getInstance().getCurrentAccount();
    }

    /**
     * Inflates the layout only once and reuses rootView when the view is recreated. ButterKnife is
     * still rebound and initView rerun each time, so the filters are reread and page one is
     * requested again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_hb_cloud_classroom, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * Restores the saved filter, fills the labels, wires the list, the search box and the refresh
     * layout, then requests page one. With nothing saved, the codes fall back to the same defaults
     * the reset event sets, while the names stay empty and the labels show placeholders.
     */
    private void initView() {
        mCityName = PreferenceUtils.getString(mActivity.getApplicationContext(), "mCityName", "");
        mAreaName = PreferenceUtils.getString(mActivity.getApplicationContext(), "mAreaName", "");
        mSchoolName = PreferenceUtils.getString(mActivity.getApplicationContext(), "mSchoolName", "");
        mGradeName = PreferenceUtils.getString(mActivity.getApplicationContext(), "mGradeName", "");
        mSubjectName = PreferenceUtils.getString(mActivity.getApplicationContext(), "mSubjectName", "");
        mCityCode = PreferenceUtils.getInt(mActivity.getApplicationContext(), "mCityCode", 130200);
        mCountryCode = PreferenceUtils.getInt(mActivity.getApplicationContext(), "mCountryCode", 130201);
        mSchoolCode = PreferenceUtils.getInt(mActivity.getApplicationContext(), "mSchoolCode", 1);
        mGradeCode = PreferenceUtils.getInt(mActivity.getApplicationContext(), "mGradeCode", 4);
        mSubjectCode = PreferenceUtils.getInt(mActivity.getApplicationContext(), "mSubjectCode", 16);
        // An empty name shows the placeholder label. For example, with no saved city name the
        // label shows its placeholder while mCityCode can still hold the default code.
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
            tvSchool.setText("学段");
        } else {
            tvSchool.setText(mSchoolName);
        }
        if (TextUtils.isEmpty(mSubjectName)) {
            tvSubject.setText("学科");
        } else {
            tvSubject.setText(mSubjectName);
        }
        if (TextUtils.isEmpty(mGradeName)) {
            tvGrade.setText("年级");
        } else {
            tvGrade.setText(mGradeName);
        }
        // 设置适配器
        mAdapter = new DiscoveryCloudClassRoomAdapter(mActivity, mDataList);
        // The search box handles the keyboard search action through onEditorAction and, when
        // tapped, also opens the separate search screen.
        etCloudSearch.setOnEditorActionListener(this);
        etCloudSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.startActivity(new Intent(mActivity, HomeSearchActivity.class));
            }
        });
        recyclerView.setAdapter(mAdapter);
        // A single-column grid lays the rows out like a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        smartRefresh.setBackgroundColor(getResources().getColor(R.color.edu_white));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before loading; a failed load steps it back in
                // onErrorResponse.
                mPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page one and drops the search text, so the response clears
                // mDataList before adding rows.
                mPage = 1;
                mSerachText = "";
                loadData();
            }
        });
        mPage = 1;
        mSerachText = "";
        loadData();
    }

    /**
     * Requests data with the current page and search text once the host activity exists.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    /**
     * Releases the ButterKnife bindings and nulls the view fields; rootView itself is kept for the
     * next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Opens the filter menu with the current names and ids so it can preselect them. These extra
     * keys must match the ones read back in onActivityResult; the subject travels under the
     * className and classId keys.
     */
    @OnClick(R.id.iv_select_menu)
    public void onViewClicked() {
        Intent intent = new Intent(mActivity, SelectMenuCloudClassroomActivity.class);
        intent.putExtra("cityName", mCityName);
        intent.putExtra("areaName", mAreaName);
        intent.putExtra("schoolName", mSchoolName);
        intent.putExtra("gradeName", mGradeName);
        intent.putExtra("className", mSubjectName);
        intent.putExtra("cityId", mCityCode);
        intent.putExtra("areaId", mCountryCode);
        intent.putExtra("schoolId", mSchoolCode);
        intent.putExtra("gradeId", mGradeCode);
        intent.putExtra("classId", mSubjectCode);
        LogUtils.e("TAG--areaId", "onViewClicked" + mCityCode);
        LogUtils.e("TAG--areaId", "onViewClicked" + mCountryCode);
        LogUtils.e("TAG--areaId", "onViewClicked" + mSchoolCode);
        LogUtils.e("TAG--areaId", "onViewClicked" + mGradeCode);
        LogUtils.e("TAG--areaId", "onViewClicked" + mSubjectCode);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Applies a filter chosen in the menu activity. A null intent, or any other request or result
     * code, leaves the filter unchanged. A missing int extra becomes 0, which loadData sends as an
     * empty parameter, so that level drops out of the query. The filter is then saved and page one
     * requested with the current search text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (requestCode == REQUEST_CODE && resultCode == SelectMenuCloudClassroomActivity.RESULT_CODE) {
            LogUtils.e("TAG", "onActivityResult*----");
            mCityName = data.getStringExtra("cityName");
            mAreaName = data.getStringExtra("areaName");
            mSchoolName = data.getStringExtra("schoolName");
            mGradeName = data.getStringExtra("gradeName");
            mSubjectName = data.getStringExtra("className");
            mCityCode = data.getIntExtra("cityId", 0);
            mCountryCode = data.getIntExtra("areaId", 0);
            mSchoolCode = data.getIntExtra("schoolId", 0);
            mGradeCode = data.getIntExtra("gradeId", 0);
            mSubjectCode = data.getIntExtra("classId", 0);
            LogUtils.e("TAG", "----------" + mCityName + "------" + mCityCode);
            LogUtils.e("TAG", "----------" + mAreaName + "------" + mCountryCode);
            LogUtils.e("TAG", "----------" + mSchoolName + "------" + mSchoolCode);
            LogUtils.e("TAG", "----------" + mGradeName + "------" + mGradeCode);
            LogUtils.e("TAG", "----------" + mSubjectName + "------" + mSubjectCode);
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
                tvSchool.setText("学段");
            } else {
                tvSchool.setText(mSchoolName);
            }
            if (TextUtils.isEmpty(mSubjectName)) {
                tvSubject.setText("学科");
            } else {
                tvSubject.setText(mSubjectName);
            }
            if (TextUtils.isEmpty(mGradeName)) {
                tvGrade.setText("年级");
            } else {
                tvGrade.setText(mGradeName);
            }
            saveFilter();
            mPage = 1;
            loadData();
        }
    }

    /**
     * Writes the ten filter fields under the same keys initView reads, so the selection outlives
     * this fragment instance.
     */
    private void saveFilter() {
        PreferenceUtils.putString(mActivity.getApplicationContext(), "mCityName", mCityName);
        PreferenceUtils.putString(mActivity.getApplicationContext(), "mAreaName", mAreaName);
        PreferenceUtils.putString(mActivity.getApplicationContext(), "mSchoolName", mSchoolName);
        PreferenceUtils.putString(mActivity.getApplicationContext(), "mGradeName", mGradeName);
        PreferenceUtils.putString(mActivity.getApplicationContext(), "mSubjectName", mSubjectName);
        PreferenceUtils.putInt(mActivity.getApplicationContext(), "mCityCode", mCityCode);
        PreferenceUtils.putInt(mActivity.getApplicationContext(), "mCountryCode", mCountryCode);
        PreferenceUtils.putInt(mActivity.getApplicationContext(), "mSchoolCode", mSchoolCode);
        PreferenceUtils.putInt(mActivity.getApplicationContext(), "mGradeCode", mGradeCode);
        PreferenceUtils.putInt(mActivity.getApplicationContext(), "mSubjectCode", mSubjectCode);
    }

    /**
     * Builds the POST parameters from the filter, the search text and the page, then queues the
     * request tagged with TAG. Each id of 0 becomes an empty string; for example, mGradeCode 0
     * sends gradeId as an empty string, while mCityCode 130200 sends cityCode "130200".
     */
    private void loadData() {
        String url = UrlConsts.getInstance().DISCOVERY_CLOUD_CLASSROOM;
        if (mCityCode == 0) {
            citCode = "";
        } else {
            citCode = String.valueOf(mCityCode);
        }
        if (mCountryCode == 0) {
            areaCode = "";
        } else {
            areaCode = String.valueOf(mCountryCode);
        }
        if (mSchoolCode == 0) {
            schoolCode = "";
        } else {
            schoolCode = String.valueOf(mSchoolCode);
        }
        if (mGradeCode == 0) {
            gradeCode = "";
        } else {
            gradeCode = String.valueOf(mGradeCode);
        }
        if (mSubjectCode == 0) {
            subjectCode = "";
        } else {
            subjectCode = String.valueOf(mSubjectCode);
        }
        LogUtils.e("TAGCloud", "phaseId--" + schoolCode + "gradeId--" + gradeCode + "subjectId--" + subjectCode +
                "cityCode-- " + citCode + "countryCode-" + areaCode + "courseNameOrTeacherName-" + mSerachText +
                "pageIndex-" + mPage + "pageSize" + mPageSize + "mSerachText" + mSerachText + "page--" + mPage
        );
        // The keys are the parameter names the request sends; mSchoolCode goes out as phaseId and
        // mCountryCode as countryCode.
        HashMap<String, String> mPropertyMap = new HashMap<>();
        mPropertyMap.put("phaseId", schoolCode);
        mPropertyMap.put("gradeId", gradeCode);
        mPropertyMap.put("subjectId", subjectCode);
        mPropertyMap.put("cityCode", citCode);
        mPropertyMap.put("countryCode", areaCode);
        mPropertyMap.put("courseNameOrTeacherName", mSerachText);
        mPropertyMap.put("pageIndex", String.valueOf(mPage));
        mPropertyMap.put("pageSize", String.valueOf(mPageSize));
        LogUtils.e("TAG-pageIndex", "pageIndex:---" + mPage);
        WDStringJsonObjectRequest mRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, mPropertyMap, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.e("TAG", response.toString());
                // The view can be unbound by the time the response arrives. An mPage above 1 means
                // this was a load-more, so that indicator is stopped; otherwise the refresh
                // indicator is stopped.
                if (smartRefresh != null) {
                    if (mPage > 1) {
                        smartRefresh.finishLoadMore();
                    } else {
                        smartRefresh.finishRefresh();
                    }
                }
                String desc = response.optString("desc");
                int result = response.optInt("result");
                // A result of 0 is treated as success. Any other value is passed to StatusUtils
                // and desc is shown as a toast.
                if (result == 0) {
                    JSONArray jsonArray = response.optJSONArray("body");
                    // Page one replaces the list; later pages append to it.
                    if (mPage == 1) {
                        mDataList.clear();
                    }
                    // For a non-empty body, the whole response is parsed with Gson and its rows
                    // appended. The raw array length decides load-more: fewer than 20 rows, for
                    // example 7, marks the last page and disables it, while exactly 20 keeps it
                    // on.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        if (smartRefresh != null) {
                            smartRefresh.setEnableRefresh(true);
                        }
                        if (recyclerView != null) {
                            recyclerView.showData();
                        }
                        DiscoveryCloudClassRoomBean discoveryCloudClassRoomBean = GsonUtil.parseJsonWithGson(response.toString(), DiscoveryCloudClassRoomBean.class);
                        if (discoveryCloudClassRoomBean.getBody() != null) {
                            mDataList.addAll(discoveryCloudClassRoomBean.getBody());
                        }
                        if (smartRefresh != null) {
                            if (jsonArray.length() < 20) {
                                smartRefresh.setEnableLoadMore(false);
                            } else {
                                smartRefresh.setEnableLoadMore(true);
                            }
                        }
                        mAdapter.setUpdateData(mDataList);
                    } else if (mDataList != null && mDataList.size() > 0) {
                        mAdapter.setUpdateData(mDataList);
                        if (smartRefresh != null)
                            smartRefresh.setEnableLoadMore(false);
                    } else {
                        // An empty page with nothing loaded shows the empty-state message.
                        if (recyclerView != null) {
                            recyclerView.showEmpty("暂无课程内容");
                        }
                    }
                } else {
                    StatusUtils.handleStatus(response, mActivity);
                    ToastUtils.showToast(getActivity(), desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a failed load-more, mPage is stepped back so the next load-more retries the
                // same page; for example, a failure on page 3 leaves mPage at 2.
                StatusUtils.handleError(error, mActivity);
                if (smartRefresh != null) {
                    if (mPage > 1) {
                        smartRefresh.finishLoadMore();
                        mPage--;
                    } else {
                        smartRefresh.finishRefresh();
                    }
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(mRequest, TAG);
    }

    /**
     * Only the keyboard search action starts a search. The box text becomes the search term, page
     * one is requested and the keyboard is hidden; an empty box loads the same way with no term.
     * It returns true for every action id, so the event is always consumed.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mSerachText = etCloudSearch.getText().toString();
            if (!TextUtils.isEmpty(mSerachText)) {
                mPage = 1;
                loadData();
            } else {
                mSerachText = "";
                mPage = 1;
                loadData();
            }
            SoftKeyboardUtils.hideKeyboard(getActivity());
        }
        return true;
    }

    /**
     * On the reset event, restores the default codes, clears the names, saves both, resets the
     * labels and reloads page one. When tvCity is null because the view is unbound, only the
     * fields and preferences change before the reload.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        if (eventCenter.getEventType() == EventCenter.CloudClassRoomReset) {
            mCityCode = 130200;
            mCountryCode = 130201;
            mSchoolCode = 1;
            mGradeCode = 4;
            mSubjectCode = 16;
            mCityName = "";
            mAreaName = "";
            mSchoolName = "";
            mGradeName = "";
            mSubjectName = "";
            saveFilter();
            if (tvCity != null) {
                tvCity.setText("地市");
                tvArea.setText("区县");
                tvSchool.setText("学段");
                tvSubject.setText("学科");
                tvGrade.setText("年级");
            }
            mPage = 1;
            loadData();
        }
    }

    /**
     * Pairs with the registration in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
