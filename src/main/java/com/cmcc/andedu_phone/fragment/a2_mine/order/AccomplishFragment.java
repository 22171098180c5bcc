/*
 * Shows the signed-in user's orders as a pull-to-refresh list. It posts to the orderFinishOrder
 * endpoint with state 2 and fills a list that the adapter shares. View creation binds the cached
 * layout, builds the adapter over mDataList and starts the first fetch. Pull-to-refresh and two
 * EventBus order events call fetchData again, which clears the list and refills it from the reply.
 * The fragment listens to EventBus from onCreate until onDestroyView and registers again if its
 * view is recreated. Becoming visible sends a tracking call.
 */
package com.cmcc.andedu_phone.fragment.a2_mine.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_mine.order.AccomplishAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_mine.OrderBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GsonUtil;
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
import org.json.JSONObject;

public class AccomplishFragment extends BaseFragment {

    private AccomplishAdapter mAdapter;
    /**
     * Handed to the adapter at construction and never reassigned. fetchData clears and refills it
     * in place, so the adapter and the fragment keep sharing one instance.
     */
    private List<OrderBean.OrderListBean> mDataList = new ArrayList<>();
    /**
     * Read once per view creation in initView. Null means no account, and fetchData then sends
     * nothing.
     */
    private UserInfo userInfo;


    /**
     * Inflated only on the first onCreateView and reused afterwards, so the layout outlives
     * onDestroyView while the bindings are redone each time.
     */
    private View rootView;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    /**
     * Returned by ButterKnife.bind. Its unbind in onDestroyView nulls recyclerView and
     * smartRefresh, which is why the network callbacks null-check them.
     */
    Unbinder unbinder;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because onCreateView repeats this registration, and EventBus throws when the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LogUtils.e("TAG","AccomplishFragment");
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_accomplish_order, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        // Needed when the view is recreated after onDestroyView has unregistered. On the first
        // pass the onCreate registration makes this a no-op.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the change to visible is tracked; hiding the fragment records nothing.
        if (isVisibleToUser){
            Buried.buried("A506","A50600101");
        }
    }

    private void initView() {
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        // The trailing "0" is passed to the adapter unchanged. The adapter receives mDataList
        // itself, so later in-place changes reach it.
        mAdapter = new AccomplishAdapter(mActivity, mDataList, R.layout.a2_fragment_accomplish_item, "0");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        // Load-more is ended at once with no-more-data because fetchData sends isNeedPage 0 and no
        // page index. Only a pull-down refetches.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                fetchData();
            }
        });
        // Initial load on every view creation, including a recreated one that reuses rootView.
        fetchData();
    }


    private void fetchData() {
        // Cleared before the request is sent, so a successful reply replaces the previous rows
        // instead of adding to them.
        mDataList.clear();
        HashMap<String, String> map = new HashMap<>();
        // Built only for the log line below, and null when there is no account.
        String userId = userInfo != null ? String.valueOf(userInfo.getUserId()) : null;
        LogUtils.e(TAG, "入参-userId =" + userId);
        // Without an account no request is queued, so neither callback runs.
        if (userInfo != null) {
            map.put("userId", String.valueOf(userInfo.getUserId()));
            map.put("state", "2");
            map.put("isNeedPage", "0");
            map.put("platformId", "1");
            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().orderFinishOrder
                    , Request.Method.POST, map,true, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String msg = response.optString("msg");
                    // Checked because the reply can arrive after onDestroyView has unbound the
                    // views. The refresh indicator is stopped whatever ret says.
                    if (smartRefresh!=null){
                        smartRefresh.finishRefresh();
                    }
                    // ret 0 marks success. For example, ret 0 with three orders leaves mDataList
                    // holding those three and redraws the list. ret 0 with an empty or missing
                    // orderList shows the empty text. Any other ret shows msg as a toast.
                    if (response.optInt("ret") == 0) {
                        OrderBean orderBean = GsonUtil.parseJsonWithGson(response.toString(), OrderBean.class);
                        // A failed parse that yields null is ignored, and nothing is shown.
                        if (orderBean != null) {
                            List<OrderBean.OrderListBean> orderList = orderBean.getOrderList();
                            if (orderList != null && orderList.size() > 0) {
                                mDataList.addAll(orderList);
                                mAdapter.updateData(mDataList);
                            } else {
                                //暂无订单
                                if (recyclerView != null) {
                                    recyclerView.showEmpty("暂无订单");
                                }
                            }
                        }
                    } else {
                        ToastUtils.showToast(mActivity.getApplicationContext(), msg);
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    LogUtils.e(TAG, "onErrorResponse" + error.getMessage());
                    if (smartRefresh != null) {
                        smartRefresh.finishRefresh();
                    }
                    StatusUtils.handleError(error, getActivity());
                }
            });
            BaseApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }

    /**
     * POSTING runs this on the thread that called post, so fetchData and its list changes happen
     * on that thread. Only these two event types refetch; any other type falls through the switch
     * and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        int eventCode = eventCenter.getEventType();
        switch (eventCode) {
            case EventCenter.OrderUnsubscribe:
            case EventCenter.OrderUnPayRefresh:
                fetchData();
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding first nulls the view fields. Unregistering then stops event-driven fetches
        // until onCreateView registers again.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
