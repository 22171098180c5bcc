/*
 * Shows a pull-to-refresh list of work messages fetched from Consts.OFFICE_ALREADY_LIST, and lets
 * the user open or delete an entry. onCreateView builds the list view, adapter and listeners, then
 * queues a request for page pageIndex. The refresh listener resets pageIndex to 1 and requests
 * again. Each successful list response empties alreadyList, refills it from the JSON body and
 * notifies the adapter built over that list. A long press opens a confirmation dialog whose OK
 * button posts a delete by msgId and, on success, requests the list again with the unchanged
 * pageIndex.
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
import com.cmcc.andedu_phone.activity.home.office.OfficeAlreadyDetailActivity;
import com.cmcc.andedu_phone.adapter.home.OfficeAlreadyAdapter;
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

public class OfficeAlreadyFragment extends BaseFragment {
    private static final String TAG = "OfficeAlreadyFragment";
    private XListView alreadySMS;
    private OfficeAlreadyAdapter alreadyAdapter;
    /**
     * Created once in initView and handed to the adapter; the response handler only clears and
     * refills this same object before notifying the adapter.
     */
    private List<WorkMsg> alreadyList;
    private CSDDialogwithBtn dialog;
    private LinearLayout emptyLatout;
    private UserInfo userInfo;

    /**
     * One-based page number sent with each list request. Refresh resets it to 1, load-more
     * increments it, and a delete leaves it unchanged.
     */
    private int pageIndex = 1;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_office_already, container, false);
        userInfo =BaseApplication.getInstance().getCurrentAccount();
        initView(view);
        setListener();
        // initView must run before this so the list view, list and adapter exist when the response
        // arrives; autoRefresh is then invoked on the list view whose listener initView
        // registered.
        alreadySMSList();
        alreadySMS.autoRefresh();
        return view;
    }

    public void initView(View view) {
        alreadySMS = (XListView) view.findViewById(R.id.office_already_sms_list);
        emptyLatout = (LinearLayout) view.findViewById(R.id.empty_latout);
        // Load-more is passed false here, while onLoadMore below still advances pageIndex whenever
        // it is called.
        alreadySMS.setPullLoadEnable(false);
        alreadySMS.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Resetting first makes a refresh fetch page 1 even after load-more calls moved
                // pageIndex to, say, 3.
                pageIndex = 1;
                alreadySMSList();
            }

            @Override
            public void onLoadMore() {
                // Incrementing before the request means that from page 1 this sends pageIndex 2.
                // Because the handler clears alreadyList first, that page replaces the shown rows
                // instead of adding to them.
                pageIndex++;
                alreadySMSList();
            }
        });
        alreadyList = new ArrayList<WorkMsg>();
        alreadyAdapter = new OfficeAlreadyAdapter(getActivity(), alreadyList);
        alreadySMS.setAdapter(alreadyAdapter);
    }


    /**
     * A tap opens OfficeAlreadyDetailActivity with the row's msgId as the "msgId" extra; a long
     * press asks for confirmation before deleting that message.
     */
    public void setListener() {
        // XListView positions include its header row, hence position - 1
        alreadySMS.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), OfficeAlreadyDetailActivity.class);
                intent.putExtra("msgId", alreadyList.get(position - 1).getMsgId());
                startActivity(intent);
            }
        });
        alreadySMS.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                sureDialog(alreadyList.get(position - 1).getMsgId());
                // Returning true consumes the long press, so the ordinary item click does not also
                // fire and open the detail screen.
                return true;
            }
        });
    }

    private void sureDialog(final String msgId) {
        // A new dialog is built on every long press and stored in the field; both listeners read
        // the field when clicked, so they act on the most recently built dialog.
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
                // The delete is only queued here, and the dialog closes at once without waiting
                // for the reply; the progress dialog shown by deleteItemSMS covers the wait.
                deleteItemSMS(msgId);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    public void deleteItemSMS(String msgId) {
        CustomProgressDialogUtils.showProgressDialog(getActivity(), "正在删除...");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("msgId", msgId);
        LogUtils.d("发短信参数：" + params);
        WDJsonObjectRequest request = new WDJsonObjectRequest(Consts.INTERDACE_SERVER + "/" +
                Consts.OFFICE_DELETE_ALREADY_LIST,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                LogUtils.d("devuser：response =" + response.toString());
                CustomProgressDialogUtils.dismissProgressDialog();
                String desc = response.optString("desc");
                // optInt yields 0 when "result" is absent or not numeric, so such a response takes
                // the success branch.
                int result = response.optInt("result");
                if (result == 0) {
                    ToastUtils.showToast(getActivity(), desc);
                    // Reloads using the current pageIndex, so after a load-more to page 2 it
                    // refetches page 2, not page 1.
                    alreadySMSList();
                } else {
                    ToastUtils.showToast(getActivity(), desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the rows are left as they were; StatusUtils reports the error and the
                // progress dialog is closed.
                StatusUtils.handleError(error, getActivity());
                CustomProgressDialogUtils.dismissProgressDialog();

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

    public void alreadySMSList() {
        CustomProgressDialogUtils.showProgressDialog(getActivity());
        HashMap<String, String> params = new HashMap<String, String>();
        // Both values go as decimal strings, e.g. pageIndex 1 becomes "1".
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", Consts.PAGE_SIZE + "");
        LogUtils.d("发短信参数：" + params);
        WDJsonObjectRequest request = new WDJsonObjectRequest(Consts.INTERDACE_SERVER + "/" +
                Consts.OFFICE_ALREADY_LIST,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Stopping the refresh first means the refresh header stops on every response
                // path, success or not.
                alreadySMS.stopRefresh();
                CustomProgressDialogUtils.dismissProgressDialog();
                LogUtils.d("devuser：response =" + response.toString());
                String desc = response.optString("desc");
                int result = response.optInt("result");
                if (result == 0) {
                    alreadySMS.stopRefresh();
                    JSONObject body = response.optJSONObject("body");
                    JSONArray msgList = body.optJSONArray("workMsgList");
                    // If "workMsgList" is missing, alreadyList and both views' visibility stay as
                    // they were, though the adapter is still notified below.
                    if (msgList != null) {
                        alreadyList.clear();
                        for (int i = 0; i < msgList.length(); i++) {
                            try {
                                // A malformed entry is logged and skipped, so 10 entries with one
                                // bad one yield 9 rows.
                                WorkMsg smsent = WorkMsg.parseFromJson(msgList.getJSONObject(i));
                                alreadyList.add(smsent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Zero rows shows emptyLatout and hides the list; one or more rows does
                        // the reverse.
                        if (alreadyList.size() > 0) {
                            emptyLatout.setVisibility(View.GONE);
                            alreadySMS.setVisibility(View.VISIBLE);
                        } else {
                            emptyLatout.setVisibility(View.VISIBLE);
                            alreadySMS.setVisibility(View.GONE);
                        }
                    }
                    alreadyAdapter.notifyDataSetChanged();
                } else {
                    // A non-zero result only shows the server's desc and does not touch the rows.
                    ToastUtils.showToast(getActivity(), desc);
                    alreadySMS.stopRefresh();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failed requests also stop the refresh header before StatusUtils handles the
                // error.
                alreadySMS.stopRefresh();
                StatusUtils.handleError(error, getActivity());
                CustomProgressDialogUtils.dismissProgressDialog();

            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
}
