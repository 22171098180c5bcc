/*
 * Shows a list of orders for the current account in a pull-to-refresh recycler view, loading them
 * with one POST to an order endpoint that sends state "0" and asks for no paging. The root view is
 * inflated once and kept in rootView, then bound by ButterKnife, and initView builds the adapter
 * over mDataList and starts the first fetch. fetchData clears mDataList and, on a successful
 * reply, appends the parsed orders and passes them to the adapter. Pull-to-refresh and an
 * OrderUnPayRefresh EventBus event both rerun fetchData, while load-more ends at once with no more
 * data. EventBus registration and the view bindings are released in onDestroyView.
 */
package com.cmcc.andedu_phone.fragment.a2_mine.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class UnPaidFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;


    /**
     * Given to the adapter in initView and refilled by fetchData, which clears it before each
     * request, so it holds only the latest reply's orders.
     */
    private List<OrderBean.OrderListBean> mDataList = new ArrayList();
    private AccomplishAdapter mAdapter;
    /**
     * Read in initView; while it is null, fetchData sends no request.
     */
    private UserInfo userInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because onCreateView registers too, and EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LogUtils.e("TAG", "AccomplishFragment");
        // Reuses the cached view when the fragment's view is recreated, so the layout is inflated
        // once per instance, yet binding and initView still run every time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_accomplish_order, container, false);
        }
        // Must run before initView, which uses recyclerView and smartRefresh.
        unbinder = ButterKnife.bind(this, rootView);
        // Registers again here because onDestroyView unregisters, and onCreate does not run when
        // only the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return rootView;
    }

    private void initView() {
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        mAdapter = new AccomplishAdapter(mActivity, mDataList, R.layout.a2_fragment_accomplish_item, "1");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Paging is off (isNeedPage "0"), so each reply carries the whole list and
                // load-more ends immediately.
                smartRefresh.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                fetchData();
            }
        });

        fetchData();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Calls Buried.buried with fixed codes each time the fragment becomes visible to the
            // user.
            Buried.buried("A506", "A50600102");
        }

    }

    private void fetchData() {
        // Cleared up front so a reply's orders replace the old ones rather than adding to them;
        // with a null userInfo the list stays empty and no request is sent.
        mDataList.clear();
        HashMap<String, String> map = new HashMap<>();
        String userid = userInfo != null ? String.valueOf(userInfo.getUserId()) : null;
        LogUtils.e(TAG, "入参-userId =" + userid);
        if (userInfo != null) {
            map.put("userId", String.valueOf(userInfo.getUserId()));
            // Only userId varies between requests; state, isNeedPage and platformId are fixed.
            map.put("state", "0");
            map.put("isNeedPage", "0");
            map.put("platformId", "1");

            WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().orderFinishOrder, Request.Method.POST,
                    map, true, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    String msg = response.optString("msg");
                    // A reply can arrive after onDestroyView has set the bound views to null;
                    // returning here skips every view update and the toast.
                    if (smartRefresh == null) {
                        return;
                    }
                    // The refresh is finished on every HTTP reply that arrives while the view is
                    // bound, whatever "ret" holds.
                    smartRefresh.finishRefresh();

                    // A ret of 0 takes the success path; any other value shows the reply's msg as
                    // a toast.
                    if (response.optInt("ret") == 0) {
                        OrderBean orderBean = GsonUtil.parseJsonWithGson(response.toString(), OrderBean.class);
                        if (orderBean != null) {
                            List<OrderBean.OrderListBean> orderList = orderBean.getOrderList();
                            // A null or empty list shows the empty-state text, while a null parsed
                            // bean changes nothing beyond the finished refresh.
                            if (orderList != null && orderList.size() > 0) {
                                mDataList.addAll(orderList);
                                mAdapter.updateData(mDataList);
                            } else {
                                recyclerView.showEmpty("暂无订单");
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
            BaseApplication.getInstance().addToRequestQueue(
                    request, TAG);
        }


    }


    // Reload the order list when event type 184 is posted
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        switch (eventCenter.getEventType()) {
            case EventCenter.OrderUnPayRefresh:

                // ThreadMode.POSTING runs this on the thread that posted the event, so fetchData
                // starts there.
                fetchData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets recyclerView and smartRefresh to null, which is why the response callbacks check
        // smartRefresh before touching the views.
        unbinder.unbind();
        // Unregistered along with the view so events cannot start a fetch while no view exists;
        // onCreateView registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
