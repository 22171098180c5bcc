/*
 * Shows a paged course list fetched by POST with pull-to-refresh and load-more, and opens a tapped
 * item in a web view after requesting an authorized URL for it. mPage is the shared cursor:
 * refresh resets it to 1, load-more raises it before loadData, and finishLoadFailed steps it back
 * when a request fails. Each successful page either replaces (page 1) or extends mDataList, which
 * the adapter shows and the item click indexes into. The fragment registers with EventBus when its
 * view is created, unregisters in onDestroy, and reloads the stored account on a login event.
 */
package com.cmcc.guangdong.ui.fragment.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cmcc.andedu_phone.activity.a2_main.CommonWebViewActivity;
import com.cmcc.andedu_phone.adapter.a2_discovery.resource.TeacherLiveAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_discovrey.resource.TeacherLiveListBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TextUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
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

public class TeacherLiveFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_more)
    TextView tvMore;

    private TeacherLiveAdapter mAdapter;
    /**
     * Shared with the adapter and read by position in the item click, so the adapter's positions
     * must follow this list.
     */
    private List<TeacherLiveListBean.ObjectBean.CourseListBean> mDataList;
    private View rootView;
    private UserInfo userInfo;

    /**
     * One-based page index sent as pageIndex.
     */
    private int mPage = 1;
    /**
     * Also the last-page threshold: a page shorter than this ends load-more.
     */
    private int mPageSize = 20;
    /**
     * Both are overwritten from each non-empty page response.
     */
    private String moreUrl = "";
    private String clientId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Guarded because onCreateView can run again for the same instance while it is still
        // registered, since unregistering waits for onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.gd_fragment_teacher_live_resource, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        // Stores the current account at view creation; onEventBus replaces it after a login.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        initView();
        return rootView;
    }

    /**
     * Resets the list and page on each view creation, then requests page 1 before the refresh
     * listener is attached.
     */
    private void initView() {

        mDataList = new ArrayList<>();
        mPage = 1;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new TeacherLiveAdapter(mActivity, mDataList, R.layout.a2_resource_item_teacher_live_resource);
        // Must come before setAdapter, because RecyclerView throws if stable ids are changed once
        // the adapter has observers.
        mAdapter.setHasStableIds(true);
        recyclerView.setAdapter(mAdapter);
        // Uses the tapped item's client id, detail URL and name to request an authorized URL.
        mAdapter.setOnItemClickListener(position -> authUrl(mDataList.get(position).getClientId(),
                mDataList.get(position).getDetailUrl(), mDataList.get(position).getName()));

        loadData();


        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request; finishLoadFailed rolls it back if the request fails.
                mPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                loadData();
            }
        });
    }

    // 加载列表数据
    private void loadData() {

        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(mPageSize));
        map.put("pageIndex", String.valueOf(mPage));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().RESOURCE_TEACHER_LIVE, Request.Method.POST, map,
                true, (Response.Listener<JSONObject>) json -> {
            String desc = json.optString("desc");
            int code = json.optInt("code");
            if (code == 0) {
                // Every code-0 response ends the refresh; for pages after the first, load-more is
                // ended as well.
                smartRefresh.finishRefresh();
                if (mPage > 1) {
                    smartRefresh.finishLoadMore();
                } else {
                    smartRefresh.finishRefresh();
                }
                JSONObject object = json.optJSONObject("object");
                if (object != null) {
                    // Clears only on page 1 and only when object is present, so a code-0 response
                    // without object leaves the list as it was.
                    if (mPage == 1) {
                        mDataList.clear();
                    }
                    JSONArray array = object.optJSONArray("courseList");
                    // On page 1 a missing or empty courseList shows the empty placeholder instead
                    // of the list; on later pages it ends paging.
                    if (array != null && array.length() > 0) {
                        // Refresh is enabled again each time a non-empty page arrives.
                        smartRefresh.setEnableRefresh(true);
                        recyclerView.showData();
                        // The whole response is parsed again with Gson; items are appended from
                        // the parsed bean, while the page-end check below uses the raw array
                        // length.
                        TeacherLiveListBean teacherLiveListBean = GsonUtil.parseJsonWithGson(json.toString(), TeacherLiveListBean.class);
                        if (teacherLiveListBean.getObject().getCourseList() != null && teacherLiveListBean.getObject().getCourseList().size() > 0) {
                            moreUrl = teacherLiveListBean.getObject().getMore();
                            clientId = teacherLiveListBean.getObject().getClientId();
                            mDataList.addAll(teacherLiveListBean.getObject().getCourseList());
                        }
                        // With a page size of 20, a full page of 20 keeps load-more enabled for
                        // page 2, while a page of 7 marks the list as ended.
                        if (array.length() < mPageSize) {
                            smartRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefresh.setEnableLoadMore(true);
                        }
                        // Hands the full accumulated list to the adapter after each non-empty
                        // page.
                        mAdapter.setUpdateData(mDataList);
                    } else if (mPage > 1) {
                        // An empty page after the first ends paging and keeps the items already
                        // shown.
                        smartRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        recyclerView.showEmpty("暂无数据");
                    }
                }
            } else {
                // A non-zero code counts as a failed load: the page is rolled back and the
                // server's desc is shown.
                finishLoadFailed();
                ToastUtils.showToast(mActivity, desc);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors also roll back the page before StatusUtils reports the error.
                finishLoadFailed();
                StatusUtils.handleError(error, mActivity);
            }
        });

        // Requests are queued under the class name as their tag.
        BaseApplication.getInstance().addToRequestQueue(request, "TeacherLiveFragment");

    }

    /**
     * Undoes a failed load: if page 3 fails, mPage returns to 2, so the next load-more asks for
     * page 3 again; on page 1 it only ends the refresh.
     */
    private void finishLoadFailed() {
        if (mPage > 1) {
            mPage--;
            smartRefresh.finishLoadMore();
        } else {
            smartRefresh.finishRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the bindings made in onCreateView; the next onCreateView binds again.
        unbinder.unbind();
    }

    // 获取授权Url并跳转
    private void authUrl(String clientId, String redirectUri, String title) {
        // Both parameters are added only when both are non-empty; otherwise the request is sent
        // with an empty map.
        HashMap<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(redirectUri)) {
            paramsMap.put("clientId", clientId);
            paramsMap.put("redirectUri", redirectUri);
        }
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().GET_OAUTH_URL, Request.Method.POST,
                paramsMap, true, (Response.Listener<JSONObject>) jsonObject -> {
            String desc = jsonObject.optString("desc");
            int code = jsonObject.optInt("code");
            // Only a code-0 reply with a non-empty url opens CommonWebViewActivity, passing the
            // url and the item name as the title; an empty url does nothing.
            if (code == 0) {
                String url = jsonObject.optString("url");
                if (!TextUtils.isEmpty(url)){
                    Intent intent = new Intent(mActivity, CommonWebViewActivity.class);
                    intent.putExtra("extra_url",url);
                    intent.putExtra("extra_title",title);
                    mActivity.startActivity(intent);
                }
            } else {
                ToastUtils.showToast(mActivity, desc);
            }
        },
                (Response.ErrorListener) error -> StatusUtils.handleError(error, mActivity));

        BaseApplication.getInstance().addToRequestQueue(request, "TeacherLiveFragment");
    }

    /**
     * POSTING delivers the event on the thread that posted it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        switch (eventCenter.getEventType()) {
            case EventCenter.Login:
                // Only a Login event is handled; it reloads the account, and other event types are
                // ignored.
                userInfo = BaseApplication.getInstance().getCurrentAccount();
                break;
        }
    }

    @OnClick(R.id.tv_more)
    public void onViewClicked() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView keeps login events arriving while the
        // view is gone, which is fine because the handler touches no views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
