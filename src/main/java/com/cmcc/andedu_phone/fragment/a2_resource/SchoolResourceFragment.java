/*
 * Shows a paged, two-column grid of school resources filtered by a province code and a phase code,
 * and opens a per-school list when a cell is tapped. initView restores the last filter from
 * preferences, wires the adapter and the refresh and load-more listener, then makes the first
 * loadData call. Every later request is driven by mPage, which refresh and onActivityResult reset
 * to 1 and load-more increments. loadData posts the filter as form parameters, caches a successful
 * reply, and hands it to data, which replaces or extends mDataList and decides whether paging
 * continues. Tapping the province, phase or menu opens the filter screen, whose result saves the
 * new filter and reloads page one.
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
import com.cmcc.andedu_phone.activity.a2_discovery.SchoolResourceFilterActivity;
import com.cmcc.andedu_phone.activity.a2_discovery.SchoolResourceListActivity;
import com.cmcc.andedu_phone.adapter.a2_discovery.resource.SchoolResourceAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.SchoolResourceListBean;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *      功能：同校资源
 * </pre>
 */
public class SchoolResourceFragment extends BaseFragment {

    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Holds the binding created in onCreateView; onDestroyView unbinds it, which nulls every bound
     * view field.
     */
    Unbinder unbinder;
    @BindView(R.id.filter_menu)
    ImageButton filterMenu;
    @BindView(R.id.iv_filtrate_close)
    ImageView ivFiltrateClose;
    @BindView(R.id.rl_exact_filtrate)
    RelativeLayout rlExactFiltrate;
    @BindView(R.id.iv_exact_filtrate)
    ImageView ivExactFiltrate;
    private View rootView;

    /**
     * One-based page index sent as pageIndex; data() reads mPage > 1 to tell a load-more from a
     * first page, so it must be set before loadData is called.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    private String phase = "3";
    private String province = "0";
    /**
     * The "0" and "3" defaults are overwritten in initView by preference values read with "" as
     * default, so before any filter is chosen both codes are sent as empty strings.
     */
    private String provinceCode = "0";
    private String schoolCode = "3";

