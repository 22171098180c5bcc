/*
 * Lists the messages received from parents for the current account and opens the conversation with
 * a sender on tap. onCreate creates smsList and hands it to ReceiveSMSAdapter in initView, then
 * loads the list and wires the listeners. Each load, at start or from pull-to-refresh, posts the
 * userId and, on success, clears and refills that same list in place. Loading more is disabled, so
 * the whole list comes back in one response. The progress dialog and the list's refresh indicator
 * are both stopped on every response, success or error.
 */
package com.cmcc.andedu_phone.activity.home.sms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.home.ReceiveSMSAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.ReceiveSMS;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName ParentSMSActivity
 * @Decription 接收到的家长短信列表
 */
public class ParentSMSActivity extends BaseActivity {

    private XListView receiveSMS;
    private ReceiveSMSAdapter adapter;
    /**
     * Shared with the adapter, so it is only changed in place and never reassigned.
     */
    private List<ReceiveSMS> smsList;
    /**
     * Empty-state view, swapped with the list depending on whether the last load returned any
     * messages.
     */
    private LinearLayout noContent;
    private UserInfo userInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_parent_sms);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle(R.string.home_sms);
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        smsList = new ArrayList<ReceiveSMS>();

        initView();
        getReceiveSMSList();
        setListener();
    }

    /**
     * view初始化
     */
    public void initView() {
        receiveSMS = (XListView) findViewById(R.id.home_parent_sms_list);
        noContent = (LinearLayout) findViewById(R.id.no_content);
        adapter = new ReceiveSMSAdapter(ParentSMSActivity.this, smsList);
        receiveSMS.setAdapter(adapter);
    }

    /**
     * 设置监听
     */
    public void setListener() {
        // With pull-up loading off, onLoadMore stays empty and only pull-down refresh triggers a
        // reload.
        receiveSMS.setPullLoadEnable(false);
        receiveSMS.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {
                // A refresh reuses the initial load, so it also shows the progress dialog.
                getReceiveSMSList();
            }

            @Override
            public void onLoadMore() {

            }

        });

        receiveSMS.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position,
                                      long id) {
                Intent intent = new Intent();
                // The tap position is reduced by one before indexing smsList: position 1 opens
                // smsList.get(0), so position 0 is never treated as a message row.
                intent.putExtra("receiveId", smsList.get(position - 1).getSendUserId());
                intent.putExtra("receiveName", smsList.get(position - 1).getSendUserName());
                // The sender's id and name go out under the receiveId and receiveName keys.
                intent.setClass(ParentSMSActivity.this, ParentSMSHistoryActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * 获取已收短信列表
     */
    public void getReceiveSMSList() {
        CustomProgressDialogUtils.showProgressDialog(this);
        Map<String, String> params = new HashMap<String, String>();
        if (userInfo != null) {
            params.put("userId", userInfo.getUserId() + "");
        }
        //请求listview的数据
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER + "/" + Consts.SERVER_GETALLREADYLIST,
                Request.Method.POST, params, false, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("response=" + response);
                String desc = response.optString("desc");
                // Dismissed before checking result, so the dialog closes on both outcomes.
                CustomProgressDialogUtils.dismissProgressDialog();
                int result = response.optInt("result");
                if (result == 0) {
                    receiveSMS.stopRefresh();
                    JSONObject body = response.optJSONObject("body");
                    JSONArray items = body.optJSONArray("smsList");
                    // A successful response with no smsList array leaves the previous entries and
                    // the view visibility unchanged.
                    if (items != null) {
                        // Cleared before refilling, so a refresh replaces the old entries rather
                        // than appending to them.
                        smsList.clear();
                        for (int i = 0; i < items.length(); i++) {
                            try {
                                JSONObject item = items.getJSONObject(i);
                                ReceiveSMS cctv = ReceiveSMS.parseFromJson(item);
                                smsList.add(cctv);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // An array with zero items hides the list and shows noContent; one or more
                        // items do the reverse.
                        if (smsList.size() > 0) {
                            noContent.setVisibility(View.GONE);
                            receiveSMS.setVisibility(View.VISIBLE);
                        } else {
                            noContent.setVisibility(View.VISIBLE);
                            receiveSMS.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    //数据请求失败
                    receiveSMS.stopRefresh();
                    ToastUtils.showToast(ParentSMSActivity.this, desc);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                CustomProgressDialogUtils.dismissProgressDialog();
                receiveSMS.stopRefresh();
                // 处理异常
                StatusUtils.handleError(error, ParentSMSActivity.this);
            }
        }
        );
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
}
