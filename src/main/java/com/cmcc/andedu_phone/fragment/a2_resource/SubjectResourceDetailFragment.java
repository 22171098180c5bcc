/*
 * Shows one resource type's paged list of subject resources, fetched from the server by phase,
 * subject, version, grade and volume filters. onCreateView restores the type id, builds the list
 * and starts a refresh. Pull-to-refresh resets mPage to 1 and load-more raises it, and both go
 * through loadData, whose live response or cached fallback is passed to data() to replace or
 * extend mDataList. Every step reads or writes the shared mPage, so a failed load-more steps it
 * back. Tapping a row logs a per-type event, then opens the detail screen, or the login screen
 * when no account is signed in.
 */
package com.cmcc.andedu_phone.fragment.a2_resource;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_discovery.SubjectResourceDetailActivity;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.a2_discovery.resource.SubjectResourceAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.SubjectResourceListBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GsonUtil;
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
 * 学科资源详情列表
 *
 */
public class SubjectResourceDetailFragment extends BaseFragment {

    /**
     * Both views are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbinder.unbind in onDestroyView, so neither may be used after the view is destroyed.
     */
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private View rootView;
    private UserInfo mUserInfo;
    /**
     * 1-based page sent as pageCurrent. Page 1 replaces the list and any higher page appends to
     * it. Load-more raises it before the request, and a failure lowers it again.
     */
    private int mPage = 1;
    /**
     * Rows asked for per page. A page with fewer rows ends paging, e.g. 13 rows against 20 calls
     * finishLoadMoreWithNoMoreData.
     */
    private int mPageSize = 20;
    /**
     * The same list object is handed to the adapter. It is cleared by a first page that has rows,
     * appended to by later pages, and indexed by row position in the click listener.
     */
    List<SubjectResourceListBean.BodyBean> mDataList;
    private SubjectResourceAdapter mAdapter;
    Unbinder unbinder;

    /**
     * These filters are sent with each request and built into the cache key; the defaults hold
     * until setParams replaces them.
     */
    private String phaseId = "155";    //学习阶段id
    private String subjectId = "42";   //学科id
    private String versionId = "176";
    private String gradeId = "3";      //年级id
    private String volumnId = "85";    //册id
    /**
     * Resource type filter, which also picks the click event code. It stays "0" unless set through
     * the int constructor or restored from the arguments.
     */
    private String resourceTypeId = "0";

    /**
     * Used when the system re-creates the fragment; the type id then comes back from the
     * arguments in onCreateView.
     */
    public SubjectResourceDetailFragment() {
    }

    /**
     * Stores the type id both in the field and in the arguments bundle, so a fragment re-created
     * through the empty constructor reads it back in onCreateView.
     */
    public SubjectResourceDetailFragment(int i) {
        resourceTypeId = String.valueOf(i);
        Bundle args = new Bundle();
        args.putString("resourceTypeId", resourceTypeId);
        setArguments(args);
    }

