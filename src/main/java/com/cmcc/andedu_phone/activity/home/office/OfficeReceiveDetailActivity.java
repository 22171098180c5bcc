/*
 * Lists the office messages received from one sender, named by the "sendUserId" and "sendUserName"
 * extras, in a pull-to-refresh list, and opens the compose screen for a reply. Each request posts
 * the sender id, the current pageIndex and the page size. A successful response replaces the
 * contents of contentList, and the adapter is then notified; the adapter was built around that
 * same list instance. Reply passes the first entry of contentList to the compose screen.
 */
package com.cmcc.andedu_phone.activity.home.office;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.home.OfficeReceiveDetailAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.WorkMsg;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 办公短信收件详情
 */

public class OfficeReceiveDetailActivity extends BaseActivity {

    private XListView receiveDetailSMS;
    private OfficeReceiveDetailAdapter detailAdapter;
    private List<WorkMsg> contentList;
    private Button replyBtn;
    private Intent intent;
    /**
     * One-based page number sent with every request; refresh resets it to 1 and load-more adds 1.
     */
    private int pageIndex = 1;
    private long userId;
    private String sendUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_receive_detail);

        intent = getIntent();
        // Falls back to 0 when the "sendUserId" extra is absent.
        userId = intent.getLongExtra("sendUserId", 0);
        sendUserName = intent.getStringExtra("sendUserName");
        setTitle(sendUserName);
        // The list must exist before initView, because the adapter is constructed around this
        // instance and later clear/add calls show up through notifyDataSetChanged.
        contentList = new ArrayList<>();
        receiveDetailSMS(userId);
        initView();
        setListener();
        receiveDetailSMS.autoRefresh();
    }

    public void initView() {
        receiveDetailSMS = (XListView) findViewById(R.id.office_receive_detail_list);
        replyBtn = (Button) findViewById(R.id.reply_btn);
        // Pull-up loading is switched off on the list.
        receiveDetailSMS.setPullLoadEnable(false);
        receiveDetailSMS.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                receiveDetailSMS(userId);

            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                receiveDetailSMS(userId);
            }
        });
        detailAdapter = new OfficeReceiveDetailAdapter(this, contentList);
        receiveDetailSMS.setAdapter(detailAdapter);
    }

    public void setListener() {
        replyBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                Intent intent = new Intent();
                intent.setClass(OfficeReceiveDetailActivity.this, AddOfficeSMSActivity.class);
                // With no messages loaded there is nothing to reply to, so the prepared intent is
                // dropped without starting anything.
                if (contentList.isEmpty()) {
                    return;
                }
                // Index 0 is passed as the reply context under "workDate"; the cast needs WorkMsg
                // to implement Serializable.
                intent.putExtra("workDate", (Serializable) contentList.get(0));
                startActivity(intent);
            }
        });
    }

    /*收件箱详情短信*/
    public void receiveDetailSMS(long userId) {
        // Posts sender id, pageIndex and Consts.PAGE_SIZE to the received-detail endpoint. The
        // refresh indicator is stopped and the progress dialog is dismissed on success, on a
        // non-zero result and on a network error.
        CustomProgressDialogUtils.showProgressDialog(OfficeReceiveDetailActivity.this, "正在处理...");
        HashMap<String, String> map = new HashMap<>();
        map.put("sendUserId", userId + "");
        map.put("pageIndex", pageIndex + "");
        map.put("pageSize", Consts.PAGE_SIZE + "");
        LogUtils.d("发短信参数：" + map);
        WDJsonObjectRequest stringRequest = new WDJsonObjectRequest(
                Consts.INTERDACE_SERVER + "/" + Consts.OFFICE_RECEIVE_DETAIL,
                Request.Method.POST, map, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                receiveDetailSMS.stopRefresh();
                LogUtils.d("receiveDetailSMS：" + "response =" + response.toString());
                String desc = response.optString("desc");
                int result = response.optInt("result");
                if (result == 0) {
                    receiveDetailSMS.stopRefresh();
                    CustomProgressDialogUtils.dismissProgressDialog();
                    JSONObject body = response.optJSONObject("body");
                    JSONArray list = body.optJSONArray("list");
                    if (list != null) {
                        // Every successful response replaces the whole list instead of appending
                        // to it, so after a response for pageIndex 2 only that page's items
                        // remain.
                        contentList.clear();
                        for (int i = 0; i < list.length(); i++) {
                            try {
                                // An item that fails to parse is logged and skipped, so the list
                                // can be shorter than the returned array.
                                WorkMsg detail = WorkMsg.parseFromJson(list.getJSONObject(i));
                                contentList.add(detail);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The adapter is notified even when "list" was absent, in which case the old
                    // contents are left in place.
                    detailAdapter.notifyDataSetChanged();
                } else {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    ToastUtils.showToast(OfficeReceiveDetailActivity.this, desc);
                    receiveDetailSMS.stopRefresh();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                receiveDetailSMS.stopRefresh();
                StatusUtils.handleError(error, OfficeReceiveDetailActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(stringRequest, TAG);
    }
}
