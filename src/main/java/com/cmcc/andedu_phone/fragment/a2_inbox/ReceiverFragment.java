/*
 * Shows the signed-in user's messages one page at a time in a pull-to-refresh list, requesting
 * msgType 3, and can delete a single message. onCreateView inflates the layout once, binds the
 * views and registers with EventBus. Only when a current account exists does it read the user id
 * and role, set the read flag and call initView, which builds the adapter and loads the first
 * page. Refresh sets mPage to 1 and load-more raises it before loadReceiveMessage posts the
 * request; success replaces or extends the shared list, and failure undoes the page step in
 * finishFailedLoad. deleteMessage posts a delete for mId and, on success, removes the given row
 * and closes the dialog.
 */
package com.cmcc.andedu_phone.fragment.a2_inbox;

import android.app.Dialog;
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

/**
 * 接收人
 */
public class ReceiverFragment extends BaseFragment {

    @BindView(R.id.recycler_view_receive)
    MyRecyclerView recyclerViewReceive;
    /**
     * ButterKnife sets this in onCreateView and unbind sets it back to null.
     */
    @BindView(R.id.smart_refresh_receive)
    SmartRefreshLayout smartRefreshReceive;
    @BindView(R.id.frame_receive)
    LinearLayout frameReceive;
    /**
     * Holds the binding from onCreateView; onDestroyView unbinds through it.
     */
    Unbinder unbinder;

