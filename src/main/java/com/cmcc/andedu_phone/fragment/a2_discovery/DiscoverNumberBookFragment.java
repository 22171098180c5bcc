/*
 * Shows a paged list of digital textbooks filtered by city, district, phase, grade, subject and a
 * search text. The filter names and codes are read from preferences in initView, can be replaced
 * by the result of the menu screen opened from the menu icon, and are then written back to
 * preferences. Every reload goes through loadData, which sends the codes, the search text, mPage
 * and mPageSize, and on success replaces (page 1) or extends mDataList, the list handed to the
 * adapter. Pull-to-refresh, load-more, the keyboard search action, the menu result and a favourite
 * event each set or move mPage before calling loadData.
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
import com.cmcc.andedu_phone.activity.a2_discovery.PDFDatabaseActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.SelectMenuCloudClassroomActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.activity.a2_search.HomeSearchActivity;
import com.cmcc.andedu_phone.adapter.a2_discovery.DiscoveryNumberBookAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_discovrey.DiscoveryNumberBookBean;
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
 * Also serves as the search field's editor-action listener, so the keyboard's search key reaches
 * onEditorAction.
 */
public class DiscoverNumberBookFragment extends BaseFragment implements TextView.OnEditorActionListener {

    @BindView(R.id.iv_select_menu)
    ImageView ivSelectMenu;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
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
    Unbinder unbinder;
    @BindView(R.id.et_number_book_search)
    EditText etNumberBookSearch;
    @BindView(R.id.resource_menu_layout)
    RelativeLayout resourceMenuLayout;

    /**
     * Selected filter codes, where 0 means no selection: 0 is the default both when reading
     * preferences and when reading the menu result, and loadData sends 0 as an empty string.
     */
    private int mCityCode, mCountryCode, mSchoolCode, mGradeCode, mSubjectCode;
    /**
     * Display names of the filters; an empty or null name makes the matching label show its fixed
     * placeholder text instead.
     */
    private String mCityName = "", mAreaName = "", mSchoolName = "", mGradeName = "", mSubjectName = "";
    /**
     * String forms of the codes, rebuilt at the start of each loadData call from the int codes
     * above.
     */
    private String schoolCode, gradeCode, subjectCode, cityCode, countryCode;

