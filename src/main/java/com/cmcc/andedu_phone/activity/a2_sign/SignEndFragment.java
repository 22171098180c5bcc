/*
 * Shows a paged list of ended clock-in items, loaded by POST with type 2 and 20 items per page,
 * inside a SignInActivity host. onCreateView binds views, registers on EventBus, builds the list
 * and starts the first load. Pull-to-refresh resets to page 1, load-more raises the page, and each
 * response appends, replaces or shows an empty hint. The page counter mPage is shared by the
 * listeners, the request callbacks and the event handler, and a failed request rolls it back.
 * Tapping an item opens SignDetailsActivity for that item.
 */
package com.cmcc.andedu_phone.activity.a2_sign;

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
import com.cmcc.andedu_phone.adapter.a2_sign.SignEndAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_sign.SignEndBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.GsonUtil;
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
 * 已结束打卡
 */
public class SignEndFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Backing list handed to the adapter. It is cleared by page 1 results and appended to by later
     * pages, so it holds every page loaded so far.
     */
    private List<SignEndBean.BodyBean.ClockInListBean> signEndList = new ArrayList<>();
    private SignEndAdapter adapter;
    private Unbinder unbinder;
    private UserInfo userInfo;
    /**
     * 1-based page index sent as pageIndex. It is raised before a load-more request and lowered
     * again if that request fails.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    /**
     * Read from the host activity on create and on event 189. childId is sent as userId for roles
     * other than 1.
     */
    private String classId = "";
    private String childId = "";

    /**
     * Creates the fragment with an empty argument bundle. No arguments are read; all input comes
     * from the host activity.
     */
    public static SignEndFragment create() {
        SignEndFragment f = new SignEndFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_sign, container, false);
        // The check avoids a double registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        initView();
        // Casts the host to SignInActivity, so hosting this fragment anywhere else throws
        // ClassCastException here.
        classId = ((SignInActivity) mActivity).getClassId();
        childId = ((SignInActivity) mActivity).getUserId_2();
        LogUtils.e("Sign--" + classId + "--" + childId);
        // loadData reads the role from userInfo, so the initial load runs only when a current
        // account exists.
        if (userInfo != null) {
            loadData();
        }
        return view;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the same list object, and later setUpdateData calls pass that list back
        // after it is changed in place.
        adapter = new SignEndAdapter(getContext(), signEndList, R.layout.sign_end_item);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new SignEndAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // position indexes signEndList directly; this matches the rows because the adapter
                // shows the same list.
                long clockInId = signEndList.get(position).getClockInId();
                Intent intent = new Intent(getActivity(), SignDetailsActivity.class);
                // Only accounts whose role is not 1 pass the selected child's ID. Role 1 opens
                // details with no userId extra, which matches the empty userId sent in loadData.
                if (userInfo.getRole() != 1) {
                    intent.putExtra("userId", ((SignInActivity) mActivity).getUserId_2());
                }
                intent.putExtra("isProceedEnd", "2");
                intent.putExtra("clockInId", clockInId + "");
                startActivity(intent);
            }
        });

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request, and the failure paths step it back. For
                // example, going from page 2 to 3 and failing returns mPage to 2, so the next
                // load-more retries page 3.
                mPage++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, and the success path clears the list before adding.
                // Old rows are replaced, not duplicated.
                mPage = 1;
                loadData();
            }
        });
    }


    /**
     * Builds the POST form for the current mPage and queues it under this fragment's TAG. The
     * results arrive in the callbacks below, which stop the refresh or load-more indicator.
     */
    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("role", String.valueOf(userInfo.getRole()));
        params.put("type", "2");//2：已结束
        params.put("pageIndex", String.valueOf(mPage));
        params.put("pageSize", String.valueOf(mPageSize));
        if (userInfo.getRole() == 1) {
            params.put("userId", "");//role==1
        } else {
            params.put("userId", childId);//选中的学生id
        }
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().PUNCH_LN, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A result of 0 is success. Any other value on page 1 empties the list and
                        // shows the empty hint, while a later page keeps the items.
                        if (response.optInt("result") == 0) {
                            data(response.toString());
                        } else if (mPage > 1) {
                            mPage--;
                            smartRefresh.finishLoadMore();
                        } else {
                            smartRefresh.finishRefresh();
                            signEndList.clear();
                            adapter.setUpdateData(signEndList);
                            recyclerView.showEmpty("暂无数据");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors leave the list untouched. A failed later page is undone by lowering
                // mPage.
                if (mPage > 1) {
                    mPage--;
                    smartRefresh.finishLoadMore();
                } else {
                    smartRefresh.finishRefresh();
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Reparses the response text and fills signEndList from the Gson bean. The raw JSONArray is
     * used only for its length, which decides whether the page is empty and whether more pages
     * exist.
     */
    private void data(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject json = new JSONObject(response);
                smartRefresh.finishRefresh();
                if (mPage > 1) {
                    smartRefresh.finishLoadMore();
                } else {
                    smartRefresh.finishRefresh();
                }
                JSONObject jsonBody = json.optJSONObject("body");
                if (jsonBody != null) {
                    JSONArray dataList = jsonBody.optJSONArray("clockInList");
                    if (dataList != null && dataList.length() > 0) {
                        // Clearing only on page 1 makes refresh replace the list and load-more
                        // append to it.
                        if (mPage == 1) {
                            signEndList.clear();
                        }
                        LogUtils.e("TAG--", "dataList:" + dataList.length());
                        smartRefresh.setEnableRefresh(true);
                        recyclerView.showData();

                        SignEndBean signPlan = GsonUtil.parseJsonWithGson(json.toString(), SignEndBean.class);
                        if (signPlan != null && signPlan.getBody() != null && signPlan.getBody().getClockInList().size() > 0) {
                            signEndList.addAll(signPlan.getBody().getClockInList());
                        }
                        // With mPageSize 20, a page of 20 rows leaves load-more on. A page of,
                        // say, 7 rows marks the end, so no further page is requested.
                        if (dataList.length() < mPageSize) {
                            smartRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefresh.setEnableLoadMore(true);
                        }
                        adapter.setUpdateData(signEndList);
                    } else {
                        // An empty later page keeps the shown items and stops load-more. An empty
                        // first page (another child picked) shows the hint instead.
                        if (mPage > 1 && signEndList.size() > 0) {
                            adapter.setUpdateData(signEndList);
                            smartRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            signEndList.clear();
                            adapter.setUpdateData(signEndList);
                            recyclerView.showEmpty("暂无数据");
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the posting thread, so the request is queued from whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter event) {
        switch (event.getEventType()) {
            // Event 189 resets to page 1, reads the class and child IDs again from the host, and
            // reloads. Other event types are ignored.
            case 189:
                mPage = 1;
                classId = ((SignInActivity) mActivity).getClassId();
                childId = ((SignInActivity) mActivity).getUserId_2();
                loadData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Unregistering here stops event 189 from starting loads once the fragment is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