    private List<SchoolResourceListBean.DataListBean> mDataList;
    private String mProvinceName, mSchoolName;
    private SchoolResourceAdapter mAdapter;
    /**
     * The same code is passed in onViewClicked, so onActivityResult acts only on results from the
     * filter screen.
     */
    private static final int REQUEST_CODE = 100;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("TAG--", "SchoolResourceFragment");
        // The inflated view is kept and reused when the view is recreated, so binding and initView
        // run again on the same views each time onCreateView is called.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_school_resource, container, false);
        }
        // Binding must happen before initView, which reads tvProvince, tvGrade, recyclerView and
        // smartRefresh.
        unbinder = ButterKnife.bind(this, rootView);
        //初始化View
        initView();
        return rootView;
    }

    /*
     * 初始化View
     * */
    private void initView() {
        //读取保存的筛选条件
        mProvinceName = PreferenceUtils.getString(mActivity.getApplicationContext(),
                "mSchoolProvinceName", "");
        // These four keys are written by onActivityResult, so the last chosen filter is restored
        // here; an empty name shows the placeholder label.
        provinceCode = PreferenceUtils.getString(mActivity.getApplicationContext(),
                "mSchoolProvinceCode", "");
        mSchoolName = PreferenceUtils.getString(mActivity.getApplicationContext(),
                "mSchoolResName", "");
        schoolCode = PreferenceUtils.getString(mActivity.getApplicationContext(),
                "mSchoolResCode", "");

        //设置省份
        if (TextUtils.isEmpty(mProvinceName)) {
            tvProvince.setText("省份");
        } else {
            tvProvince.setText(mProvinceName);
        }
        //设置学段
        if (TextUtils.isEmpty(mSchoolName)) {
            tvGrade.setText("学段");
        } else {
            tvGrade.setText(mSchoolName);
        }

        //数据初始化
        mDataList = new ArrayList<>();
        //两列网格布局
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(manager);
        // The adapter gets the same list instance that data() clears and appends to, and data()
        // passes it again through setUpdateData after each change.
        mAdapter = new SchoolResourceAdapter(mActivity, mDataList, R.layout.a2_resource_item_school_resource);
        recyclerView.setAdapter(mAdapter);

        //RecyclerView中的条目点击事件
        mAdapter.setOnItemClickListener(position -> {
            Buried.buried("A403", "A403023_" + mDataList.get(position).getSchoolCode());
            if (mDataList != null && mDataList.size() > 0) {
                // Opens SchoolResourceListActivity with the tapped row's school code and name; a
                // row with an empty code opens nothing.
                String schoolCode = mDataList.get(position).getSchoolCode();
                String schoolTitle = mDataList.get(position).getSchoolName();
                if (!TextUtils.isEmpty(schoolCode)) {
                    Intent intent = new Intent(mActivity, SchoolResourceListActivity.class);
                    intent.putExtra(SchoolResourceListActivity.SCHOOL_CODE, schoolCode);
                    intent.putExtra(SchoolResourceListActivity.SCHOOL_TITLE, schoolTitle);
                    mActivity.startActivity(intent);
                }
            }
        });

        //为 smartRefresh 设置监听器
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; onErrorResponse steps it back if that
                // request fails, so the next load-more asks for the same page again.
                mPage += 1;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page one makes data() clear the list when the reply holds rows.
                mPage = 1;
                loadData();
            }
        });

        loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the stored flag: when it is false the exact-filter banner is shown, when true it
        // is hidden. Both branches store true, so the banner appears only on a visible call made
        // while the flag is still false.
        if (isVisibleToUser) {
            boolean online_course_filtrate3 = PreferenceUtils.getBoolean(mActivity.getApplication(),
                    "online_course_filtrate", false);
            if (online_course_filtrate3) {
                rlExactFiltrate.setVisibility(View.GONE);
                PreferenceUtils.putBoolean(mActivity.getApplication(),
                        "online_course_filtrate", true);//为下次展示做准备
            } else {
                rlExactFiltrate.setVisibility(View.VISIBLE);
                PreferenceUtils.putBoolean(mActivity.getApplication(),
                        "online_course_filtrate", true);//为下次展示做准备
            }
            LogUtils.e("school-isVisibleToUser", "---" + online_course_filtrate3);
            //关闭精确筛选小广告弹窗
            ivFiltrateClose.setOnClickListener(v -> {
                if (rlExactFiltrate.getVisibility() == View.VISIBLE) {
                    rlExactFiltrate.setVisibility(View.GONE);
                    PreferenceUtils.putBoolean(mActivity.getApplication(),
                            "online_course_filtrate", true);//为下次展示做准备
                }
            });

        }
    }

    /*
     * 加载同校资源列表数据
     * */
    private void loadData() {
        LogUtils.e("TAG--", "mPage" + mPage + "--mPageSize" + mPageSize + "--" + provinceCode + "--" + schoolCode);
        // The phase parameter carries schoolCode, the phase id the filter screen returns as
        // schoolId. Example: the second page sends pageSize=20 and pageIndex=2.
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(mPageSize));
        params.put("pageIndex", String.valueOf(mPage));
        params.put("province", provinceCode);
        params.put("phase", schoolCode);

        WDStringJsonObjectRequest jsonObjectRequest =
                new WDStringJsonObjectRequest(UrlConsts.getInstance().RESOURCE_SCHOOL_RESOURCE,
                        Request.Method.POST,
                        params,
                        true,
                        new Response.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject jsonObject) {
                                // Only result 0 is cached and shown. The cache holds whichever
                                // page last succeeded, so a failed first-page request falls back
                                // to that page.
                                if (jsonObject.optInt("result") == 0) {
                                    //将数据存入到本地
                                    BaseApplication.getInstance().getCacheSpUtils().setObject("key_resource_school_resource",
                                            jsonObject.toString());
                                    smartRefresh.finishRefresh();
                                    data(jsonObject.toString());
                                } else {
                                    // A non-zero result stops both spinners and leaves the list
                                    // and mPage as they are.
                                    smartRefresh.finishRefresh();
                                    smartRefresh.finishLoadMore();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                // On a failed load-more the page number is rolled back and only
                                // the load-more spinner stops; the list is left as it was.
                                if (mPage > 1) {
                                    mPage -= 1;
                                    smartRefresh.finishLoadMore();
                                    return;
                                }
                                //请求失败时读取本地缓存
                                String json = BaseApplication.getInstance().getCacheSpUtils().getObject(
                                        "key_resource_school_resource", String.class);
                                data(json);
                            }
                        });
        // The request is queued under this fragment's TAG.
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);

    }

    /*
     * 解析Json数据
     * */
    private void data(String json) {
        // Null or empty text is ignored. Malformed JSON is caught and printed, leaving the list
        // and spinners as they were.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                //结束刷新
                smartRefresh.finishRefresh();
                // mPage decides which spinner to stop: the load-more one for later pages, the
                // refresh one for page one.
                if (mPage > 1) {
                    smartRefresh.finishLoadMore();
                } else {
                    smartRefresh.finishRefresh();
                }

                JSONArray dataList = object.optJSONArray("dataList");
                if (dataList != null && dataList.length() > 0) {
                    // Only a non-empty first page clears the list. An empty first page keeps the
                    // previous entries and shows the empty state.
                    if (mPage == 1) {
                        //更新数据
                        mDataList.clear();
                    }
                    LogUtils.e("TAG--", "dataList:" + dataList.length());
                    // Refresh is enabled again whenever a page with rows arrives.
                    smartRefresh.setEnableRefresh(true);
                    recyclerView.showData();
                    //解析数据
                    SchoolResourceListBean schoolResourceListBean =
                            GsonUtil.parseJsonWithGson(object.toString(), SchoolResourceListBean.class);
                    if (schoolResourceListBean.getDataList() != null && schoolResourceListBean.getDataList().size() > 0) {
                        mDataList.addAll(schoolResourceListBean.getDataList());
                    }
                    // With mPageSize 20, a page of 13 rows ends paging. A full page of 20 keeps
                    // load-more enabled until a later page comes back short or empty.
                    if (dataList.length() < mPageSize) {
                        smartRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        smartRefresh.setEnableLoadMore(true);
                    }
                    mAdapter.setUpdateData(mDataList);

                } else if (mPage > 1) {
                    // An empty later page ends load-more without changing the list, and mPage
                    // stays at that empty page's number.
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
        // Unbinding clears every bound view field and click listener; a second unbind on the same
        // binding throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored and the current filter kept.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE && resultCode == SchoolResourceFilterActivity.RESULT_CODE) {
            LogUtils.e("TAG", "onActivityResult*----");
            // The reply uses the keys provinceName, provinceId, schoolName and schoolId; a missing
            // extra yields null, which the label checks below treat as empty and show as the
            // placeholder.
            mProvinceName = data.getStringExtra("provinceName");
            provinceCode = data.getStringExtra("provinceId");
            mSchoolName = data.getStringExtra("schoolName");
            schoolCode = data.getStringExtra("schoolId");

            LogUtils.e("TAG", "----------" + mProvinceName + "------" + provinceCode);
            LogUtils.e("TAG", "----------" + mSchoolName + "------" + schoolCode);

            //设置省份
            if (TextUtils.isEmpty(mProvinceName)) {
                tvProvince.setText("省份");
            } else {
                tvProvince.setText(mProvinceName);
            }

            //设置学段
            if (TextUtils.isEmpty(mSchoolName)) {
                tvGrade.setText("学段");
            } else {
                tvGrade.setText(mSchoolName);
            }

            //保存筛选条件
            PreferenceUtils.putString(mActivity.getApplicationContext(),
                    "mSchoolProvinceName", mProvinceName);
            PreferenceUtils.putString(mActivity.getApplicationContext(),
                    "mSchoolProvinceCode", provinceCode);
            PreferenceUtils.putString(mActivity.getApplicationContext(),
                    "mSchoolResName", mSchoolName);
            PreferenceUtils.putString(mActivity.getApplicationContext(),
                    "mSchoolResCode", schoolCode);

            // A new filter always reloads from page one, replacing the list once rows arrive.
            mPage = 1;
            loadData();
        }

    }

    @OnClick({R.id.tv_grade, R.id.tv_province, R.id.filter_menu})
    public void onViewClicked(View view) {
        // All three ids share one branch. The current filter is sent under provinceName,
        // provinceCode, schoolName and schoolId, and the answer returns through onActivityResult
        // with REQUEST_CODE.
        switch (view.getId()) {
            case R.id.filter_menu:
            case R.id.tv_grade:
            case R.id.tv_province:
                Buried.buried("A403", "A403022");
                Intent intent = new Intent(mActivity, SchoolResourceFilterActivity.class);
                intent.putExtra("provinceName", mProvinceName);
                intent.putExtra("provinceCode", provinceCode);
                intent.putExtra("schoolName", mSchoolName);
                intent.putExtra("schoolId", schoolCode);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }
}