    /**
     * Inflated only once and reused if onCreateView runs again, while binding, listeners and the
     * first load are redone on each call.
     */
    private View rootView;
    private DiscoveryNumberBookAdapter mAdapter;
    /**
     * One-based page index; it is raised before a load-more request and lowered again when that
     * request fails.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    private String mSerachText = "";
    /**
     * Rows shown by the adapter; item clicks index it directly, so it must stay in the adapter's
     * order.
     */
    private List<DiscoveryNumberBookBean.BodyBean> mDataList = new ArrayList<>();
    /**
     * Null means no account; item clicks then open the login screen. It is re-read when a Login
     * event arrives.
     */
    private UserInfo userInfo;
    /**
     * Matched in onActivityResult so only the menu screen's answer changes the filters.
     */
    private static final int REQUEST_CODE = 103;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; afterwards only the Login event refreshes it.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.a2_fragment_discovery_number_book, container, false);
        }
        // Bound on every onCreateView and paired with unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        // Guarded because EventBus rejects registering the same subscriber twice, which can happen
        // when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    private void initView() {
        mCityName = PreferenceUtils.getString(mActivity.getApplicationContext(), "cityName", "");
        mAreaName = PreferenceUtils.getString(mActivity.getApplicationContext(), "areaName", "");
        mSchoolName = PreferenceUtils.getString(mActivity.getApplicationContext(), "schoolName", "");
        mGradeName = PreferenceUtils.getString(mActivity.getApplicationContext(), "gradeName", "");
        mSubjectName = PreferenceUtils.getString(mActivity.getApplicationContext(), "subjectName", "");

        mCityCode = PreferenceUtils.getInt(mActivity.getApplicationContext(), "cityCode", 0);
        mCountryCode = PreferenceUtils.getInt(mActivity.getApplicationContext(), "countryCode", 0);
        mSchoolCode = PreferenceUtils.getInt(mActivity.getApplicationContext(), "schoolCode", 0);
        mGradeCode = PreferenceUtils.getInt(mActivity.getApplicationContext(), "gradeCode", 0);
        mSubjectCode = PreferenceUtils.getInt(mActivity.getApplicationContext(), "subjectCode", 0);
        // Each label shows the stored name, or its fixed placeholder text when no name has been
        // saved.
        if (TextUtils.isEmpty(mCityName)){
            tvCity.setText("地市");
        }else{
            tvCity.setText(mCityName);
        }
        if (TextUtils.isEmpty(mAreaName)){
            tvArea.setText("区县");
        }else{
            tvArea.setText(mAreaName);
        }
        if (TextUtils.isEmpty(mSchoolName)){
            tvSchool.setText("学段");
        }else{
            tvSchool.setText(mSchoolName);
        }
        if (TextUtils.isEmpty(mSubjectName)){
            tvSubject.setText("学科");
        }else{
            tvSubject.setText(mSubjectName);
        }
        if (TextUtils.isEmpty(mGradeName)){
            tvGrade.setText("年级");
        }else{
            tvGrade.setText(mGradeName);
        }
        // The adapter gets mDataList; later updates pass the same list through setUpdateData.
        mAdapter = new DiscoveryNumberBookAdapter(mActivity, mDataList);

        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListenr(new DiscoveryNumberBookAdapter.OnItemClickListenr() {
            @Override
            public void onItemClisk(int position) {
                if (userInfo == null) {
                    Intent intent = new Intent(mActivity, LoginNewActivity.class);
                    startActivity(intent);
                } else {
                    // The position is used as an index into mDataList, so it assumes the adapter
                    // lists rows in the same order.
                    DiscoveryNumberBookBean.BodyBean bodyBean = mDataList.get(position);
                    if (null == bodyBean) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(mActivity, PDFDatabaseActivity.class);
                    intent.putExtra("pdf_url", bodyBean.getTextbookUrl());
                    intent.putExtra("pdf_title", bodyBean.getTextbookName());
                    // Collection flag and id travel as strings, built by appending an empty string
                    // to the values.
                    intent.putExtra("isCollect", bodyBean.getIsCollection() + "");
                    intent.putExtra("id", bodyBean.getId() + "");
                    mActivity.startActivity(intent);
                }
            }
        });
        etNumberBookSearch.setOnEditorActionListener(this);
        // Tapping the field opens the separate search screen; text typed here is handled by
        // onEditorAction.
        etNumberBookSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, HomeSearchActivity.class));
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(manager);
        smartRefresh.setBackgroundColor(getResources().getColor(R.color.edu_white));
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance first so loadData asks for the next page; a failed response undoes the
                // step.
                mPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the response clears mDataList before adding rows.
                mPage = 1;
                loadData();
            }
        });
        // First load when the view is set up, starting at page 1.
        mPage = 1;
        loadData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts another load with the current mPage, in addition to the one started from
        // initView.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields; EventBus is unregistered here to match the
        // registration in onCreateView.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick({R.id.iv_select_menu})
    public void onViewClicked() {
        // Passes the current selection to the menu screen; the subject travels under the keys
        // className and classId.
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
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No result data, such as when the menu screen is closed without an answer, leaves the
        // filters unchanged.
        if (data == null) {
            return;
        }
        // Acts only when both the request code and the menu screen's own result code match.
        if (requestCode == REQUEST_CODE && resultCode == SelectMenuCloudClassroomActivity.RESULT_CODE) {

            LogUtils.e("TAG", "onActivityResult*----");

            // A missing extra yields null, which TextUtils.isEmpty treats as empty, so the
            // placeholder label is shown.
            mCityName = data.getStringExtra("cityName");
            mAreaName = data.getStringExtra("areaName");
            mSchoolName = data.getStringExtra("schoolName");
            mGradeName = data.getStringExtra("gradeName");
            mSubjectName = data.getStringExtra("className");
            // A missing id falls back to 0, which loadData sends as no filter.
            mCityCode = data.getIntExtra("cityId", 0);
            mCountryCode = data.getIntExtra("areaId", 0);
            mSchoolCode = data.getIntExtra("schoolId", 0);
            mGradeCode = data.getIntExtra("gradeId", 0);
            mSubjectCode = data.getIntExtra("classId", 0);

            LogUtils.e("TAG", "----------" + mCityName + "------" + mCityCode);

            if (TextUtils.isEmpty(mCityName)){
                tvCity.setText("地市");
            }else{
                tvCity.setText(mCityName);
            }
            if (TextUtils.isEmpty(mAreaName)){
                tvArea.setText("区县");
            }else{
                tvArea.setText(mAreaName);
            }
            if (TextUtils.isEmpty(mSchoolName)){
                tvSchool.setText("学段");
            }else{
                tvSchool.setText(mSchoolName);
            }
            if (TextUtils.isEmpty(mSubjectName)){
                tvSubject.setText("学科");
            }else{
                tvSubject.setText(mSubjectName);
            }
            if (TextUtils.isEmpty(mGradeName)){
                tvGrade.setText("年级");
            }else{
                tvGrade.setText(mGradeName);
            }


            // Saved so the next initView restores the same filters and labels.
            PreferenceUtils.putString(mActivity.getApplicationContext(),"cityName",mCityName);
            PreferenceUtils.putString(mActivity.getApplicationContext(),"areaName",mAreaName);
            PreferenceUtils.putString(mActivity.getApplicationContext(),"schoolName",mSchoolName);
            PreferenceUtils.putString(mActivity.getApplicationContext(),"gradeName",mGradeName);
            PreferenceUtils.putString(mActivity.getApplicationContext(),"subjectName",mSubjectName);

            PreferenceUtils.putInt(mActivity.getApplicationContext(),"cityCode",mCityCode);
            PreferenceUtils.putInt(mActivity.getApplicationContext(),"countryCode",mCountryCode);
            PreferenceUtils.putInt(mActivity.getApplicationContext(),"schoolCode",mSchoolCode);
            PreferenceUtils.putInt(mActivity.getApplicationContext(),"gradeCode",mGradeCode);
            PreferenceUtils.putInt(mActivity.getApplicationContext(),"subjectCode",mSubjectCode);
            // A changed filter always reloads from the first page.
            mPage = 1;
            loadData();
        }
    }

    /**
     * 数字教材
     */
    private void loadData() {
        String url = UrlConsts.getInstance().DISCOVERY_NUMBER_BOOK;
        // The ternary mixes an int and an empty string, and appending an empty string turns it
        // into text: code 3 becomes "3", code 0 becomes "".
        schoolCode = ((mSchoolCode != 0) ? mSchoolCode : "") + "";
        gradeCode = ((mGradeCode != 0) ? mGradeCode : "") + "";
        subjectCode = ((mSubjectCode != 0) ? mSubjectCode : "") + "";
        cityCode = ((mCityCode != 0) ? mCityCode : "") + "";
        countryCode = ((mCountryCode != 0) ? mCountryCode : "") + "";
        LogUtils.e("TAG","phaseId--" +schoolCode+"gradeId--"+gradeCode + "subjectId--" + subjectCode +
                "cityCode-- "+cityCode+"countryCode-"+ countryCode + "courseNameOrTeacherName-"+ mSerachText +
                "pageIndex-"+mPage+"pageSize"+mPageSize);
        HashMap<String, String> params = new HashMap<>();
        params.put("phaseId", schoolCode);
        params.put("gradeId", gradeCode);
        params.put("subjectId", subjectCode);
        params.put("cityCode", cityCode);
        params.put("countryCode", countryCode);
        // The search text is sent on every request, so refresh and load-more keep the last search.
        params.put("textbookName", mSerachText);
        params.put("pageIndex", String.valueOf(mPage));
        params.put("pageSize", String.valueOf(mPageSize));


        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(url,
                Request.Method.POST, params, true,
                new Response.Listener< JSONObject >() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtils.e("TAG", response.toString());
                        // mPage tells which indicator to stop: above 1 the load-more footer,
                        // otherwise the refresh header.
                        if (mPage > 1) {
                            smartRefresh.finishLoadMore();
                        } else {
                            smartRefresh.finishRefresh();
                        }
                        String desc = response.optString("desc");
                        int result = response.optInt("result");
                        // A result of 0 means success; any other value goes to the status handler
                        // and shows desc.
                        if (result == 0) {
                            JSONArray data = response.optJSONArray("body");
                            // Page 1 clears the list before adding rows, so a refresh replaces
                            // instead of appending.
                            if (mPage == 1) {
                                mDataList.clear();
                            }
                            // The raw body array is used for the count, while the Gson bean
                            // supplies the rows that are added.
                            if (data != null && data.length() > 0) {
                                smartRefresh.setEnableRefresh(true);
                                recyclerView.showData();
                                DiscoveryNumberBookBean bean = GsonUtil.parseJsonWithGson(response.toString(), DiscoveryNumberBookBean.class);
                                if (null != bean.getBody()){
                                    mDataList.addAll(bean.getBody());
                                }
                                // A page shorter than 20 rows is taken as the last page: 20 rows
                                // keep load-more on, 7 rows turn it off.
                                if (data.length() < 20) {
                                    smartRefresh.setEnableLoadMore(false);
                                } else {
                                    smartRefresh.setEnableLoadMore(true);
                                }
                                mAdapter.setUpdateData(mDataList);
                            } else {
                                // An empty page keeps the rows already loaded and stops load-more,
                                // or shows the empty-state message if there are none.
                                if (mDataList != null && mDataList.size() > 0) {
                                    mAdapter.setUpdateData(mDataList);
                                    smartRefresh.setEnableLoadMore(false);
                                } else {
                                    recyclerView.showEmpty("暂无数字教材内容");
                                }
                            }
                        } else {
                            // Undo the page step so the next load-more asks for the same page
                            // again: a failed move from 2 to 3 returns mPage to 2.
                            if (mPage > 1) {
                                mPage--;
                            }
                            StatusUtils.handleStatus(response,mActivity);
                            ToastUtils.showToast(getActivity(),desc);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error,mActivity);
                // On network failure the indicator is stopped and the page step is undone, as in
                // the failed-result branch.
                if (mPage > 1) {
                    smartRefresh.finishLoadMore();
                    mPage--;
                } else {
                    smartRefresh.finishRefresh();
                }
            }
        });
        // The request is queued under TAG.
        BaseApplication.getInstance().addToRequestQueue(request,TAG);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled, yet true is returned for every action, so the
        // editor's default handling never runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mSerachText = etNumberBookSearch.getText().toString();
            // Both branches restart at page 1; an empty field clears the search filter, so the
            // full list is loaded again.
            if (!TextUtils.isEmpty(mSerachText)) {
                mPage = 1;
                loadData();
            }else {
                mSerachText = "";
                mPage = 1;
                loadData();
            }
            // The keyboard is hidden after any search action, whether the text is empty or not.
            SoftKeyboardUtils.hideKeyboard(getActivity());
        }
        return true;
    }
    /**
     * POSTING delivers the event on whichever thread posted it. Type 12 reloads from the first
     * page.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        switch (eventCenter.getEventType()) {
            case EventCenter.Login:
                // Re-read the account so item clicks open the PDF viewer instead of the login
                // screen.
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                break;
            case EventCenter.FavoriteNumberText:
                    mPage = 1;
                    loadData();
                break;
            default:
                break;
        }
    }
}
