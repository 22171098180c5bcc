/*
 * Shows a pull-to-refresh list of work messages from Consts.OFFICE_RECEIVE_LIST and opens or
 * deletes entries by their sender rather than by a message id. onCreateView wires the list view,
 * adapter and listeners, then queues a request for page pageIndex. Refresh resets pageIndex to 1
 * before requesting. Each successful response empties receiveList, refills it from the JSON body
 * and notifies the adapter that shares the list. A long press asks for confirmation, then posts a
 * delete keyed by the row's sendUserId and reloads the current page when the server reports
 * success.
 */
package com.cmcc.andedu_phone.fragment.sms;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.home.office.OfficeReceiveDetailActivity;
import com.cmcc.andedu_phone.adapter.home.OfficeReceiveAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.home.WorkMsg;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.dialog.CSDDialogwithBtn;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfficeReceiveFragment extends BaseFragment {
    private static final String TAG = "OfficeReceiveFragment";
    private XListView receiveSMS;
    private OfficeReceiveAdapter receiveAdapter;
    /**
     * Created once in initView and passed to the adapter; the response handler clears and refills
     * this same object rather than replacing it.
     */
    private List<WorkMsg> receiveList;
    private LinearLayout emptyLatout;
    private CSDDialogwithBtn dialog;
    private UserInfo userInfo;

    /**
     * One-based page number sent with each list request: refresh sets it to 1, load-more adds one,
     * and deletes reuse whatever value it holds.
     */
    private int pageIndex = 1;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_office_receive, container, false);
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        initView(view);
        setListener();
        // The views, list and adapter must already exist from initView when this response arrives;
        // autoRefresh is then called on the list view whose listener initView set up.
        receiveSMSList();
        receiveSMS.autoRefresh();
        return view;
    }

    public void initView(View view) {
        receiveSMS = (XListView) view.findViewById(R.id.office_receive_sms_list);
        emptyLatout = (LinearLayout) view.findViewById(R.id.empty_latout);
        // Load-more is passed false, yet onLoadMore below still advances pageIndex whenever it
        // runs.
        receiveSMS.setPullLoadEnable(false);
        receiveSMS.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh always goes back to page 1, e.g. from pageIndex 4 to 1, before
                // requesting.
                pageIndex = 1;
                receiveSMSList();
            }

            @Override
            public void onLoadMore() {
                // From page 1 this requests page 2; because the handler clears receiveList first,
                // page 2 replaces the rows shown rather than being appended.
                pageIndex++;
                receiveSMSList();
            }
        });
        receiveList = new ArrayList<WorkMsg>();
        receiveAdapter = new OfficeReceiveAdapter(getActivity(), receiveList);
        receiveSMS.setAdapter(receiveAdapter);
    }


    /**
     * A tap opens OfficeReceiveDetailActivity with the row's sender id and name; a long press
     * confirms and then deletes by that sender id.
     */
    public void setListener() {
        // XListView positions include its header row, hence position - 1
        receiveSMS.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), OfficeReceiveDetailActivity.class);
                // Both extras come from the same row, so the detail screen is identified by
                // sender, with no message id passed.
                intent.putExtra("sendUserId", receiveList.get(position - 1).getSendUserId());
                intent.putExtra("sendUserName", receiveList.get(position - 1).getSendUserName());
                startActivity(intent);
            }
        });

        receiveSMS.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                sureDialog(receiveList.get(position - 1).getSendUserId());
                // Returning true consumes the long press so the tap handler does not also open the
                // detail screen.
                return true;
            }
        });
    }

    private void sureDialog(final long sendUserId) {
        // A fresh dialog replaces the field on each long press; the click listeners read the field
        // when clicked, so they close the latest dialog.
        dialog = new CSDDialogwithBtn(getActivity(), null, "确认删除这条短信吗？", "取消", "确定", true, true, true, false);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Queues the delete and closes the dialog at once; the progress dialog shown by
                // deleteItemSMS stays up until the reply or error.
                deleteItemSMS(sendUserId);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    public void deleteItemSMS(long sendUserId) {
        CustomProgressDialogUtils.showProgressDialog(getActivity(), "正在删除...");
        HashMap<String, String> params = new HashMap<String, String>();
        // The long id is sent as decimal text, e.g. 1024 becomes "1024", under the name
        // "sendUserId".
        params.put("sendUserId", sendUserId + "");
        LogUtils.d("发短信参数：" + params);
        WDJsonObjectRequest request = new WDJsonObjectRequest(Consts.INTERDACE_SERVER + "/" +
                Consts.OFFICE_DELETE_RECEIVE_LIST,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("devuser：response =" + response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = response.optString("desc");
                // optInt gives 0 when "result" is missing or not numeric, which counts as success
                // here.
                int result = response.optInt("result");
                if (result == 0) {
                    ToastUtils.showToast(getActivity(), desc);
                    // Reloads with the current pageIndex, so after a load-more to page 3 it
                    // refetches page 3.
                    receiveSMSList();
                } else {
                    ToastUtils.showToast(getActivity(), desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure no rows change; StatusUtils handles the error, then the progress
                // dialog closes.
                StatusUtils.handleError(error, getActivity());
                CustomProgressDialogUtils.dismissProgressDialog();

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    public void receiveSMSList() {
        CustomProgressDialogUtils.showProgressDialog(getActivity());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", Consts.PAGE_SIZE + "");
        LogUtils.d("发短信参数：" + params);
        WDJsonObjectRequest request = new WDJsonObjectRequest(Consts.INTERDACE_SERVER + "/" +
                Consts.OFFICE_RECEIVE_LIST,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The progress dialog and refresh header are both stopped before the result is
                // inspected, so neither stays up on a failed result.
                CustomProgressDialogUtils.dismissProgressDialog();
                receiveSMS.stopRefresh();
                LogUtils.d("devuser：response =" + response.toString());
                String desc = response.optString("desc");
                int result = response.optInt("result");
                if (result == 0) {
                    receiveSMS.stopRefresh();
                    JSONObject body = response.optJSONObject("body");
                    JSONArray msgList = body.optJSONArray("workMsgList");
                    // Without "workMsgList" the rows and the visibility of both views stay
                    // unchanged, but the adapter is still notified.
                    if (msgList != null) {
                        receiveList.clear();
                        for (int i = 0; i < msgList.length(); i++) {
                            try {
                                // A malformed entry is logged and dropped; 8 entries with two bad
                                // ones give 6 rows.
                                WorkMsg smsent = WorkMsg.parseFromJson(msgList.getJSONObject(i));
                                receiveList.add(smsent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // An empty result swaps the list for emptyLatout; any row brings the list
                        // back and hides emptyLatout.
                        if (receiveList.size() > 0) {
                            emptyLatout.setVisibility(View.GONE);
                            receiveSMS.setVisibility(View.VISIBLE);
                        } else {
                            emptyLatout.setVisibility(View.VISIBLE);
                            receiveSMS.setVisibility(View.GONE);
                        }
                    }
                    receiveAdapter.notifyDataSetChanged();
                } else {
                    // A non-zero result shows the server's desc and leaves the rows unchanged.
                    ToastUtils.showToast(getActivity(), desc);
                    receiveSMS.stopRefresh();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request also stops the refresh header, then StatusUtils reports the
                // error.
                receiveSMS.stopRefresh();
                StatusUtils.handleError(error, getActivity());
                CustomProgressDialogUtils.dismissProgressDialog();

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
}