    /**
     * Only stores the five filters and starts no request; they take effect on the next loadData,
     * e.g. through refreshData.
     */
    public void setParams(String phaseId, String subjectId, String versionId, String gradeId, String volumnId) {
        this.phaseId = phaseId;
        this.subjectId = subjectId;
        this.versionId = versionId;
        this.gradeId = gradeId;
        this.volumnId = volumnId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("TAG--", "SubjectResourceFragment");
        // The argument wins over the field. If the key is absent, the current field value is kept
        // as the default.
        if (getArguments() != null) {
            resourceTypeId = getArguments().getString("resourceTypeId", resourceTypeId);
        }

        // The inflated view is kept for the fragment's life, so it is inflated only once. Binding,
        // adapter and listeners are still set up again on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.common_recyclerview, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        // This is read only here, so a login made later is seen only when the view is next
        // created.
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();

        mDataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new SubjectResourceAdapter(mActivity, mDataList, R.layout.a2_resource_item_subject_resource);
        recyclerView.setAdapter(mAdapter);

        // 子项点击事件
        initAdapterItemClick();

        //请求网络
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so that loadData asks for the next page.
                mPage = mPage + 1;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                loadData();
            }
        });
        // autoRefresh fires onRefresh, so the first load takes the same page-1 path as a manual
        // pull.
        smartRefresh.autoRefresh();
        return rootView;
    }

    private void initAdapterItemClick() {
        mAdapter.setOnItemClickListener(new SubjectResourceAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // position indexes mDataList, the list the adapter was given, so it names the
                // tapped row.
                String resourceId = mDataList.get(position).getResourceId();

                // Each listed type id sends its own event code with the resource id appended, and
                // any other type id sends no event. The event is sent whether or not a user is
                // signed in.
                if (resourceTypeId.equals("0")) {
                    Buried.buried("A403","A403010_"+resourceId);
                } else if (resourceTypeId.equals("6")) {
                    Buried.buried("A403","A403012_"+resourceId);
                } else if (resourceTypeId.equals("5")) {
                    Buried.buried("A403","A403014_"+resourceId);
                } else if (resourceTypeId.equals("3")) {
                    Buried.buried("A403","A403016_"+resourceId);
                } else if (resourceTypeId.equals("2")) {
                    Buried.buried("A403","A403018_"+resourceId);
                } else if (resourceTypeId.equals("1")) {
                    Buried.buried("A403","A403020_"+resourceId);
                }

                // When signed in, opens the detail screen with the id, title, user id and collect
                // flag, all as strings. When not signed in, opens the login screen instead.
                if (mUserInfo != null) {
                    //选取资源id和标题传递到详情界面 根据id从网络加载详情
                    String resourceId1 = mDataList.get(position).getResourceId();
                    String resourceName = mDataList.get(position).getResourceName();
                    int isCollect = mDataList.get(position).getIsCollect();
                    // A row with an empty resource id opens nothing.
                    if (!TextUtils.isEmpty(resourceId1)) {
                        LogUtils.e("TAG--", "resourceId" + resourceId1 + "--" + isCollect);
                        LogUtils.e("TAG--", "5555" + mDataList.get(position).toString());

                        Intent intent = new Intent(mActivity, SubjectResourceDetailActivity.class);
                        intent.putExtra(SubjectResourceDetailActivity.RESOURCE_ID, resourceId1);
                        intent.putExtra(SubjectResourceDetailActivity.TITLE, resourceName);
                        intent.putExtra(SubjectResourceDetailActivity.USER_ID, String.valueOf(mUserInfo.getUserId()));

                        intent.putExtra(SubjectResourceDetailActivity.IS_COLLECT, String.valueOf(isCollect));
                        startActivity(intent);
                    }
                } else {
                    Intent intentLogin = new Intent(mActivity, LoginNewActivity.class);
                    startActivity(intentLogin);
                }
            }
        });
    }

    /**
     * Reloads page 1 with the current filters. Rows stay visible until the response replaces them.
     */
    public void refreshData() {
        mPage = 1;
        loadData();
    }

    /**
     * 加载网络数据
     */
    private void loadData() {
        // userId is sent only when signed in. Every other field is always sent, all as strings.
        HashMap<String, String> paramsMap = new HashMap<>();
        if (mUserInfo != null) {
            paramsMap.put("userId", String.valueOf(mUserInfo.getUserId()));
        }
        LogUtils.e("TAg-loadData", "--" + phaseId + "--" + subjectId + "--" + versionId + "--" +
                gradeId + "--" + volumnId + "--" + resourceTypeId);

        paramsMap.put("phaseId", phaseId);
        paramsMap.put("subjectId", subjectId);
        paramsMap.put("versionId", versionId);
        paramsMap.put("gradeId", gradeId);
        paramsMap.put("volumnId", volumnId);
        paramsMap.put("resourceTypeId", resourceTypeId);
        paramsMap.put("pageCurrent", String.valueOf(mPage));
        paramsMap.put("pageSize", String.valueOf(mPageSize));
        // The key holds the filters and type but not the page, so each query keeps one cached
        // first page.
        final String cacheKey = "key_resource_subject_resource_" + phaseId + "_" + subjectId + "_" + versionId + "_" + gradeId + "_" + volumnId + "_" + resourceTypeId;

        WDStringJsonObjectRequest jsonRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().RESOURCE_SUBJECT_RESOURCE, Request.Method.POST, paramsMap, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        int result = response.optInt("result");
                        // Only result 0 is shown, and only such a first page is cached, under a
                        // key of this query's filters and resource type. Any other result only
                        // ends the spinner; a failed load-more steps the page back, so the next
                        // one asks again.
                        if (result == 0) {
                            if (mPage == 1) {
                                BaseApplication.getInstance().getCacheSpUtils().setObject(cacheKey, response.toString());
                            }
                            smartRefresh.finishRefresh();
                            data(response.toString());
                        } else if (mPage > 1) {
                            smartRefresh.finishLoadMore();
                            mPage--;
                        } else {
                            smartRefresh.finishRefresh();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed load-more ends its spinner and steps the page back, keeping the rows
                // shown. A failed refresh ends its spinner and renders the cached first page of
                // the same query. With no cache, the list stays as it was.
                if (mPage > 1) {
                    smartRefresh.finishLoadMore();
                    mPage--;
                    return;
                }
                smartRefresh.finishRefresh();
                // data() ignores null or empty text, so with nothing cached the rows stay
                // unchanged.
                String offlineJson = BaseApplication.getInstance().getCacheSpUtils().getObject(cacheKey, String.class);
                data(offlineJson);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsonRequest, TAG);
    }

    /**
     * Renders a response string using the current mPage, and serves both live and cached
     * responses. Null or empty text does nothing. Text that fails to parse as JSON only logs the
     * exception.
     */
    private void data(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject responseJson;
                responseJson = new JSONObject(json);
                smartRefresh.finishRefresh();
                // Ends whichever spinner matches the current page.
                if (mPage > 1) {
                    smartRefresh.finishLoadMore();
                } else {
                    smartRefresh.finishRefresh();
                }
                JSONArray bodyArray = responseJson.optJSONArray("body");
                // When rows are present, a first page replaces the list and a later page appends.
                if (bodyArray != null && bodyArray.length() > 0) {
                    if (mPage == 1) {
                        mDataList.clear();
                    }
                    smartRefresh.setEnableRefresh(true);
                    recyclerView.showData();
                    // The bean is parsed from the same text, and only its body list is added.
                    SubjectResourceListBean subjectResourceListBean = GsonUtil.parseJsonWithGson(responseJson.toString(), SubjectResourceListBean.class);
                    if (subjectResourceListBean != null && subjectResourceListBean.getBody().size() > 0) {
                        mDataList.addAll(subjectResourceListBean.getBody());
                    }
                    // A short page ends paging, while a full page keeps load-more on, e.g. 20 of
                    // 20.
                    if (bodyArray.length() < mPageSize) {
                        smartRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        smartRefresh.setEnableLoadMore(true);
                    }
                    mAdapter.setUpdateData(mDataList);
                } else {
                    // With no rows, a first page shows the empty message and a later page keeps
                    // the rows already shown. Load-more is turned off in both cases.
                    if (mPage == 1) {
                        recyclerView.showEmpty("暂无数据");
                    }

                    smartRefresh.setEnableLoadMore(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings. rootView is kept, so the next onCreateView binds the same view
        // again.
        unbinder.unbind();

    }
}
