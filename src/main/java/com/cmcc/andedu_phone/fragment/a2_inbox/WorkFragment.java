/*
 * Shows a paged, pull-to-refresh list of received messages. onCreateView binds the views,
 * registers for events and reads the current user id, then initView attaches the adapter and
 * starts the first load. Each refresh, load-more or read-flag event sets mPage and calls
 * loadReceiveMessage, whose response listener clears the list on page 1, appends the parsed items
 * and stops the refresh and load-more indicators. The event-bus registration and the view bindings
 * are taken in onCreateView and released in onDestroyView.
 */
package com.cmcc.andedu_phone.fragment.a2_inbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_receiver.ReceiverMessageActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.adapter.a2_receive.ReceiveMessageAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_receiver.ReceiverListBean;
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
import org.json.JSONArray;
import org.json.JSONObject;

public class WorkFragment extends BaseFragment {

    private View rootView;
    /**
     * Set on every onCreateView and released in onDestroyView, which nulls the bound view fields
     * below.
     */
    Unbinder unbinder;
    @BindView(R.id.smart_refresh_receive)
    SmartRefreshLayout smartRefreshReceive;
    @BindView(R.id.recycler_view_receive)
    MyRecyclerView recyclerViewReceive;
    @BindView(R.id.frame_receive)
    LinearLayout frameReceive;
    private MyCommonDialog dialog;

    private UserInfo mUserInfo;
    /**
     * The adapter is given this same list, so a page 1 response clears it and later pages append
     * to it.
     */
    private List<ReceiverListBean.BodyBean.DataListBean> mReceiverDataList;
    private ReceiveMessageAdapter mReceiveMessageAdapter;

    private String mProvinceId = "130000";
    private String mPlatformId = "130000";
    private String mMsgType = "2";
    /**
     * Stays empty if no account is logged in when the view is created.
     */
    private String mReceiverId = "";
    /**
     * A 1-based page index, sent as pageIndex.
     */
    private int mPage = 1;
    /**
     * Sent as pageSize, but the response handler compares the page length with a literal 20, so
     * both must change together.
     */
    private int mPageSize = 20;
    private String mId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        LogUtils.e("TAG", "ChatFragment");
        // The inflated view is kept across view recreation, so a returning fragment reuses it and
        // binds it again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_receiver_view, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);

        // EventBus throws if the same subscriber registers twice, which would happen when
        // onCreateView runs again for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        if (mUserInfo != null) {
            mReceiverId = String.valueOf(mUserInfo.getUserId());
        }

        ((ReceiverMessageActivity) getActivity()).setReadFlag(806);
        // initView starts a request that needs the bound views and mReceiverId, so it must run
        // after both are set.
        initView();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Sends an analytics event each time the page becomes visible to the user.
        if (isVisibleToUser) {
            Buried.buried("A302", "A30200201");
        }
    }

    private void initView() {
        mReceiverDataList = new ArrayList<>();
        recyclerViewReceive.setLayoutManager(new LinearLayoutManager(mActivity));
        mReceiveMessageAdapter = new ReceiveMessageAdapter(mActivity, mReceiverDataList, R.layout.a2_item_receive);
        recyclerViewReceive.setAdapter(mReceiveMessageAdapter);
        smartRefreshReceive.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the response handler clear the list before it appends
                // the new items.
                mPage = 1;
                loadReceiveMessage();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent, and finishFailedLoad steps it
                // back if the load fails.
                mPage += 1;
                loadReceiveMessage();
            }
        });
        loadReceiveMessage();
    }

    /**
     * Parameters are read from the fields at call time, so mPage must be set first. The response
     * arrives asynchronously and may come after the view is destroyed, which is why
     * smartRefreshReceive is null-checked before each view update.
     */
    private void loadReceiveMessage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("provinceId", mProvinceId);
        map.put("platformId", mPlatformId);
        map.put("msgType", mMsgType);
        map.put("receiverId", mReceiverId);
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", String.valueOf(mPageSize));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().RECEIVE_MESSAGE_LIST,
                Request.Method.POST, map, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        String msg = result.optString("msg");
                        // A ret of 0 means success. Any other value stops the indicator and shows
                        // msg as a toast.
                        if (result.optInt("ret") == 0) {
                            if (smartRefreshReceive != null) {
                                smartRefreshReceive.finishRefresh();
                            }
                            if (mPage > 1) {
                                if (smartRefreshReceive != null) {
                                    smartRefreshReceive.finishLoadMore();
                                }
                            } else {
                                if (smartRefreshReceive != null) {
                                    smartRefreshReceive.finishRefresh();
                                }
                            }
                            JSONObject bodyJson = result.optJSONObject("body");
                            if (bodyJson != null) {
                                // The list is cleared only once a successful body has arrived, so
                                // the old items stay visible until then.
                                if (mPage == 1) {
                                    mReceiverDataList.clear();
                                }
                                JSONArray array = bodyJson.optJSONArray("dataList");
                                // A missing or empty dataList stops further load-more and shows
                                // the empty view when nothing is loaded.
                                if (array != null && array.length() > 0) {
                                    if (smartRefreshReceive != null) {
                                        smartRefreshReceive.setEnableRefresh(true);
                                        recyclerViewReceive.showData();
                                        // The whole response is parsed again into beans. The raw
                                        // array is used only for the emptiness and length checks.
                                        ReceiverListBean receiverListBean = GsonUtil.parseJsonWithGson(result.toString(), ReceiverListBean.class);
                                        if (receiverListBean.getBody().getDataList() != null) {
                                            if (receiverListBean.getBody().getDataList().size() > 0) {
                                                mReceiverDataList.addAll(receiverListBean.getBody().getDataList());
                                            }
                                        }
                                        // A page shorter than 20 items is the last one
                                        if (array.length() < 20) {
                                            smartRefreshReceive.finishLoadMoreWithNoMoreData();
                                        } else {
                                            smartRefreshReceive.setEnableLoadMore(true);
                                        }
                                        // Gives the adapter the shared list after it has been
                                        // changed.
                                        mReceiveMessageAdapter.setUpdateData(mReceiverDataList);
                                    }
                                } else {
                                    if (smartRefreshReceive != null) {
                                        smartRefreshReceive.finishLoadMoreWithNoMoreData();
                                        if (mReceiverDataList.isEmpty()) {
                                            recyclerViewReceive.showEmpty("暂无数据");
                                        }
                                    }
                                }
                            }
                        } else {
                            finishFailedLoad();
                            ToastUtils.showToast(mActivity.getApplicationContext(), msg);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures go to the shared error handler, then the indicator is
                // stopped and the page is rolled back.
                StatusUtils.handleError(error, mActivity);
                finishFailedLoad();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * A failed load stops its own indicator, and a failed page is asked for again by the next
     * load-more.
     */
    private void finishFailedLoad() {
        // Example: if a load-more moved mPage from 2 to 3 and then failed, mPage goes back to 2
        // and the load-more spinner stops. A failed page 1 load only stops the refresh.
        if (mPage > 1) {
            mPage--;
            if (smartRefreshReceive != null) {
                smartRefreshReceive.finishLoadMore();
            }
        } else if (smartRefreshReceive != null) {
            smartRefreshReceive.finishRefresh();
        }
    }

    /**
     * Runs on the poster's thread, and only enqueues a request. Event type 5 reloads from
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter center) {
        if (center.getEventType() == EventCenter.ReceiverUpdateReadFlag) {
            mPage = 1;
            loadReceiveMessage();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound fields become null here, so a response that arrives later skips its view updates
        // through the null checks.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