    private ReceiveMessageAdapter mReceiveMessageAdapter;  // 消息列表适配器
    /**
     * Holds the pages loaded so far and is shared with the adapter; it stays null when there is no
     * account, because initView does not run.
     */
    private List<ReceiverListBean.BodyBean.DataListBean> mReceiverDataList;  // 消息列表数据源
    private String mProvinceId = "130000";                       // 省ID
    private String mPlatformId = "130000";                       // 平台ID
    private String mMsgType = "0";
    /**
     * Set from the current account's user id and sent as receiverId.
     */
    private String mReceiverId = "";
    /**
     * One-based page index: refresh resets it to 1, load-more adds one, and a failed load takes
     * one back off.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    private View rootView;
    private UserInfo mUserInfo;
    /**
     * Sent as the id of the message to delete.
     */
    private String mId = "";
    private MyCommonDialog dialog;
    /**
     * Copied from the account's role in onCreateView.
     */
    private int mRole;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // The tracking call fires only when the page becomes visible.
            Buried.buried("A302","A302006");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("TAG", "ChatFragment");
        // The inflated root is kept in a field, so a recreated view reuses it while binding and
        // registration run again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_receiver_view, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);

        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Without a current account the view is returned bare: no adapter, listener or request is
        // set up.
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        if (mUserInfo != null) {
            mReceiverId = String.valueOf(mUserInfo.getUserId());
            mRole = mUserInfo.getRole();
            ((ReceiverMessageActivity) getActivity()).setReadFlag(808);
            initView();
        }
        return rootView;
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // A new list is made on each initView, so a recreated view starts empty; the adapter holds
        // this same instance.
        mReceiverDataList = new ArrayList<>();
        recyclerViewReceive.setLayoutManager(new LinearLayoutManager(mActivity));
        mReceiveMessageAdapter = new ReceiveMessageAdapter(mActivity, mReceiverDataList, R.layout.a2_item_receive);
        recyclerViewReceive.setAdapter(mReceiveMessageAdapter);
        // Both refresh and load-more go through loadReceiveMessage with the page already set:
        // after one refresh and two load-mores, mPage is 3.
        smartRefreshReceive.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                loadReceiveMessage();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                loadReceiveMessage();
            }
        });
        // Sends the first request for whatever mPage holds, which is 1 on a newly created
        // fragment.
        loadReceiveMessage();
    }

    /**
     * 获取消息列表
     */
    private void loadReceiveMessage() {
        HashMap<String, String> params = new HashMap<>();
        params.put("provinceId", mProvinceId);
        params.put("platformId", mPlatformId);
        // The list request always sends msgType 3.
        params.put("msgType", "3");
        params.put("receiverId", mReceiverId);
        params.put("pageIndex", String.valueOf(mPage));
        params.put("pageSize", String.valueOf(mPageSize));
        // The listener reads ret, msg and body from the JSON reply; a ret of 0 means the page came
        // back.
        WDStringJsonObjectRequest receiverMessageRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().RECEIVE_MESSAGE_LIST, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // When isActivityEnable() is false, the reply is dropped and no indicator is
                // stopped.
                if (!isActivityEnable()) return;
                String msg = response.optString("msg");
                int ret = response.optInt("ret");
                if (ret == 0) {
                    if (smartRefreshReceive != null)
                        smartRefreshReceive.finishRefresh();
                    // Ends the indicator that started this load: load-more for pages above 1,
                    // refresh for page 1.
                    if (mPage > 1) {
                        smartRefreshReceive.finishLoadMore();
                    } else {
                        smartRefreshReceive.finishRefresh();
                    }
                    JSONObject body = response.optJSONObject("body");
                    // A reply without a body leaves the list and adapter untouched.
                    if (null == body) return;
                    // Page 1 replaces the list; later pages append to it.
                    if (mPage == 1) mReceiverDataList.clear();
                    JSONArray dataList = body.optJSONArray("dataList");
                    // An empty or missing dataList ends load-more and shows the placeholder when
                    // no items are loaded.
                    if (null == dataList || dataList.length() <= 0) {
                        smartRefreshReceive.finishLoadMoreWithNoMoreData();
                        if (mReceiverDataList.isEmpty()) recyclerViewReceive.showEmpty("暂无数据");
                        return;
                    }
                    smartRefreshReceive.setEnableRefresh(true);
                    recyclerViewReceive.showData();
                    // The items added come from a Gson parse of the whole reply; the raw dataList
                    // array is used only for the emptiness and length checks.
                    ReceiverListBean ScopeListBean = GsonUtil.parseJsonWithGson(response.toString(), ReceiverListBean.class);
                    if (ScopeListBean.getBody().getDataList() != null && ScopeListBean.getBody().getDataList().size() > 0) {
                        mReceiverDataList.addAll(ScopeListBean.getBody().getDataList());
                    }
                    // A short page ends paging: a page of 20 items keeps load-more on, and a page
                    // of 7 items marks no more data.
                    if (dataList.length() < 20) {
                        smartRefreshReceive.finishLoadMoreWithNoMoreData();
                    } else {
                        smartRefreshReceive.setEnableLoadMore(true);
                    }

                    // Hands the updated list to the adapter so it redraws.
                    mReceiveMessageAdapter.setUpdateData(mReceiverDataList);

                } else {
                    // A non-zero ret is treated as a failed load, and its msg is shown as a toast.
                    finishFailedLoad();
                    ToastUtils.showToast(mActivity.getApplicationContext(), msg);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server errors go to StatusUtils and then undo the page step.
                StatusUtils.handleError(error, mActivity);
                finishFailedLoad();
            }
        });
        // The request is tagged with TAG, the same tag the request queue uses to group this
        // fragment's requests.
        BaseApplication.getInstance().addToRequestQueue(receiverMessageRequest, TAG);
    }

    /**
     * A failed load stops its own indicator, and a failed page is asked for again by the next
     * load-more.
     */
    private void finishFailedLoad() {
        // Example: a load-more for page 3 fails, mPage drops back to 2, and the next load-more
        // asks for page 3 again.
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
     * 删除消息
     */
    private void deleteMessage(final Dialog dialog, final int position) {
        // Builds a delete request for the message in mId, with fixed province, platform and
        // msgType values.
        HashMap<String, String> params = new HashMap<>();
        params.put("provinceId", "130000");
        params.put("platformId", "130000");
        params.put("msgType", "1");
        params.put("id", mId);
        LogUtils.e("TAG","id--"+mId);
        WDStringJsonObjectRequest deleteMessageRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().DELETE_MESSAGE, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String msg = response.optString("msg");
                int ret = response.optInt("ret");
                // On success the dialog closes and the row at position leaves both the list and
                // the adapter; position must still index the current list. For example, deleting
                // position 2 of 5 leaves 4 rows.
                if (ret == 0) {
                    dialog.dismiss();
                    mReceiverDataList.remove(position);
                    mReceiveMessageAdapter.notifyItemRemoved(position);
                    mReceiveMessageAdapter.setUpdateData(mReceiverDataList);
                    ToastUtils.showToast(mActivity.getApplicationContext(), msg);
                } else {
                    // On a non-zero ret only the msg is shown; the dialog stays open and the list
                    // is unchanged.
                    ToastUtils.showToast(mActivity.getApplicationContext(), msg);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors go only to StatusUtils; the dialog stays open and the list is unchanged.
                StatusUtils.handleError(error, mActivity);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(deleteMessageRequest, TAG);
    }

    /**
     * POSTING delivers the event on the thread that posted it, so the reload starts from that
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        // Event type 5 reloads from page 1.
        if (eventCenter.getEventType() == EventCenter.ReceiverUpdateReadFlag) {
            mPage = 1;
            loadReceiveMessage();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the bound view fields are null.
        unbinder.unbind();
        // Unregisters only if registered, matching the guarded registration in onCreateView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
