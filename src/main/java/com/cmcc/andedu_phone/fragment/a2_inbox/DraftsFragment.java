/*
 * Shows the signed-in user's draft messages as a paged, pull-to-refresh list that supports single
 * and batch deletion. onCreateView inflates the layout once, reads the user id, binds views and
 * calls initView, which wires the adapter, the selection bar and the refresh listeners, then loads
 * page 1. loadMessage posts the paging parameters and either replaces mDataList (page 1) or
 * appends to it. deleteMessage posts the joined draft ids, then either refreshes the list (batch)
 * or removes the one row. Both confirm dialogs share the dialog and deleteSelectList fields, and
 * EventBus events trigger reloads until onDestroyView unregisters and cancels this fragment's
 * requests.
 */
package com.cmcc.andedu_phone.fragment.a2_inbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_message.SendMessageFromDraftsActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.adapter.a2_receive.DraftsMessageAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_receiver.DraftsMessageListBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MySlideRecyclerView;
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

public class DraftsFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    MySlideRecyclerView slideRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.operate_layout)
    RelativeLayout operateLayout;
    @BindView(R.id.operate_checkbox)
    TextView deleteBatchCb;
    @BindView(R.id.operate_checkbox_text)
    TextView deleteBatchCbText;
    @BindView(R.id.operate_cancel)
    TextView deleteBatchCancel;
    @BindView(R.id.operate_delete)
    TextView deleteBatchSubmit;
    /**
     * Replaced on every onCreateView and released in onDestroyView, which nulls the bound view
     * fields.
     */
    Unbinder unbinder;
    /**
     * Kept across view re-creation: it is inflated only while null, so the same view tree is
     * returned again, though binding and initView still rerun.
     */
    private View rootView;

    /**
     * Holds a reference to mDataList, so check flags set on list entries show up after the adapter
     * is notified.
     */
    private DraftsMessageAdapter mAdapter;
    // 省份id
    private String mProvinceId = "130000";
    // 平台id
    private String mPlatformId = "130000";
    // 用户id
    private String mReceiverId = "";
    // 页码
    private int mPage = 1;
    /**
     * Sent as pageSize; a page with fewer rows than this marks the end. For example, a page of 13
     * rows calls finishLoadMoreWithNoMoreData, while a page of exactly 20 keeps load-more enabled.
     */
    private int mPageSize = 20;
    // 当前最新数据集
    private List<DraftsMessageListBean.BodyBean.DataListBean> mDataList = new ArrayList<>();
    // 个人的用户信息
    private UserInfo mUserInfo;
    /**
     * Tracks whether the select-all control shows as checked. The item handler recomputes it, and
     * both select-all views toggle it.
     */
    private boolean checkedAll; //全选
    // 删除
    private List<DraftsMessageListBean.BodyBean.DataListBean> deleteSelectList;
    /**
     * Shared by the single and batch confirm flows and rebuilt only when none is showing;
     * deleteSelectList is likewise shared and refilled by each flow.
     */
    private MyCommonDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // onCreateView can run again for the same instance, and EventBus throws if an already
        // registered subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LogUtils.e("TAG", "DraftsFragment");
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.a2_fragment_drafts_view, container, false);
        }
        // With no current account, mReceiverId stays empty and is sent that way as senderId.
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        if (mUserInfo != null) {
            mReceiverId = String.valueOf(mUserInfo.getUserId());
        }
        //绑定view
        unbinder = ButterKnife.bind(this, rootView);
        // Must run after binding, because initView uses the bound views at once and starts the
        // first request.
        initView();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records a tracking event every time the page becomes visible to the user.
        if (isVisibleToUser) {
            Buried.buried("A302", "A302008");
        }
    }

    private void initView() {
        // A fresh list and page index on every view creation; the new adapter below gets this list
        // object.
        mDataList = new ArrayList<>();
        mPage = 1;
        mAdapter = new DraftsMessageAdapter(mActivity, mDataList, R.layout.a2_item_send);
        slideRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        slideRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLongClickListener(new DraftsMessageAdapter.OnItemListener() {
            @Override
            public void onClickListener(DraftsMessageListBean.BodyBean.DataListBean bean, int postion) {
                // In selection mode a tap toggles the row's check; otherwise it opens the draft in
                // the send screen.
                if (mAdapter.isShowCheckedBox()) {
                    bean.setCheck(!bean.isCheck());
                    mAdapter.notifyItemChanged(postion);
                    // Copies the new state onto the first entry with the same draftsId, so the
                    // count below sees it even when bean is a separate object carrying that id.
                    for (DraftsMessageListBean.BodyBean.DataListBean item : mDataList) {
                        if (bean.getDraftsId().equals(item.getDraftsId())) {
                            item.setCheck(bean.isCheck());
                            break;
                        }
                    }
                    // Counts checked entries to sync the select-all control. With 3 rows all
                    // checked, 3 == 3 sets checkedAll and shows 取消全选; with 2 of 3 checked it shows
                    // 全选.
                    int checkedLastCount = 0;
                    for (DraftsMessageListBean.BodyBean.DataListBean item : mDataList) {
                        if (item.isCheck()) {
                            checkedLastCount++;
                        }
                    }
                    if (checkedLastCount == mDataList.size()) {
                        checkedAll = true;
                        deleteBatchCb.setBackgroundResource(R.drawable.del_checked);
                        deleteBatchCbText.setText("取消全选");
                    } else {
                        checkedAll = false;
                        deleteBatchCb.setBackgroundResource(R.drawable.del_uncheck);
                        deleteBatchCbText.setText("全选");
                    }
                } else {
                    // 跳转发起消息activity
                    Intent intent = new Intent(getActivity(), SendMessageFromDraftsActivity.class);
                    intent.putExtra("drafts_bean", bean);
                    // msgType is passed as a string, built by concatenating it with an empty
                    // string.
                    intent.putExtra("msgType", "" + bean.getMsgType());
                    startActivity(intent);
                }

            }

            @Override
            public void onLongClickListener(String key, int postion) {
                // A long press enters selection mode: the adapter shows checkboxes and the operate
                // bar appears.
                slideRecyclerView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                mAdapter.setShowCheckedBox(true);
                operateLayout.setVisibility(View.VISIBLE);
            }
        });
        // A swipe delete on a row asks for confirmation, carrying the row's adapter position.
        mAdapter.setOnSlideItemClickListener(new DraftsMessageAdapter.OnSlideItemClickListener() {
            @Override
            public void onClickDelete(DraftsMessageListBean.BodyBean.DataListBean bean, int postion) {
                showDeleteConfirmDialog(bean, postion);
            }
        });
        // The label and the checkbox run the same toggle, which flips every entry and redraws all
        // rows.
        deleteBatchCbText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkedAll) {
                    checkedAll = false;
                    deleteBatchCb.setBackgroundResource(R.drawable.del_uncheck);
                    deleteBatchCbText.setText("全选");
                    for (DraftsMessageListBean.BodyBean.DataListBean bean : mDataList) {
                        bean.setCheck(false);
                    }
                } else {
                    checkedAll = true;
                    deleteBatchCb.setBackgroundResource(R.drawable.del_checked);
                    deleteBatchCbText.setText("取消全选");
                    for (DraftsMessageListBean.BodyBean.DataListBean bean : mDataList) {
                        bean.setCheck(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        deleteBatchCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkedAll) {
                    checkedAll = false;
                    deleteBatchCb.setBackgroundResource(R.drawable.del_uncheck);
                    deleteBatchCbText.setText("全选");
                    for (DraftsMessageListBean.BodyBean.DataListBean bean : mDataList) {
                        bean.setCheck(false);
                    }
                } else {
                    checkedAll = true;
                    deleteBatchCb.setBackgroundResource(R.drawable.del_checked);
                    deleteBatchCbText.setText("取消全选");
                    for (DraftsMessageListBean.BodyBean.DataListBean bean : mDataList) {
                        bean.setCheck(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        // Leaves selection mode: clears every check, resets select-all and hides the bar.
        // deleteMessage also fires this through performClick after each delete response.
        deleteBatchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (DraftsMessageListBean.BodyBean.DataListBean bean : mDataList) {
                    bean.setCheck(false);
                }
                checkedAll = false;
                deleteBatchCb.setBackgroundResource(R.drawable.del_uncheck);
                deleteBatchCbText.setText("全选");
                mAdapter.setShowCheckedBox(false);
                operateLayout.setVisibility(View.GONE);
            }
        });
        // Gathers the checked entries and asks for confirmation before deleting them.
        deleteBatchSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteBatchConfirmDialog();
            }
        });
        // Load-more advances the page before requesting it; refresh resets to page 1, so the
        // response handler clears and refills the list.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                loadMessage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                loadMessage();
            }

        });
        // Initial load; mPage was just reset to 1.
        loadMessage();
    }

    /**
     * 加载消息列表
     */
    private void loadMessage() {
        // The form parameters for the drafts list: the current user id goes as senderId, plus the
        // 1-based page index and the page size.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("provinceId", mProvinceId);
        map.put("platformId", mPlatformId);
        map.put("senderId", mReceiverId);
        map.put("msgType", "0");
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", String.valueOf(mPageSize));

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().DRAFTS_MESSAGE_LIST,
                Request.Method.POST, map, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String msg = response.optString("msg");
                        // Stops the spinner that matches the request. On the load-more path it
                        // returns early when the bound views are already nulled by unbind.
                        if (mPage > 1) {
                            if (smartRefreshLayout == null) {
                                return;
                            }
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }
                        // A ret of 0 means success; any other value shows the server's msg.
                        if (response.optInt("ret") == 0) {
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                            }
                            JSONObject body = response.optJSONObject("body");
                            if (body != null) {
                                // Only page 1 clears the list, so a refresh replaces the data and
                                // later pages append to it.
                                if (mPage == 1) {
                                    mDataList.clear();

                                }
                                // Emptiness is checked on the raw JSON array, and then the whole
                                // response is parsed into beans with Gson.
                                JSONArray dataList = body.optJSONArray("dataList");
                                if (dataList != null && dataList.length() > 0) {
                                    smartRefreshLayout.setEnableRefresh(true);
                                    slideRecyclerView.showData();
                                    DraftsMessageListBean messageModel = GsonUtil.parseJsonWithGson(
                                            response.toString(), DraftsMessageListBean.class);
                                    if (messageModel.getBody().getDataList() != null
                                            && messageModel.getBody().getDataList().size() > 0) {
                                        mDataList.addAll(messageModel.getBody().getDataList());
                                    }
                                    if (dataList.length() < mPageSize) {
                                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        smartRefreshLayout.setEnableLoadMore(true);
                                    }
                                    // Passes the accumulated list to the adapter, which covers
                                    // both the replaced and the appended cases.
                                    mAdapter.setUpdateData(mDataList);
                                } else {
                                    // An empty page ends load-more. On page 1 it also shows the
                                    // empty-state text; on later pages the existing rows stay.
                                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                    if (mPage == 1) {
                                        slideRecyclerView.showEmpty("暂无数据");
                                    }
                                }
                            }

                        } else {
                            // A failed page is asked for again by the next load-more.
                            if (mPage > 1) {
                                mPage--;
                            }
                            ToastUtils.showToast(mActivity, msg);
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Besides the shared error handling, a failed later page rolls the index
                        // back. For example, a failed load of page 3 resets mPage to 2, so the
                        // next load-more asks for page 3 again.
                        StatusUtils.handleError(error, mActivity);
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            if (mPage > 1) {
                                mPage--;
                                smartRefreshLayout.finishLoadMore();
                            }
                        }
                    }
                }
        );

        // Tagged with TAG so onDestroyView can cancel anything still pending.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 删除消息
     *
     * @param dataList 要删除的草稿
     * @param postion  单条删除时的位置，批量删除时为-1
     */
    private void deleteMessage(List<DraftsMessageListBean.BodyBean.DataListBean> dataList, int postion) {
        // A null or empty list sends nothing, so no callback runs.
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            ids.add(dataList.get(i).getDraftsId());
        }
        // Ids are joined with commas; drafts with ids 11 and 12 give "11,12".
        String id = String.join(",", ids);
        // Read now: the list is the dialogs' shared one, which a later dialog refills.
        final DraftsMessageListBean.BodyBean.DataListBean first = dataList.get(0);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("provinceId", "130000");
        map.put("platformId", "130000");
        map.put("msgType", "3");
        map.put("id", id);

        // Posted to the delete endpoint; the list is changed only in the success callback.
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().DELETE_MESSAGE,
                Request.Method.POST, map, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String msg = response.optString("msg");
                        if (response.optInt("ret") == 0) {
                            // Position -1 marks a batch delete, which reloads page 1 through
                            // autoRefresh. Otherwise the one entry is removed and only that row is
                            // animated out.
                            if (postion == -1) {
                                // 当前为批量删除，重新请求接口
                                smartRefreshLayout.autoRefresh();
                            } else {
                                mDataList.remove(first);
                                mAdapter.notifyItemRemoved(postion);
                            }
                        }
                        // Runs whatever ret was: it leaves selection mode and shows the server's
                        // message.
                        deleteBatchCancel.performClick();
                        ToastUtils.showToast(mActivity.getApplicationContext(), msg);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network error the list and the selection are left as they were.
                        StatusUtils.handleError(error, mActivity);
                    }
                }
        );
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * 确认对话框
     */
    private void showDeleteConfirmDialog(DraftsMessageListBean.BodyBean.DataListBean bean, int postion) {
        // The shared list is reused. The OK handler reads it only when pressed, so it deletes
        // whatever the list holds at that moment.
        if (deleteSelectList != null) {
            deleteSelectList.clear();
        } else {
            deleteSelectList = new ArrayList<>();
        }
        // A null bean leaves the list empty, and deleteMessage then returns without a request.
        if (bean != null) {
            deleteSelectList.add(bean);
        }
        // 每次重新创建对话框，使确认按钮使用本次的位置
        if (dialog == null || !dialog.isShowing()) {
            // Built only when no dialog is showing; if one is already up, it stays with the
            // listener and position it was built with.
            dialog = new MyCommonDialog(getActivity(), "提示", "确定需要删除吗？", "取消", "确定");
            dialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // The position captured from this call decides between removing the single row
                    // and a full reload.
                    deleteMessage(deleteSelectList, postion);
                }
            });
            dialog.setCancelListener(new View.OnClickListener() { //左侧取消按钮的监听事件
                @Override
                public void onClick(View v) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
        // Shown only if hidden, so repeated swipes don't stack dialogs.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Batch path: collects the checked entries in list order into the shared deleteSelectList.
     */
    private void showDeleteBatchConfirmDialog() {
        if (deleteSelectList != null) {
            deleteSelectList.clear();
        } else {
            deleteSelectList = new ArrayList<>();
        }

        for (DraftsMessageListBean.BodyBean.DataListBean bean : mDataList) {
            if (bean.isCheck()) {
                deleteSelectList.add(bean);
            }
        }

        // With nothing checked, only a toast appears and no dialog opens.
        if (deleteSelectList.size() == 0) {
            ToastUtils.showToast(getActivity(), "请选择需要删除的数据。");
            return;
        }

        // Same reuse rule as the single dialog; its OK passes -1 so deleteMessage treats it as a
        // batch.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new MyCommonDialog(getActivity(), "提示", "确定需要删除选中记录吗？", "取消", "确定");
            dialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    deleteMessage(deleteSelectList, -1);
                }
            });
            dialog.setCancelListener(new View.OnClickListener() { //左侧取消按钮的监听事件
                @Override
                public void onClick(View v) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    /**
     * 事件总线
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter event) {
        // With POSTING mode the handler runs on the poster's thread. ReceiverUpdateReadFlag goes
        // through autoRefresh, which animates and then calls onRefresh; DraftsOnClickDelete
        // reloads page 1 directly without the animation. Other event types are ignored.
        int eventType = event.getEventType();
        switch (eventType) {
            case EventCenter.ReceiverUpdateReadFlag:
                // 刷新
                smartRefreshLayout.autoRefresh();
                break;
            case EventCenter.DraftsOnClickDelete:
                // This reloads from page 1, so the result replaces the list.
                mPage = 1;
                loadMessage();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields first; callbacks that check smartRefreshLayout for null
        // rely on this.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Volley does not deliver responses for cancelled requests, so no callbacks reach the
        // released views.
        BaseApplication.getInstance().cancelPendingRequests(TAG);
    }
}
