/*
 * Shows the current user's sent messages in a paged list with pull-to-refresh and load-more, opens
 * a detail screen on tap, and deletes messages one at a time or in batches. onCreateView reads the
 * account id and binds the views, then initView wires up the adapter and listeners and loads page
 * 1. loadMessage puts each page into mSendDateList, the same list the adapter holds, and reads
 * mPage when the reply arrives. A long press turns on selection mode and shows the bottom bar;
 * checkedAll tracks the select-all state. Deletes pass through confirm dialogs that share the
 * dialog and deleteSelectList fields, then go to deleteMessage.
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
import com.cmcc.andedu_phone.activity.a2_message.SendPersonMessageDetailActivity;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.adapter.a2_receive.SendMessageAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_receiver.SendMessageListBean;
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
import com.google.gson.Gson;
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

public class SendFragment extends BaseFragment {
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

    private SendMessageAdapter mAdapter;
    /**
     * Backing list for mAdapter, which receives this instance in initView. Per-item check flags
     * are stored on its entries, and only a successful page-1 reply clears it.
     */
    private List<SendMessageListBean.BodyBean.DataListBean> mSendDateList;
    //获取Ui对象
    private View rootView;
    //绑定框架
    Unbinder unbinder;

    private UserInfo mUserInfo;
    /**
     * Sent as provinceId and platformId on every list request; no shown code reassigns these.
     */
    private String mProvinceId = "130000";
    private String mPlatformId = "130000";
    /**
     * Holds the logged-in user's id, sent as senderId; it stays empty when there is no current
     * account.
     */
    private String mReceiverId = "";
    /**
     * One-based page index. Load-more raises it before the request, and a failed request lowers it
     * again.
     */
    private int mPage = 1;
    /**
     * A reply with fewer items than this marks the end of the data.
     */
    private int mPageSize = 20;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The registration check matters because this runs again each time the view is recreated,
        // and registering the same subscriber twice throws in EventBus.
        LogUtils.e("TAG", "SendFragment");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The root view is inflated only once and reused when the view is recreated, but the views
        // are bound again on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_send_view, container, false);
        }

        // The account is read on every view creation, so senderId follows whoever is logged in at
        // that moment.
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        if (mUserInfo != null) {
            mReceiverId = String.valueOf(mUserInfo.getUserId());
        }

        //绑定视图
        unbinder = ButterKnife.bind(this, rootView);

        initView();

        return rootView;
    }

    /**
     * Records an analytics event each time this page becomes visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //发件人
            Buried.buried("A302", "A302007");
        }
    }

    private void initView() {

        // The list and adapter must exist before loadMessage runs, because the reply writes into
        // mSendDateList.
        mSendDateList = new ArrayList<>();
        mAdapter = new SendMessageAdapter(mActivity, mSendDateList, R.layout.a2_item_send);
        slideRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        slideRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLongClickListener(new SendMessageAdapter.OnItemListener() {
            @Override
            public void onClickListener(SendMessageListBean.BodyBean.DataListBean dataListBean, int position) {
                // In selection mode a tap toggles the item's check flag; otherwise it opens the
                // detail screen.
                if (mAdapter.isShowCheckedBox()) {
                    dataListBean.setCheck(!dataListBean.isCheck());
                    mAdapter.notifyItemChanged(position);

                    // Copies the new flag to the first entry with a matching outboxId. A null
                    // outboxId on the tapped item would throw here.
                    for (SendMessageListBean.BodyBean.DataListBean bean : mSendDateList) {
                        if (dataListBean.getOutboxId().equals(bean.getOutboxId())) {
                            bean.setCheck(dataListBean.isCheck());
                            break;
                        }
                    }

                    // Counts the checked entries to keep the select-all control in step. For
                    // example, with 3 items and 3 checked, the label becomes 取消全选; with 2 of 3
                    // checked, it becomes 全选.
                    int count = 0;
                    for (SendMessageListBean.BodyBean.DataListBean bean : mSendDateList) {
                        if (bean.isCheck()) {
                            count++;
                        }
                    }
                    if (count == mSendDateList.size()) {
                        checkedAll = true;
                        deleteBatchCb.setBackgroundResource(R.drawable.del_checked);
                        deleteBatchCbText.setText("取消全选");
                    } else {
                        checkedAll = false;
                        deleteBatchCb.setBackgroundResource(R.drawable.del_uncheck);
                        deleteBatchCbText.setText("全选");
                    }
                } else {
                    Buried.buried("A302", "A30200701");
                    // receiverList is passed as a Gson JSON string and msgType as a string, so the
                    // detail activity must read them in those forms.
                    Intent intent = new Intent(getActivity(), SendPersonMessageDetailActivity.class);
                    intent.putExtra("orgName", dataListBean.getOrgName());
                    intent.putExtra("time", dataListBean.getCreateTime());
                    intent.putExtra("content", dataListBean.getSendContent());
                    intent.putExtra("identifier", dataListBean.getIdentifier());
                    intent.putExtra("msgType", String.valueOf(dataListBean.getMsgType()));
                    Gson gson = new Gson();
                    intent.putExtra("receiverList", gson.toJson(dataListBean.getReceiverList()));
                    intent.putExtra("voiceUrl", dataListBean.getVoiceUrl());
                    intent.putExtra("voiceTime", dataListBean.getVoiceTime());
                    intent.putExtra("imageUrls", dataListBean.getImageUrls());

                    startActivity(intent);
                }
            }

            @Override
            public void onLongClickListener(String identifier, int position) {
                // Any long press enters selection mode; the pressed item is not checked
                // automatically.
                slideRecyclerView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                mAdapter.setShowCheckedBox(true);

                //底部操作栏
                operateLayout.setVisibility(View.VISIBLE);
            }
        });
        mAdapter.setOnSlideItemClickListener(new SendMessageAdapter.OnSlideItemClickListener() {
            @Override
            public void onClickDelete(SendMessageListBean.BodyBean.DataListBean item, int position) {
                showDeleteConfirmDialog(item, position);
            }
        });

        //批量删除相关
        deleteBatchCbText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkedAll) {
                    checkedAll = false;
                    deleteBatchCb.setBackgroundResource(R.drawable.del_uncheck);
                    deleteBatchCbText.setText("全选");

                    for (SendMessageListBean.BodyBean.DataListBean bean : mSendDateList) {
                        bean.setCheck(false);
                    }
                } else {
                    checkedAll = true;
                    deleteBatchCb.setBackgroundResource(R.drawable.del_checked);
                    deleteBatchCbText.setText("取消全选");

                    for (SendMessageListBean.BodyBean.DataListBean bean : mSendDateList) {
                        bean.setCheck(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        deleteBatchCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkedAll) {
                    checkedAll = false;
                    deleteBatchCb.setBackgroundResource(R.drawable.del_uncheck);
                    deleteBatchCbText.setText("全选");

                    for (SendMessageListBean.BodyBean.DataListBean bean : mSendDateList) {
                        bean.setCheck(false);
                    }
                } else {
                    checkedAll = true;
                    deleteBatchCb.setBackgroundResource(R.drawable.del_checked);
                    deleteBatchCbText.setText("取消全选");

                    for (SendMessageListBean.BodyBean.DataListBean bean : mSendDateList) {
                        bean.setCheck(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        // Clears every flag, resets select-all and hides the checkboxes and the bar. deleteMessage
        // also calls this through performClick after a server reply.
        deleteBatchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (SendMessageListBean.BodyBean.DataListBean bean : mSendDateList) {
                    bean.setCheck(false);
                }
                checkedAll = false;
                deleteBatchCb.setBackgroundResource(R.drawable.del_uncheck);
                deleteBatchCbText.setText("全选");
                mAdapter.setShowCheckedBox(false);

                operateLayout.setVisibility(View.GONE);
            }
        });
        deleteBatchSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteBatchConfirmDialog();
            }
        });

        // 刷新
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // mPage is changed before loadMessage because the request and its reply both read
                // the field.
                mPage = mPage + 1;
                loadMessage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                loadMessage();
            }
        });

        mPage = 1;
        loadMessage();
    }

    /**
     * Builds the form parameters from the current fields and posts them. The reply handlers read
     * mPage when the reply arrives, so a refresh started while a load-more is pending can shift
     * which branch runs.
     */
    private void loadMessage() {
        final HashMap<String, String> params = new HashMap<>();
        //省平台ID
        params.put("provinceId", mProvinceId);
        //地市平台ID
        params.put("platformId", mPlatformId);
        //发件人ID
        params.put("senderId", mReceiverId);
        // 页码
        params.put("pageIndex", String.valueOf(mPage));
        // 页大小
        params.put("pageSize", String.valueOf(mPageSize));

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().SEND_MESSAGE_LIST, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {

                        String msg = json.optString("msg");

                        //结束刷新或加载
                        if (mPage > 1) {
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }

                        // A ret value of 0 means success; any other value shows the server's msg
                        // in a toast.
                        if (json.optInt("ret") == 0) {
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                            }

                            JSONObject body = json.optJSONObject("body");
                            if (body != null) {
                                // Page 1 replaces the list instead of appending, so a refresh
                                // drops stale rows.
                                if (mPage == 1) {
                                    mSendDateList.clear();
                                }

                                JSONArray dataList = body.optJSONArray("dataList");
                                // An empty page stops load-more, and shows the empty view when
                                // nothing is loaded.
                                if (dataList != null && dataList.length() > 0) {
                                    smartRefreshLayout.setEnableRefresh(true);
                                    slideRecyclerView.showData();

                                    // The whole reply is parsed again with Gson to get typed
                                    // items; the raw JSONArray above only decides whether the page
                                    // is empty.
                                    SendMessageListBean tempBean = GsonUtil.parseJsonWithGson(json.toString(), SendMessageListBean.class);
                                    if (tempBean.getBody().getDataList() != null && tempBean.getBody().getDataList().size() > 0) {
                                        mSendDateList.addAll(tempBean.getBody().getDataList());
                                    }

                                    //加载内容之后判断是否需要加载更多
                                    if (dataList.length() < mPageSize) {
                                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        smartRefreshLayout.setEnableLoadMore(true);
                                    }
                                    // Passes the same list instance the adapter already holds,
                                    // after it has been changed.
                                    mAdapter.setUpdateData(mSendDateList);
                                } else {
                                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                    if (mSendDateList.isEmpty()) {
                                        slideRecyclerView.showEmpty("暂无数据");
                                    }
                                }
                            }
                        } else {
                            // A failed page is asked for again by the next load-more.
                            if (mPage > 1) {
                                mPage--;
                            }
                            ToastUtils.showToast(mActivity.getApplicationContext(), msg);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a network error a load-more page is rolled back; for example, a failed page 3
                // sets mPage to 2, so the next load-more asks for 3 again.
                StatusUtils.handleError(volleyError, mActivity);
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    if (mPage > 1) {
                        mPage--;
                        smartRefreshLayout.finishLoadMore();
                    }
                }
            }
        });

        // The request is tagged with TAG so that onDestroyView can cancel it.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Sends the outboxIds of every item in list, joined by commas, in a single request. A position
     * of -1 means a batch delete, which reloads from page 1; any other value removes one row in
     * place.
     */
    private void deleteMessage(List<SendMessageListBean.BodyBean.DataListBean> list, int position) {
        // A null or empty list sends no request.
        if (list == null || list.size() == 0) {
            return;
        }

        // 将遍历出来的内容拼接成字符串
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ids.add(list.get(i).getOutboxId());
        }
        // For example, outboxIds 5, 9 and 12 become "5,9,12".
        String idTexts = String.join(",", ids);
        // Read now: the list is the dialogs' shared one, which a later dialog refills.
        final SendMessageListBean.BodyBean.DataListBean first = list.get(0);

        final HashMap<String, String> params = new HashMap<>();
        //省平台ID
        params.put("provinceId", "130000");
        //地市平台ID
        params.put("platformId", "130000");
        //消息类型
        params.put("msgType", "1");
        //要删除的消息ID，逗号分隔
        params.put("id", idTexts);

        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().DELETE_MESSAGE, Request.Method.POST, params, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject json) {
                        String msg = json.optString("msg");

                        if (json.optInt("ret") == 0) {
                            // For a single delete, the row is removed by object identity and the
                            // adapter is notified at the position captured when the dialog opened,
                            // so that position must still be the item's index.
                            if (position == -1) {
                                smartRefreshLayout.autoRefresh();
                            } else {
                                mSendDateList.remove(first);
                                mAdapter.notifyItemRemoved(position);
                            }

                            // Tells other EventBus subscribers that message state has changed.
                            EventBus.getDefault().post(EventCenter.call(EventCenter.ReceiverUpdateReadFlag));
                        }

                        // Runs after every server reply, including ret != 0, so selection mode
                        // always ends when a reply arrives; on a network error it does not run.
                        deleteBatchCancel.performClick();
                        ToastUtils.showToast(mActivity.getApplicationContext(), msg);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StatusUtils.handleError(volleyError, mActivity);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Shared by both dialogs. It is cleared and refilled each time one opens, and the OK callback
     * reads its contents at click time, not at open time.
     */
    private List<SendMessageListBean.BodyBean.DataListBean> deleteSelectList;
    /**
     * Select-all state, shown by both the checkbox drawable and the label text.
     */
    private boolean checkedAll;

    /**
     * 向用户展示提示信息
     */
    private MyCommonDialog dialog;

    /**
     * Fills deleteSelectList with the single item, or leaves it empty if deleteItem is null, which
     * makes deleteMessage do nothing. The OK callback captures position.
     */
    private void showDeleteConfirmDialog(SendMessageListBean.BodyBean.DataListBean deleteItem, int position) {
        if (deleteSelectList != null) {
            deleteSelectList.clear();
        } else {
            deleteSelectList = new ArrayList<>();
        }
        if (deleteItem != null) {
            deleteSelectList.add(deleteItem);
        }

        // 每次重建对话框，使确认回调使用本次的位置
        if (dialog == null || !dialog.isShowing()) {
            // If a dialog is already showing, it is kept with its earlier listeners and position;
            // only the contents of deleteSelectList change.
            dialog = new MyCommonDialog(getActivity(), "提示", "确定需要删除吗？", "取消", "确定");
            dialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    deleteMessage(deleteSelectList, position);
                }
            });
            dialog.setCancelListener(new View.OnClickListener() {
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
     * Collects every checked entry. If none are checked, it shows a toast and opens no dialog.
     */
    private void showDeleteBatchConfirmDialog() {
        if (deleteSelectList != null) {
            deleteSelectList.clear();
        } else {
            deleteSelectList = new ArrayList<>();
        }
        for (SendMessageListBean.BodyBean.DataListBean bean : mSendDateList) {
            if (bean.isCheck()) {
                deleteSelectList.add(bean);
            }
        }
        if (deleteSelectList.size() == 0) {
            ToastUtils.showToast(getActivity(), "请选择需要删除的数据。");
            return;
        }

        // 每次重建对话框，避免沿用单条删除的回调
        if (dialog == null || !dialog.isShowing()) {
            dialog = new MyCommonDialog(getActivity(), "提示", "确定需要删除选中记录吗？", "取消", "确定");
            dialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Passes -1 so that deleteMessage reloads the list instead of removing one
                    // row.
                    deleteMessage(deleteSelectList, -1);
                }
            });
            dialog.setCancelListener(new View.OnClickListener() {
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
     * EventBus回调
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        // Any other event type is ignored. With POSTING mode, the handler runs on the thread that
        // posted the event.
        switch (eventCenter.getEventType()) {
            // Event type 8 reloads from page 1.
            case EventCenter.DraftsOnClickDelete:
                mPage = 1;
                loadMessage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, and the next onCreateView binds them again.
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancels this fragment's queued Volley requests so their callbacks, which touch the view
        // fields, do not run after unbinding.
        BaseApplication.getInstance().cancelPendingRequests(TAG);
    }
}
