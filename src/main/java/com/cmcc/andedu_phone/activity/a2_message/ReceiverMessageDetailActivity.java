/*
 * Shows the messages one sender has sent to the signed-in user, as a paged list, and lets the user
 * delete them one at a time or in a batch. initView reads the sender, message type and display
 * name from the launching Intent, wires the adapter, the selection bar and the refresh layout,
 * then calls loadData for page 1. Pull-to-refresh and load-more change page and reload; a failed
 * load rolls page back through finishFailedLoad. The single-delete and batch-delete dialogs both
 * fill the shared deleteSelectList and hand it to deleteMessage, whose position argument selects
 * how the list is updated afterwards.
 */
package com.cmcc.andedu_phone.activity.a2_message;

import android.content.Intent;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;
import com.cmcc.andedu_phone.adapter.a2_receive.ReceiveAssignPersonAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_receiver.ReceiverAssignPsersonListBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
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

/**
 * 消息列表
 */

public class ReceiverMessageDetailActivity extends BaseActivity {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.app_close)
    TextView appClose;
    @BindView(R.id.app_left)
    LinearLayout appLeft;
    @BindView(R.id.recycler_view)
    MySlideRecyclerView recyclerViewReceive;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshReceive;
    /**
     * Page requested by the next loadData call, 1-based; load-more raises it before the request,
     * and finishFailedLoad lowers it again if that request fails.
     */
    private int page = 1;
    /**
     * Sent as pageSize; loadData's "fewer than 20 rows means the last page" test uses the literal
     * 20, so both must change together.
     */
    private int pageSize = 20;
    private ReceiveAssignPersonAdapter mAdapter;
    /**
     * Rows shown by the adapter, accumulated across pages and cleared only when page 1 loads; each
     * row's check flag drives batch selection.
     */
    private List<ReceiverAssignPsersonListBean.BodyBean.DataListBean> mDataList = new ArrayList<>();
    /**
     * Overwritten from the Intent extras in initView before the first request.
     */
    private String senderId = "0";
    private UserInfo mUserInfo;
    private String userId;
    private String mMsgType = "0";

    /**
     * Binds views and registers with EventBus before initView, because initView attaches listeners
     * to the bound views and starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_receiver_message_detail);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // userId stays null when no account is signed in, and is then sent as receiverId as it is.
        mUserInfo = BaseApplication.getInstance().getCurrentAccount();
        if (mUserInfo != null) {
            userId = String.valueOf(mUserInfo.getUserId());
        }
        initView();
    }

    /**
     * Runs once from onCreate, and its final loadData call fetches page 1 only after the adapter
     * and refresh listeners are in place.
     */
    private void initView() {
        view.setVisibility(View.GONE);
        appLeft.setVisibility(View.VISIBLE);
        // Reads name, senderId and msgType from the extras; senderId and msgType go into every
        // loadData request.
        Bundle bundle = getIntent().getExtras();
        String name = bundle.getString("name");
        senderId = bundle.getString("senderId");
        mMsgType = bundle.getString("msgType");
        appClose.setText("来自 " + name);
        appClose.setTextSize(17);
        appClose.setTextColor(getResources().getColor(R.color.text_color_msg_title));
        mAdapter = new ReceiveAssignPersonAdapter(ReceiverMessageDetailActivity.this, mDataList, R.layout.a2_item_receive);
        recyclerViewReceive.setLayoutManager(new LinearLayoutManager(ReceiverMessageDetailActivity.this));
        recyclerViewReceive.setAdapter(mAdapter);
        // Despite its name, this listener handles both taps and long presses; a long press
        // switches the adapter into checkbox mode and shows the bottom operate bar.
        mAdapter.setOnLongClickListener(new ReceiveAssignPersonAdapter.OnItemListener() {
            @Override
            public void onClickListener(ReceiverAssignPsersonListBean.BodyBean.DataListBean bean, int pos) {
                // In checkbox mode a tap toggles the row's check flag instead of opening the
                // message.
                if (mAdapter.isShowCheckedBox()) {
                    bean.setCheck(!bean.isCheck());
                    mAdapter.notifyItemChanged(pos);
                    // Copies the new check state onto the list entry with the same inboxId, then
                    // stops at the first match.
                    for (ReceiverAssignPsersonListBean.BodyBean.DataListBean info : mDataList) {
                        if (bean.getInboxId().equals(info.getInboxId())) {
                            info.setCheck(bean.isCheck());
                            break;
                        }
                    }

                    // Counts checked rows to keep the select-all control in step. For example, 3
                    // of 3 checked sets checkedAll and shows the "cancel select all" label, while
                    // 2 of 3 clears it. With an empty list, 0 equals 0, so it also counts as all
                    // selected.
                    int select = 0;
                    for (ReceiverAssignPsersonListBean.BodyBean.DataListBean bean1 : mDataList) {
                        if (bean1.isCheck()) {
                            select++;
                        }
                    }
                    if (select == mDataList.size()) {
                        checkedAll = true;
                        deleteBatchCb.setBackgroundResource(R.drawable.del_checked);
                        deleteBatchCbText.setText("取消全选");
                    } else {
                        checkedAll = false;
                        deleteBatchCb.setBackgroundResource(R.drawable.del_uncheck);
                        deleteBatchCbText.setText("全选");
                    }
                } else {
                    //消息详情
                    Buried.buried("A302", "A302009");
                    // Passes the row's fields as string extras to the single-message screen, with
                    // readFlag turned into a string by concatenation.
                    Intent i = new Intent(ReceiverMessageDetailActivity.this, ReceiverPersonMessageDetailActivity.class);
                    i.putExtra("name", bean.getSenderName());
                    i.putExtra("time", bean.getReceiveTime());
                    i.putExtra("conent", bean.getReceiveContent());
                    i.putExtra("head_url", bean.getReceiverUrl());
                    i.putExtra("inboxId", bean.getInboxId());
                    i.putExtra("readFlag", bean.getReadFlag() + "");
                    i.putExtra("voiceUrl", bean.getVoiceUrl());
                    i.putExtra("voiceTime", bean.getVoiceTime());
                    i.putExtra("imageUrls", bean.getImageUrls());
                    startActivity(i);
                }
            }

            @Override
            public void onLongClickListener(String url, int pos) {
                recyclerViewReceive.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                mAdapter.setShowCheckedBox(true);
                operateLayout.setVisibility(View.VISIBLE);
            }
        });
        // Swipe-delete on a row opens the single-item confirm dialog with that row and its adapter
        // position.
        mAdapter.setOnSlideItemClickListener(new ReceiveAssignPersonAdapter.OnSlideItemClickListener() {
            @Override
            public void onClickDelete(ReceiverAssignPsersonListBean.BodyBean.DataListBean bean, int pos) {
                showDeleteConfirmDialog(bean, pos);
            }
        });
        // The label and the checkbox carry the same toggle. When everything is selected, both
        // clear all check flags; otherwise both set them all, then redraw every row.
        deleteBatchCbText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkedAll) {
                    checkedAll = false;
                    deleteBatchCb.setBackgroundResource(R.drawable.del_uncheck);
                    deleteBatchCbText.setText("全选");

                    for (ReceiverAssignPsersonListBean.BodyBean.DataListBean bean : mDataList) {
                        bean.setCheck(false);
                    }
                } else {
                    checkedAll = true;
                    deleteBatchCb.setBackgroundResource(R.drawable.del_checked);
                    deleteBatchCbText.setText("取消全选");
                    for (ReceiverAssignPsersonListBean.BodyBean.DataListBean bean : mDataList) {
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

                    for (ReceiverAssignPsersonListBean.BodyBean.DataListBean bean : mDataList) {
                        bean.setCheck(false);
                    }
                } else {
                    checkedAll = true;
                    deleteBatchCb.setBackgroundResource(R.drawable.del_checked);
                    deleteBatchCbText.setText("取消全选");
                    for (ReceiverAssignPsersonListBean.BodyBean.DataListBean bean : mDataList) {
                        bean.setCheck(true);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });


        // Leaves selection mode by clearing every check flag, resetting the select-all control and
        // hiding the operate bar; deleteMessage also triggers this after a response.
        deleteBatchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (ReceiverAssignPsersonListBean.BodyBean.DataListBean bean : mDataList) {
                    bean.setCheck(false);
                }
                checkedAll = false;
                deleteBatchCb.setBackgroundResource(R.drawable.del_uncheck);
                deleteBatchCbText.setText("全选");
                mAdapter.setShowCheckedBox(false);
                operateLayout.setVisibility(View.GONE);
            }
        });

        // Collects the checked rows and asks for confirmation before deleting them.
        deleteBatchSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取选中项
                showDeleteBatchConfirmDialog();
            }
        });

        smartRefreshReceive.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, so loadData clears mDataList once the
                // response arrives.
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request; if the request fails, finishFailedLoad
                // lowers it back.
                page = page + 1;
                loadData();
            }
        });
        loadData();
    }

    /**
     * Posts one page request for this sender and message type. On success it appends the rows,
     * clearing them first when page is 1. A page with fewer than 20 rows turns off load-more. The
     * adapter is then given the whole list.
     */
    private void loadData() {

        HashMap<String, String> params = new HashMap<>();
        params.put("provinceId", "130000");
        params.put("platformId", "130000");
        params.put("msgType", mMsgType);
        params.put("senderId", senderId);
        params.put("receiverId", userId);
        params.put("pageIndex", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().RECEIVER_ASSIGN_PERSON
                , Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // ret 0 is the only success value; any other value ends the refresh or load-more
                // and shows the server's msg.
                String msg = response.optString("msg");
                int ret = response.optInt("ret");
                if (ret == 0) {
                    // Ends whichever gesture started the request: load-more for pages above 1,
                    // refresh for page 1.
                    if (page > 1) {
                        smartRefreshReceive.finishLoadMore();
                    } else {
                        smartRefreshReceive.finishRefresh();
                    }
                    JSONObject body = response.optJSONObject("body");
                    if (body != null) {
                        if (page == 1) {
                            mDataList.clear();
                        }
                        JSONArray dataList = body.optJSONArray("dataList");
                        // An empty or missing dataList adds nothing, so on page 1 the list ends up
                        // empty but the empty view is not shown. That view appears only when body
                        // is missing.
                        if (dataList != null && dataList.length() > 0) {
                            smartRefreshReceive.setEnableRefresh(true);
                            recyclerViewReceive.showData();
                            // The whole response is parsed again with Gson into typed beans; the
                            // JSONArray above is used only for the emptiness check and the row
                            // count.
                            ReceiverAssignPsersonListBean bean = GsonUtil.parseJsonWithGson(response.toString(), ReceiverAssignPsersonListBean.class);
                            if (bean.getBody().getDataList() != null) {
                                mDataList.addAll(bean.getBody().getDataList());
                            }
                            // For example, 20 rows keeps load-more on, while 7 rows marks the list
                            // as having no more data.
                            if (dataList.length() < 20) {
                                smartRefreshReceive.setEnableLoadMore(false);
                                smartRefreshReceive.finishLoadMoreWithNoMoreData();
                            } else {
                                smartRefreshReceive.setEnableLoadMore(true);
                            }
                        }
                        mAdapter.setUpdateData(mDataList);
                    } else {
                        smartRefreshReceive.finishLoadMoreWithNoMoreData();
                        recyclerViewReceive.showEmpty("暂无数据");
                    }
                } else {
                    finishFailedLoad();
                    ToastUtils.showToast(getApplicationContext(), msg);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                finishFailedLoad();
                StatusUtils.handleError(error, ReceiverMessageDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
    }

    /**
     * Shared by the non-zero-ret path and the network-error path. Lowering page here means the
     * next load-more asks for the same page again; for example, a failed page 3 leaves page at 2.
     */
    private void finishFailedLoad() {
        if (page > 1) {
            page = page - 1;
            smartRefreshReceive.finishLoadMore();
        } else {
            smartRefreshReceive.finishRefresh();
        }
    }

    /**
     * Both dialogs are built on first use and then reused. Their OK handlers read deleteSelectList
     * and deletePosition at click time.
     */
    private MyCommonDialog dialog;
    private MyCommonDialog batchDialog;
    private int deletePosition;
    /**
     * Shared by the single and batch delete paths; each show method clears and refills it before
     * its dialog opens.
     */
    private List<ReceiverAssignPsersonListBean.BodyBean.DataListBean> deleteSelectList;

    /**
     * Sends every selected inboxId in one request, always with msgType 2. For example, ids "a" and
     * "b" are sent as "a,b". An empty or null list returns before any request. A selectPosition of
     * -1 means a batch delete; any other value is the adapter position of one row.
     */
    private void deleteMessage(final List<ReceiverAssignPsersonListBean.BodyBean.DataListBean> inboxList, final int selectPosition) {
        if (inboxList == null || inboxList.size() == 0) {
            return;
        }
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < inboxList.size(); i++) {
            idList.add(inboxList.get(i).getInboxId());
        }
        // Only the first entry is kept for removal; for a single delete it is the only entry.
        final ReceiverAssignPsersonListBean.BodyBean.DataListBean firstBean = inboxList.get(0);
        String ids = String.join(",", idList);
        HashMap<String, String> params = new HashMap<>();
        params.put("provinceId", "130000");
        params.put("platformId", "130000");
        params.put("msgType", "2");
        params.put("id", ids);
        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().DELETE_MESSAGE,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String msg = response.optString("msg");
                int ret = response.optInt("ret");
                if (ret == 0) {
                    // A batch delete reloads from page 1 through autoRefresh. A single delete
                    // removes just that row and animates its position.
                    if (selectPosition == -1) {
                        //刷新列表
                        smartRefreshReceive.autoRefresh();
                    } else {
                        mDataList.remove(firstBean);
                        mAdapter.notifyItemRemoved(selectPosition);
                    }
                    // Tells other EventBus subscribers that messages were deleted, and only when
                    // the delete succeeded.
                    EventBus.getDefault().post(EventCenter.call(5));
                }
                // Leaves selection mode after any server reply, success or not. A network error
                // skips this, so selection mode stays on.
                deleteBatchCancel.performClick();
                ToastUtils.showToast(ReceiverMessageDetailActivity.this, msg);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, ReceiverMessageDetailActivity.this);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
    }

    /**
     * A null bean leaves deleteSelectList empty, so confirming then does nothing because
     * deleteMessage returns early.
     */
    private void showDeleteConfirmDialog(ReceiverAssignPsersonListBean.BodyBean.DataListBean bean, int position) {

        if (deleteSelectList != null) {
            deleteSelectList.clear();
        } else {
            deleteSelectList = new ArrayList<>();
        }
        if (bean != null) {
            deleteSelectList.add(bean);
        }
        // the dialog is reused, so the position is read when confirming
        deletePosition = position;
        if (dialog == null) {
            dialog = new MyCommonDialog(this, "提示", "确定需要删除吗？", "取消", "确定");
            dialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    deleteMessage(deleteSelectList, deletePosition);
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
     * Builds deleteSelectList from every checked row. If nothing is checked it shows a toast and
     * returns without opening the dialog.
     */
    private void showDeleteBatchConfirmDialog() {

        if (deleteSelectList != null) {
            deleteSelectList.clear();
        } else {
            deleteSelectList = new ArrayList<>();
        }
        for (ReceiverAssignPsersonListBean.BodyBean.DataListBean info : mDataList) {
            if (info.isCheck()) {
                deleteSelectList.add(info);
            }
        }
        if (deleteSelectList.size() == 0) {
            ToastUtils.showToast(ReceiverMessageDetailActivity.this, "请选择需要删除的数据。");
            return;
        }
        if (batchDialog == null) {
            batchDialog = new MyCommonDialog(this, "提示", "确定需要删除选中记录吗？", "取消", "确定");
            batchDialog.setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (batchDialog.isShowing()) {
                        batchDialog.dismiss();
                    }
                    // Passes -1 so deleteMessage reloads the whole list instead of removing one
                    // position.
                    deleteMessage(deleteSelectList, -1);
                }
            });
            batchDialog.setCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (batchDialog.isShowing()) {
                        batchDialog.dismiss();
                    }
                }
            });
        }

        if (!batchDialog.isShowing()) {
            batchDialog.show();
        }
    }


    /**
     * Unregisters from EventBus to match the registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Gives the class a subscriber method, which EventBus needs before register succeeds; events
     * received here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {

    }

    /**
     * The bottom bar shown in selection mode, with select-all, cancel and delete controls;
     * ButterKnife binds these fields with the others in onCreate.
     */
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
     * True while every row counts as checked; it sets which way the select-all controls toggle and
     * which label they show.
     */
    private boolean checkedAll;
}
