/*
 * Shows the send and read status of each recipient of one sent message, which is named by the
 * "identifier" intent extra. Three header labels open bottom-sheet pickers for class, send status
 * and read state. Each pick stores a filter field, resets mPage to 1 and calls loadData. loadData
 * posts every filter plus the page to SEND_MSG_STATUS and fills mMessageList, which
 * SendMessageStatusAdapter renders. The class choices are built once from the JSON "receiverList"
 * extra. Pull-to-refresh restarts at page 1, load-more asks for the next page, and empty or failed
 * later pages step mPage back.
 */
package com.cmcc.andedu_phone.activity.a2_receiver;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_receive.SendMessageStatusAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_receiver.SendMessageListBean;
import com.cmcc.andedu_phone.bean.a2_receiver.SendMessageStatusBean;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SendMessageStatusActivity extends BaseActivity {
    @BindView(R.id.tv_class_status)
    TextView tvClassStatus;
    @BindView(R.id.tv_receive_status)
    TextView tvReceiveStatus;
    @BindView(R.id.tv_receive_status_read)
    TextView tvReadStatus;
    @BindView(R.id.recycler_view_message)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh_message)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Message key taken from the intent extras and sent as "identifier" on every request.
     */
    private String identifier;
    private SendMessageStatusAdapter mMessageAdapter;
    /**
     * Holds whichever picker dialog was built last; every picker's listeners dismiss through this
     * field.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private List<SendMessageListBean.BodyBean.DataListBean.ReceiverListBean> mReceiverList;
    /**
     * Entries are "classId,className" strings with the "0,全部" entry first; the picker and
     * MyAdapter split them on the comma.
     */
    private List<String> mClasses = new ArrayList<>();//全部班级
    /**
     * Both "" and "0" mean no class filter, because loadData sends "0" as an empty classId.
     */
    private String mClassId = "";//班级ID
    /**
     * Empty means all statuses; the send-status picker sets "1", "2" or "0".
     */
    private String mStatus = "";//状态
    /**
     * Sent as "0" until the read picker replaces it with "", "2" or "1".
     */
    private String mReadFlag = "0";//阅读状态
    /**
     * Same list object passed to the adapter, so loadData clears and appends to it in place.
     */
    private List<SendMessageStatusBean.BodyBean.DataListBean> mMessageList = new ArrayList<>();
    /**
     * One-based page index, bumped by load-more and stepped back when a later page brings nothing.
     */
    private int mPage = 1;      //当前加载页数
    /**
     * A page with fewer rows than this is taken as the last page.
     */
    private int mPageSize = 20;  //一次性加载数据数目
    private MyAdapter adapter;
    private ListView listView;
    /**
     * "1" or "2" switches the header to student mode with the class filter shown; any other
     * non-empty value hides the class filter.
     */
    private String mMsgType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_send_message_status);
        ButterKnife.bind(this);
        setTitleWhite("收件人");
        // getExtras() must be non-null here, so the starting intent has to carry a bundle with
        // these keys.
        identifier = getIntent().getExtras().getString("identifier");
        mMsgType = getIntent().getExtras().getString("msgType");
        LogUtils.e("TAG","identifier:"+identifier+"mMsgType:"+mMsgType);
        initView();
    }

    private void initView() {
        // With an empty mMsgType the layout's default visibility and name header are left
        // unchanged.
        if (!TextUtils.isEmpty(mMsgType)) {
            if (mMsgType.equals("1") || mMsgType.equals("2")) {
                tvClassStatus.setVisibility(View.VISIBLE);//全部班级
                tvReceiveStatus.setVisibility(View.VISIBLE);//发送状态
                tvReadStatus.setVisibility(View.VISIBLE);//阅读状态
                tvName.setText("学生姓名");
            } else {
                tvClassStatus.setVisibility(View.GONE);//全部班级
                tvReceiveStatus.setVisibility(View.VISIBLE);//发送状态
                tvReadStatus.setVisibility(View.VISIBLE);//阅读状态
                tvName.setText("教师姓名");
            }
        }


        // The extra is a JSON array of receiver beans; when the extra is absent Gson returns null,
        // which distinctClasses tolerates.
        String receiverListSdtr = getIntent().getStringExtra("receiverList");
        Gson gson = new Gson();
        //收件人  班级列表
        mReceiverList = gson.fromJson(receiverListSdtr, new TypeToken<List<SendMessageListBean.BodyBean.DataListBean.ReceiverListBean>>() {
        }.getType());
        // Fills mClasses before any click can open the class picker that reads it.
        distinctClasses();
        mMessageAdapter = new SendMessageStatusAdapter(SendMessageStatusActivity.this, mMessageList, R.layout.a2_item_send_msg_status,mMsgType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mMessageAdapter);

        // Load-more bumps mPage before the request is sent, so the response handler can step it
        // back when the page comes back empty or fails.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPage = mPage + 1;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                loadData();
            }
        });

        // First load runs with page 1 and the default filters.
        loadData();
    }

    /**
     * Builds the class picker list from the receivers, one entry per distinct id and name pair,
     * keeping first-seen order. Example: receivers in classes (12,A), (12,A), (13,B) give ["0,全部",
     * "12,A", "13,B"]. A null id or name becomes "", and the contains check makes duplicate
     * skipping linear for each receiver.
     */
    private void distinctClasses() {
        mClasses.add("0,全部");
        if (mReceiverList != null && mReceiverList.size() > 0) {
            for (SendMessageListBean.BodyBean.DataListBean.ReceiverListBean receiverListBean : mReceiverList) {
                String classIdTemp = receiverListBean.getClassId() == null ? "" : receiverListBean.getClassId();
                String className = receiverListBean.getClassName() == null ? "" : receiverListBean.getClassName().toString();
                String classStr = classIdTemp + "," + className;
                if (!mClasses.contains(classStr)) {
                    mClasses.add(classStr);
                }
            }
        }
    }

    @OnClick({R.id.tv_class_status, R.id.tv_receive_status, R.id.tv_receive_status_read})
    public void onViewClicked(View view) {
        View inflate;
        LinearLayout llAllStatus;
        LinearLayout llSuccessStatus;
        LinearLayout llFailStatus;
        LinearLayout llReadAll;
        LinearLayout llReadYes;
        LinearLayout llReadNo;
        LinearLayout llCancel;
        LinearLayout llWaitSend;
        TextView tvAll;
        TextView tvNormal;
        TextView tvFail;
        TextView tvWaitSend;
        TextView tvReadAll;
        TextView tvRead;
        TextView tvUnRead;
        // Each case inflates a new dialog and overwrites mBottomSheetDialog.
        switch (view.getId()) {
            case R.id.tv_class_status:
                View childListDialog = View.inflate(SendMessageStatusActivity.this, R.layout.a2_child_list_dialog, null);
                mBottomSheetDialog = new BottomSheetDialog(SendMessageStatusActivity.this);
                mBottomSheetDialog.setContentView(childListDialog);
                mBottomSheetDialog.setCanceledOnTouchOutside(true);
                listView = (ListView) childListDialog.findViewById(R.id.listView);
                LinearLayout llCancelBottom = (LinearLayout) childListDialog.findViewById(R.id.ll_cancel);
                llCancelBottom.setVisibility(View.VISIBLE);
                // The adapter shares mClasses directly, so the list rows match the indexes used by
                // the click handler.
                adapter = new MyAdapter(SendMessageStatusActivity.this, mClasses);
                adapter.notifyDataSetChanged();
                listView.setAdapter(adapter);
                // The position indexes mClasses itself, not the adapter item. An entry that does
                // not split into exactly two parts closes the dialog without changing the filter.
                // An example is an empty class name, since "12," splits to one part.
                listView.setOnItemClickListener((parent, itemView, position, id) -> {
                    String classNameStr = mClasses.get(position);
                    LogUtils.e("TAG","classNameStr:"+classNameStr);
                    mBottomSheetDialog.dismiss();
                    if (classNameStr.contains(",")) {
                        String[] split = classNameStr.split(",");
                        if (split.length == 2) {
                            // Picking "0,全部" stores "0", which loadData turns into an empty
                            // classId.
                            mClassId = split[0];
                            tvClassStatus.setText(split[1]);
                            mPage = 1;
                            loadData();
                        }
                    }
                });
                mBottomSheetDialog.show();

                // Hides the cancel row and closes the dialog only if it is still showing.
                llCancelBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llCancelBottom.setVisibility(View.GONE);
                        if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
                            mBottomSheetDialog.dismiss();
                        }
                    }
                });

                break;
            case R.id.tv_receive_status:  //发送状态
                // Each option below copies its own label into the header, sets mStatus, restarts
                // at page 1, reloads and closes the dialog.
                inflate = View.inflate(this, R.layout.choose_message_status_dialog, null);
                llAllStatus = inflate.findViewById(R.id.ll_status_all);
                llSuccessStatus = inflate.findViewById(R.id.ll_status_normal);
                llFailStatus = inflate.findViewById(R.id.ll_status_fail);
                llCancel = inflate.findViewById(R.id.ll_status_cancel);
                llWaitSend = inflate.findViewById(R.id.ll_status_wait);
                tvAll = inflate.findViewById(R.id.tv_all);
                tvNormal = inflate.findViewById(R.id.tv_normal);
                tvFail = inflate.findViewById(R.id.tv_fail);
                tvWaitSend = inflate.findViewById(R.id.tv_wait_send);
                llAllStatus.setOnClickListener(v -> {
                    tvReceiveStatus.setText(tvAll.getText().toString().trim());
                    mStatus = "";
                    mPage = 1;
                    loadData();
                    mBottomSheetDialog.dismiss();
                });
                llSuccessStatus.setOnClickListener(v -> {
                    tvReceiveStatus.setText(tvNormal.getText().toString().trim());
                    mStatus = "1";
                    mPage = 1;
                    loadData();
                    mBottomSheetDialog.dismiss();
                });
                llFailStatus.setOnClickListener(v -> {
                    tvReceiveStatus.setText(tvFail.getText().toString().trim());
                    mStatus = "2";
                    mPage = 1;
                    loadData();
                    mBottomSheetDialog.dismiss();
                });
                llWaitSend.setOnClickListener(v -> {
                    tvReceiveStatus.setText(tvWaitSend.getText().toString().trim());
                    mStatus = "0";
                    mPage = 1;
                    loadData();
                    mBottomSheetDialog.dismiss();
                });
                llCancel.setOnClickListener(v -> mBottomSheetDialog.dismiss());
                // Created after the listeners are attached but before any tap, so the lambdas that
                // read the field dismiss this dialog.
                mBottomSheetDialog = new BottomSheetDialog(this);
                mBottomSheetDialog.setContentView(inflate);
                mBottomSheetDialog.setCanceledOnTouchOutside(true);
                mBottomSheetDialog.show();


                break;
            case R.id.tv_receive_status_read:
                // Read picker: all sets "", read sets "2", unread sets "1", and each choice
                // restarts at page 1.
                inflate = View.inflate(this, R.layout.choose_message_status_read_dialog, null);
                llReadAll = inflate.findViewById(R.id.ll_read_all);
                llReadYes = inflate.findViewById(R.id.ll_status_read);
                llReadNo = inflate.findViewById(R.id.ll_status_unread);
                llCancel = inflate.findViewById(R.id.ll_status_cancel);
                tvReadAll = inflate.findViewById(R.id.tv_read_all);
                tvRead = inflate.findViewById(R.id.tv_read);
                tvUnRead = inflate.findViewById(R.id.tv_unread);
                llReadAll.setOnClickListener(v -> {
                    tvReadStatus.setText(tvReadAll.getText().toString().trim());
                    mReadFlag = "";
                    mPage = 1;
                    loadData();
                    mBottomSheetDialog.dismiss();
                });
                llReadYes.setOnClickListener(v -> {
                    tvReadStatus.setText(tvRead.getText().toString().trim());
                    mReadFlag = "2";
                    mPage = 1;
                    loadData();
                    mBottomSheetDialog.dismiss();
                });
                llReadNo.setOnClickListener(v -> {
                    tvReadStatus.setText(tvUnRead.getText().toString().trim());
                    mReadFlag = "1";
                    mPage = 1;
                    loadData();
                    mBottomSheetDialog.dismiss();
                });
                llCancel.setOnClickListener(v -> mBottomSheetDialog.dismiss());

                mBottomSheetDialog = new BottomSheetDialog(this);
                mBottomSheetDialog.setContentView(inflate);
                mBottomSheetDialog.setCanceledOnTouchOutside(true);
                mBottomSheetDialog.show();
                break;
        }
    }

    private void loadData() {
        // A progress dialog is shown for every request and dismissed in both the success and error
        // callbacks.
        CustomProgressDialogUtils.showProgressDialog(this);
        HashMap<String, String> map = new HashMap<>();
        // classId is put only when mMsgType is non-empty. For other types it is sent empty, and
        // with no type the key is left out.
        if (!TextUtils.isEmpty(mMsgType)) {
            if (mMsgType.equals("1")||mMsgType.equals("2")) {
                map.put("classId", "0".equals(mClassId)?"":mClassId);
            }else{
                map.put("classId", "");
            }
        }

        map.put("identifier", identifier);
        map.put("status", mStatus);
        // The request always sends msgType "0", whatever the mMsgType field holds.
        map.put("msgType", "0");
        map.put("readFlag", mReadFlag);
        map.put("pageIndex", String.valueOf(mPage));
        map.put("pageSize", String.valueOf(mPageSize));
        // POST with the filter map; the two listeners below handle the JSON reply or the Volley
        // error.
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                UrlConsts.getInstance().SEND_MSG_STATUS,
                Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                CustomProgressDialogUtils.dismissProgressDialog();
                String msg = response.optString("msg");
                // Stops the spinner that started this request: page 1 came from a refresh or
                // filter change, and any later page came from load-more.
                if (mPage > 1) {
                    mSmartRefreshLayout.finishLoadMore();
                } else {
                    mSmartRefreshLayout.finishRefresh();
                }
                // A "ret" of 0 is success; any other value shows the server "msg" as a toast.
                if (response.optInt("ret") == 0) {
                    JSONObject body = response.optJSONObject("body");
                    if (body != null) {
                        // Page 1 replaces the list, so a refresh or a new filter does not append
                        // to old rows.
                        if (mPage == 1) {
                            mMessageList.clear();
                        }
                        JSONArray dataList = body.optJSONArray("dataList");
                        if (dataList != null && dataList.length() > 0) {
                            mSmartRefreshLayout.setEnableRefresh(true);
                            mRecyclerView.showData();
                            // Example: a full page of 20 rows keeps load-more on, while 7 rows
                            // marks the end so no further pages are asked for.
                            if (dataList.length() < mPageSize) {
                                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                mSmartRefreshLayout.setEnableLoadMore(true);
                            }
                            // The whole response is parsed a second time with Gson so that typed
                            // beans, not the raw JSONArray, are appended.
                            SendMessageStatusBean sendMessageStatusBean = GsonUtil.parseJsonWithGson(response.toString(), SendMessageStatusBean.class);
                            mMessageList.addAll(sendMessageStatusBean.getBody().getDataList());
                            mMessageAdapter.updateData(mMessageList);
                        } else {
                            // An empty first page shows the empty view. An empty later page steps
                            // mPage back, so page 3 empty sets mPage to 2 and the next load-more
                            // asks for 3 again.
                            if (mPage == 1) {
                                mRecyclerView.showEmpty("暂无数据");
                            } else {
                                mPage = mPage - 1;
                            }
                        }
                    } else {
                        if (mPage == 1) {
                            mRecyclerView.showEmpty("暂无数据");
                        } else {
                            mPage = mPage - 1;
                        }
                    }
                } else {
                    ToastUtils.showToast(getApplicationContext(), msg);
                    // Only later pages roll back; page 1 stays at 1.
                    if (mPage > 1) {
                        mPage = mPage - 1;
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                StatusUtils.handleError(error, SendMessageStatusActivity.this);
                // A network or HTTP error on a later page stops load-more and undoes the page
                // increment so the same page can be retried.
                if (mPage > 1) {
                    mSmartRefreshLayout.finishLoadMore();
                    mPage = mPage - 1;
                } else {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    /**
     * Lists the class entries in the class picker and shows only the name after the comma.
     */
    class MyAdapter extends BaseAdapter {
        private List<String> mList;
        private Context context;

        public MyAdapter(Context context, List<String> mList) {
            this.context = context;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the index, not the entry string; the click handler reads mClasses itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given and inflates a new row only when convertView
            // is null.
            View inflate = convertView;
            if (convertView == null) {
                inflate = View.inflate(context, R.layout.a2_item_child_list, null);
            }
            TextView tvClassName = (TextView) inflate.findViewById(R.id.tv_student_name);
            String classNameStr = mList.get(position);
            // Rows that do not split into exactly two parts get no text set.
            if (classNameStr.contains(",")) {
                String[] split = classNameStr.split(",");
                if (split.length == 2) {
                    tvClassName.setText(split[1]);
                }
            }
            return inflate;
        }
    }

}
