/*
 * Shows a paged list of subject resources filtered by five catalogue ids (phase, subject, version,
 * grade, volume) and by a resource-type tab. initView restores the filter ids and names from
 * preferences, and onActivityResult replaces them with the filter activity's result and stores
 * them back. The tab index is stored under type_position and restored through setType. Each list
 * load goes through loadData, which posts the filters with mPage and mPageSize and, on the reply,
 * clears or appends mDataList, the list shared with the adapter. Refresh, load-more, tab clicks,
 * filter results and an EventBus event all set mPage before calling loadData.
 */
package com.cmcc.guangdong.ui.fragment.study;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cmcc.andedu_phone.activity.a2_discovery.SubjectResourceDetailActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.SubjectResourceFilterActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.a2_discovery.resource.SubjectResourceAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.SubjectResourceListBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.PreferenceUtils;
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

public class SubjectResourceFragment extends BaseFragment {

    /**
     * ButterKnife binds these views in onCreateView and releases them in onDestroyView, which
     * leaves the fields null; the reply handlers test smartRefresh for exactly that state.
     */
    @BindView(R.id.iv_filtrate_close)
    ImageView ivFiltrateClose;
    /**
     * This is the panel that the close icon hides; setUserVisibleHint shows or hides it from the
     * stored online_course_filtrate flag.
     */
    @BindView(R.id.rl_exact_filtrate)
    RelativeLayout rlExactFiltrate;
    /**
     * The five labels show the names of the current filter choices. When a name is empty or null,
     * the label shows a fixed placeholder word instead.
     */
    @BindView(R.id.tv_study_section)
    TextView tvStudySection;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_edition)
    TextView tvEdition;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_fascicule)
    TextView tvFascicule;
    /**
     * Drives both pull-to-refresh and load-more. Each reply handler must end whichever of the two
     * mPage shows is running, or the spinner keeps turning.
     */
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    /**
     * Opens the filter activity, but only when isClick is set.
     */
    @BindView(R.id.filter_menu)
    ImageButton filterMenu;
    /**
     * These are the six type tabs. The selected tab gets a white background and the other five get
     * view_bg_f8.
     */
    @BindView(R.id.type_all)
    LinearLayout typeAll;
    @BindView(R.id.type_material)
    LinearLayout typeMaterial;
    @BindView(R.id.type_course)
    LinearLayout typeCourse;
    @BindView(R.id.type_teaching)
    LinearLayout typeTeaching;
    @BindView(R.id.type_exercises)
    LinearLayout typeExercises;
    @BindView(R.id.type_small_class)
    LinearLayout typeSmallClass;
    /**
     * Indicator icons for the six tabs. After setType or a tab click, exactly one of them is
     * visible.
     */
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.iv_material)
    ImageView ivMaterial;
    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.iv_teaching)
    ImageView ivTeaching;
    @BindView(R.id.iv_exercises)
    ImageView ivExercises;
    @BindView(R.id.iv_small_calss)
    ImageView ivSmallCalss;
    /**
     * This is the 1-based page sent as pageCurrent. Load-more raises it before the request, and a
     * failed load-more lowers it again, so it goes back to the last page that loaded.
     */
    private int mPage = 1;
    /**
     * Sent as pageSize. A reply with fewer rows than this ends load-more: with 20 asked for and 13
     * returned, no further page is requested.
     */
    private int mPageSize = 20;

    /**
     * These defaults are used only until preferences hold a value. Each id goes into the request
     * exactly as stored.
     */
    private String phaseId = "155";
    private String subjectId = "42";
    private String versionId = "176";
    private String gradeId = "3";
    private String volumnId = "85";
    private int position = 0;
    /**
     * Type id sent with every list request. Tab index to id is 0→"0", 1→"6", 2→"5", 3→"3", 4→"2",
     * 5→"1", the same in setType and in the click handler.
     */
    private String resourceTypeId = "0";
    /**
     * Display names for the five ids. An empty name makes its label fall back to the placeholder
     * text.
     */
    private String phaseIdName = "";
    private String subjectIdName = "";
    private String versionIdName = "";
    private String gradeIdName = "";
    private String volumnIdName = "";
    /**
     * When false, item taps get no listener and the filter button does nothing, so the list can
     * only be scrolled, refreshed and switched between tabs.
     */
    private boolean isClick;

    private SubjectResourceAdapter mAdapter;

    /**
     * This is the same list object the adapter was built with. loadData clears it on page 1 and
     * appends later pages, then passes it to setUpdateData.
     */
    List<SubjectResourceListBean.BodyBean> mDataList;

    /**
     * Null when no account is signed in. In that case requests leave out userId and item taps open
     * the login page. The Login event refreshes it.
     */
    private UserInfo mUserInfo;
    /**
     * Matches the request the filter button sends, so onActivityResult only acts on that
     * activity's result.
     */
    private static final int REQUEST_CODE = 1000;

    /**
     * Used when the system re-creates the fragment; onCreate then reads isClick back from the
     * arguments.
     */
    public SubjectResourceFragment() {
    }

    /**
     * For use from code. A false argument behaves like the empty constructor, since both leave
     * isClick false after onCreate.
     */
    public SubjectResourceFragment(boolean isClick) {
        this.isClick = isClick;
        // Kept in the arguments too: a fragment the system re-creates gets the empty constructor.
        Bundle args = new Bundle();
        args.putBoolean("isClick", isClick);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the empty constructor the arguments are null, so isClick keeps its default of
        // false.
        if (getArguments() != null) {
            isClick = getArguments().getBoolean("isClick");
        }
    }

    /**
     * Kept across onDestroyView, so a rebuilt view reuses the same inflated layout instead of
     * inflating a new one.
     */
    private View rootView;
    /**
     * Replaced on every onCreateView and used by onDestroyView to release the bindings.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run again after each onDestroyView, while the registration lasts until
        // onDestroy. EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_subject_resource, container, false);
        }
        // Binding runs on every view creation, because onDestroyView unbinds even when rootView is
        // reused.
        unbinder = ButterKnife.bind(this, rootView);
        // The account is read here, before initView, because initView's first request and the tap
        // handler depend on whether it is null.
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        initView();
        return rootView;
    }

    /**
     * Restores the filters and the tab, builds the list and its adapter, wires refresh and paging,
     * and requests page 1. It needs bound views and mUserInfo set first.
     */
    private void initView() {
        // Each lookup falls back to the field's current value, so the first run uses the id
        // defaults and the empty names.
        phaseId = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_phaseId", phaseId);
        subjectId = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_subjectId", subjectId);
        versionId = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_versionId", versionId);
        gradeId = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_gradeId", gradeId);
        volumnId = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_volumnId", volumnId);
        phaseIdName = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_phaseIdName", phaseIdName);
        subjectIdName = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_subjectIdName", subjectIdName);
        versionIdName = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_versionIdName", versionIdName);
        gradeIdName = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_gradeIdName", gradeIdName);
        volumnIdName = PreferenceUtils.getString(mActivity.getApplicationContext(), "subject_volumnIdName", volumnIdName);
        // Each label shows its stored name, or the placeholder when no name was saved.
        if (TextUtils.isEmpty(phaseIdName)) {
            tvStudySection.setText("学段");
        } else {
            tvStudySection.setText(phaseIdName);
        }
        if (TextUtils.isEmpty(subjectIdName)) {
            tvSubject.setText("学科");
        } else {
            tvSubject.setText(subjectIdName);
        }
        if (TextUtils.isEmpty(versionIdName)) {
            tvEdition.setText("教版");
        } else {
            tvEdition.setText(versionIdName);
        }
        if (TextUtils.isEmpty(gradeIdName)) {
            tvGrade.setText("年级");
        } else {
            tvGrade.setText(gradeIdName);
        }
        if (TextUtils.isEmpty(volumnIdName)) {
            tvFascicule.setText("分册");
        } else {
            tvFascicule.setText(volumnIdName);
        }

        // setType must run before the loadData below, because it sets the resourceTypeId that
        // request sends.
        int position = PreferenceUtils.getInt(mActivity, "type_position", 0);
        setType(position);

        // A new list and adapter on each view creation. Any rows from a previous view are dropped,
        // and the request below fills them again.
        mDataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new SubjectResourceAdapter(mActivity, mDataList, R.layout.a2_resource_item_subject_resource);
        recyclerView.setAdapter(mAdapter);

        // Load-more asks for the next page and refresh goes back to page 1. Both reuse the current
        // filters and type.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 1 this requests page 2. If that request fails, the
                // handlers set mPage back to 1.
                mPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                loadData();
            }
        });
        // The first page is requested before the click listeners are set. A fast response can fill
        // the list before taps are wired up. The list is new, so a rebuilt view starts at page 1.
        mPage = 1;
        loadData();
        // The listener is set only when isClick is true. Otherwise tapping a row does nothing.
        if (isClick) {
            mAdapter.setOnItemClickListener(new SubjectResourceAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int position) {
                    // A signed-in user opens the detail page. Without an account the tap goes to
                    // login instead.
                    if (mUserInfo != null) {
                        // The adapter's position indexes mDataList directly, since both share the
                        // same list.
                        String resourceId = mDataList.get(position).getResourceId();
                        String resourceName = mDataList.get(position).getResourceName();
                        int isCollect = mDataList.get(position).getIsCollect();

                        // Rows with no resource id are ignored.
                        if (!TextUtils.isEmpty(resourceId)) {
                            Intent intent = new Intent(mActivity, SubjectResourceDetailActivity.class);
                            intent.putExtra(SubjectResourceDetailActivity.RESOURCE_ID, resourceId);
                            intent.putExtra(SubjectResourceDetailActivity.TITLE, resourceName);
                            // The user id and the collect flag are both passed as strings. For
                            // example, a collect value of 1 is sent as "1".
                            intent.putExtra(SubjectResourceDetailActivity.USER_ID, String.valueOf(mUserInfo.getUserId()));
                            intent.putExtra(SubjectResourceDetailActivity.IS_COLLECT, String.valueOf(isCollect));
                            startActivity(intent);
                        }

                    } else {
                        startActivity(new Intent(mActivity, LoginNewActivity.class));
                    }
                }
            });
        }

        // Hides the panel and stores online_course_filtrate as true. setUserVisibleHint reads that
        // flag the next time the page is shown.
        ivFiltrateClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rlExactFiltrate.getVisibility() == View.VISIBLE) {
                    rlExactFiltrate.setVisibility(View.GONE);
                    PreferenceUtils.putBoolean(mActivity.getApplication(), "online_course_filtrate", true);
                }
            }
        });
    }

    /**
     * Acts only when the page turns visible. An unset or false flag shows the panel and a true
     * flag hides it. Both branches then store the flag as true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            boolean isFiltrated = PreferenceUtils.getBoolean(mActivity.getApplication(), "online_course_filtrate", false);
            if (isFiltrated) {
                rlExactFiltrate.setVisibility(View.GONE);
                PreferenceUtils.putBoolean(mActivity.getApplication(), "online_course_filtrate", true);
            } else {
                rlExactFiltrate.setVisibility(View.VISIBLE);
                PreferenceUtils.putBoolean(mActivity.getApplication(), "online_course_filtrate", true);
            }
            LogUtils.e("subject-isVisibleToUser", "---" + isFiltrated);
        }
    }

    /**
     * Reads the filter fields, resourceTypeId and mPage at the moment of the call, so every caller
     * sets them first. The reply handlers then branch on mPage to end refresh or load-more.
     */
    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        // When no one is signed in, the request has no userId key.
        if (mUserInfo != null) {
            map.put("userId", String.valueOf(mUserInfo.getUserId()));
        }
        map.put("phaseId", phaseId);
        map.put("subjectId", subjectId);
        map.put("versionId", versionId);
        map.put("gradeId", gradeId);
        map.put("volumnId", volumnId);
        map.put("resourceTypeId", resourceTypeId);
        // Page and size go as strings. For example, page 3 with size 20 asks for rows 41 to 60.
        map.put("pageCurrent", String.valueOf(mPage));
        map.put("pageSize", String.valueOf(mPageSize));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().RESOURCE_SUBJECT_RESOURCE, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // onDestroyView unbinds the views but the request runs on: a late reply is dropped.
                if (smartRefresh == null) return;

                // With org.json, a missing msg reads as an empty string and a missing result reads
                // as 0. A reply with no result field therefore takes the success path.
                String msg = response.optString("msg");
                int code = response.optInt("result");

                // A result of 0 is the only success path. Any other code shows the server's msg,
                // ends the spinner and leaves the list as it is; a failed load-more steps the page
                // back, so the next one asks again.
                if (code == 0) {
                    smartRefresh.finishRefresh();
                    if (mPage > 1) {
                        smartRefresh.finishLoadMore();
                    } else {
                        smartRefresh.finishRefresh();
                    }

                    // A missing or empty page 1 shows the empty view but does not remove rows
                    // already in mDataList. An empty later page keeps the rows shown and ends
                    // paging.
                    JSONArray jsonArray = response.optJSONArray("body");

                    // The raw body array decides the branch and the page-size test. The rows
                    // themselves come from the Gson parse below.
                    if (jsonArray != null && jsonArray.length() > 0) {
                        // Only page 1 replaces the list. Later pages append to it.
                        if (mPage == 1) {
                            mDataList.clear();
                        }
                        smartRefresh.setEnableRefresh(true);
                        recyclerView.showData();
                        // Parses the whole response a second time into the bean. The rows added
                        // come from this parse, not from jsonArray.
                        SubjectResourceListBean subjectResourceListBean = GsonUtil.parseJsonWithGson(response.toString(), SubjectResourceListBean.class);
                        // If parsing fails and returns null, no rows are added, but the paging
                        // state below still follows jsonArray's length.
                        if (subjectResourceListBean != null) {
                            if (subjectResourceListBean.getBody().size() > 0) {
                                mDataList.addAll(subjectResourceListBean.getBody());
                            }
                        }

                        // A short page ends paging: 13 rows against a page size of 20 shows
                        // no-more-data, while exactly 20 keeps load-more enabled.
                        if (jsonArray.length() < mPageSize) {
                            smartRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefresh.setEnableLoadMore(true);
                        }
                        // The adapter is told about the change only here, after the clear and the
                        // append.
                        mAdapter.setUpdateData(mDataList);
                    } else if (mPage > 1) {
                        smartRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        recyclerView.showEmpty("暂无数据");
                    }

                } else {
                    // Shows the server's message for a non-zero result.
                    ToastUtils.showToast(mActivity.getApplicationContext(), msg);
                    if (mPage > 1) {
                        smartRefresh.finishLoadMore();
                        // Steps back the page raised by load-more. For example, 3 becomes 2 again,
                        // so the next load-more asks for page 3 once more.
                        mPage--;
                    } else {
                        smartRefresh.finishRefresh();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Same guard as the success handler: a reply that arrives after onDestroyView is
                // ignored.
                if (smartRefresh == null) return;
                // Errors go to the shared handler, then the refresh or load-more state is ended
                // the same way as for a non-zero result.
                StatusUtils.handleError(error, mActivity.getApplication());
                if (mPage > 1) {
                    smartRefresh.finishLoadMore();
                    mPage--;
                } else {
                    smartRefresh.finishRefresh();
                }
            }
        });

        // Tagged with the fragment's TAG, so the queue can find the request by that tag.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);

    }

    /**
     * Requests the details of a resource and opens the detail page with the raw response.
     */
    private void loadDetailData(String resourceId, String resourceName) {
        HashMap<String, String> map = new HashMap<>();
        // This needs mUserInfo to be non-null, unlike loadData, which skips userId when no one is
        // signed in.
        map.put("userId", String.valueOf(mUserInfo.getUserId()));
        map.put("resourceId", resourceId);

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().SUBJECT_RESOURCE_ITEM_DETAIL, Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Intent intent = new Intent(mActivity, SubjectResourceDetailActivity.class);
                intent.putExtra(SubjectResourceDetailActivity.USER_ID, response.toString());
                intent.putExtra(SubjectResourceDetailActivity.TITLE, resourceName);
                startActivity(intent);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, mActivity);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, "SubjectResourceFragment");

    }

    /**
     * Only the bindings are released here. rootView, the EventBus registration and the requests
     * last until onDestroy; replies that come back meanwhile find smartRefresh null and are dropped.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view bindings are released here. After this, the bound fields read null until
        // onCreateView binds them again.
        unbinder.unbind();
    }

    /**
     * The result comes back to onActivityResult under REQUEST_CODE.
     */
    @OnClick(R.id.filter_menu)
    public void onViewClicked() {

        if (isClick) {
            startActivityForResult(new Intent(mActivity, SubjectResourceFilterActivity.class), REQUEST_CODE);
        }
    }

    /**
     * Each tab moves the highlight, stores its index, sets the matching type id, clears the list
     * and loads page 1. For example, type_course stores 2 and sends "5", and setType(2) restores
     * the same "5".
     */
    @OnClick({R.id.type_all, R.id.type_course, R.id.type_material, R.id.type_small_class, R.id.type_teaching, R.id.type_exercises})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type_all:
                ivAll.setVisibility(View.VISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.white);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                PreferenceUtils.putInt(mActivity, "type_position", 0);
                resourceTypeId = "0";
                // The list is cleared here and again by a page-1 reply. So if the reply is empty
                // or fails, mDataList stays empty instead of keeping rows of the previous type.
                mDataList.clear();
                mPage = 1;
                loadData();
                break;
            case R.id.type_course:
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.VISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.white);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                // The stored index follows setType's numbering, not the order of the cases: the
                // course tab is index 2 and the material tab is index 1.
                PreferenceUtils.putInt(mActivity, "type_position", 2);
                resourceTypeId = "5";
                mDataList.clear();
                mPage = 1;
                loadData();
                break;
            case R.id.type_material:
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.VISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.white);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                PreferenceUtils.putInt(mActivity, "type_position", 1);
                resourceTypeId = "6";
                mDataList.clear();
                mPage = 1;
                loadData();
                break;
            case R.id.type_small_class:
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.VISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.white);
                PreferenceUtils.putInt(mActivity, "type_position", 5);
                resourceTypeId = "1";
                mDataList.clear();
                mPage = 1;
                loadData();
                break;
            case R.id.type_teaching:
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.VISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.white);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                PreferenceUtils.putInt(mActivity, "type_position", 3);
                resourceTypeId = "3";
                mDataList.clear();
                mPage = 1;
                loadData();
                break;
            case R.id.type_exercises:
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.VISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.white);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                PreferenceUtils.putInt(mActivity, "type_position", 4);
                resourceTypeId = "2";
                mDataList.clear();
                mPage = 1;
                loadData();
                break;
        }
    }

    /**
     * Sets the highlight icon and white background of the tab at the given index, and
     * resourceTypeId to the type the tab's click sets. It sends no request. Indexes outside 0 to 5
     * change nothing.
     */
    private void setType(int position) {
        switch (position) {
            case 0:
                ivAll.setVisibility(View.VISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.white);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                resourceTypeId = "0";
                break;
            // Index 1 is the material tab. Its id "6" matches what the material click sets.
            case 1:
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.VISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.white);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                resourceTypeId = "6";
                break;
            case 2:
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.VISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.white);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                resourceTypeId = "5";
                break;
            case 3:
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.VISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.white);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                resourceTypeId = "3";
                break;
            case 4:
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.VISIBLE);
                ivSmallCalss.setVisibility(View.INVISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.white);
                typeSmallClass.setBackgroundResource(R.color.view_bg_f8);
                resourceTypeId = "2";
                break;
            // Index 5 is the small-class tab, with id "1". Any other stored index leaves the
            // icons, backgrounds and resourceTypeId as they were.
            case 5:
                ivAll.setVisibility(View.INVISIBLE);
                ivMaterial.setVisibility(View.INVISIBLE);
                ivCourse.setVisibility(View.INVISIBLE);
                ivTeaching.setVisibility(View.INVISIBLE);
                ivExercises.setVisibility(View.INVISIBLE);
                ivSmallCalss.setVisibility(View.VISIBLE);
                typeAll.setBackgroundResource(R.color.view_bg_f8);
                typeMaterial.setBackgroundResource(R.color.view_bg_f8);
                typeCourse.setBackgroundResource(R.color.view_bg_f8);
                typeTeaching.setBackgroundResource(R.color.view_bg_f8);
                typeExercises.setBackgroundResource(R.color.view_bg_f8);
                typeSmallClass.setBackgroundResource(R.color.white);
                resourceTypeId = "1";
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No data arrives when the filter activity closes without setting a result, and the
        // current filters are kept.
        if (data == null) {
            return;
        }
        // Only a confirmed result from the filter activity replaces the filters.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            // getStringExtra returns null for a missing key, so each field takes exactly what the
            // result holds. A null name falls back to the placeholder, because TextUtils.isEmpty
            // treats null as empty.
            phaseId = data.getStringExtra("select_phrase");
            subjectId = data.getStringExtra("select_subject");
            versionId = data.getStringExtra("select_version");
            gradeId = data.getStringExtra("select_grade");
            volumnId = data.getStringExtra("select_term");
            phaseIdName = data.getStringExtra("select_phrase_name");
            subjectIdName = data.getStringExtra("select_subject_name");
            versionIdName = data.getStringExtra("select_version_name");
            gradeIdName = data.getStringExtra("select_grade_name");
            volumnIdName = data.getStringExtra("select_term_name");

            if (TextUtils.isEmpty(phaseIdName)) {
                tvStudySection.setText("学段");
            } else {
                tvStudySection.setText(phaseIdName);
            }
            if (TextUtils.isEmpty(subjectIdName)) {
                tvSubject.setText("学科");
            } else {
                tvSubject.setText(subjectIdName);
            }
            if (TextUtils.isEmpty(versionIdName)) {
                tvEdition.setText("教版");
            } else {
                tvEdition.setText(versionIdName);
            }
            if (TextUtils.isEmpty(gradeIdName)) {
                tvGrade.setText("年级");
            } else {
                tvGrade.setText(gradeIdName);
            }
            if (TextUtils.isEmpty(volumnIdName)) {
                tvFascicule.setText("分册");
            } else {
                tvFascicule.setText(volumnIdName);
            }

            // Stored so the next initView restores these choices instead of the defaults.
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_phaseId", phaseId);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_subjectId", subjectId);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_versionId", versionId);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_gradeId", gradeId);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_volumnId", volumnId);

            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_phaseIdName", phaseIdName);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_subjectIdName", subjectIdName);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_versionIdName", versionIdName);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_gradeIdName", gradeIdName);
            PreferenceUtils.putString(mActivity.getApplicationContext(), "subject_volumnIdName", volumnIdName);

            // The tab stays the same and the page goes back to 1. The list is not cleared here, so
            // the page-1 reply is what replaces it.
            mPage = 1;
            loadData();
        }
    }

    /**
     * POSTING runs the handler on whichever thread posts the event, and loadData is called on that
     * same thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        int type = eventCenter.getEventType();
        switch (type) {
            // Refreshes the account, so later requests carry userId and item taps open details
            // instead of login.
            case EventCenter.Login:
                mUserInfo = getCurrentAccount();
                break;
            // Reloads page 1 with the current filters and type. The reply replaces the rows,
            // including the isCollect values that item taps pass on.
            case EventCenter.SUBJECT_FAVOURITE_REFRESH_LIST:
                mPage = 1;
                loadData();
                break;
        }
    }

    /**
     * Unregisters only here, not in onDestroyView, so events still arrive while the view is torn
     * down and before it is created again; the replies to the reloads they start are dropped until
     * the view is bound again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps onDestroy from unregistering a fragment whose view was never created,
        // because registration only happens in onCreateView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
