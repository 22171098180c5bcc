/*
 * Lists the SMS messages sent by the current account, loading page 1 when the view is created and
 * again on each pull-to-refresh. onCreateView reads the account, then initView wires the list,
 * adapter and empty-state layout before getAlreadySMSList fires. The response replaces smsList and
 * switches between the list and the empty layout. Load-more is disabled and its callback does
 * nothing, so at most the first PAGE_SIZE messages are requested. Tapping a row opens
 * AlreadySMSDetailActivity with that message's msgId.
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
import com.cmcc.andedu_phone.activity.home.sms.AlreadySMSDetailActivity;
import com.cmcc.andedu_phone.adapter.home.AlreadySMSAdapter;
import com.cmcc.andedu_phone.base.BasePagerFragment;
import com.cmcc.andedu_phone.bean.home.AlreadySMS;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.OnSingleItemClickListener;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已发的短信
 *
 */
public class AlreadySMSFragment extends BasePagerFragment {

    private static final String TAG = "AlreadySMSFragment";
    private XListView alreadySMS;

    private List<AlreadySMS> smsList;//已发短信
    private LinearLayout emptyLatout; //空页面布局

    private AlreadySMSAdapter smsAdapter;
    private UserInfo userInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sms_already, container, false);

        // Read once per view creation; a later change of account is used only after the view is
        // created again.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        initView(view);
        // Must follow initView, because the callbacks use alreadySMS, emptyLatout, smsList and
        // smsAdapter.
        getAlreadySMSList();
        setListener();

        return view;
    }

    public void initView(View view) {
        alreadySMS = (XListView) view.findViewById(R.id.already_sms_list);
        emptyLatout = (LinearLayout) view.findViewById(R.id.empty_latout);

        alreadySMS.setPullLoadEnable(false);
        alreadySMS.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getAlreadySMSList();
            }

            @Override
            public void onLoadMore() {

            }
        });

        smsList = new ArrayList<>();
        smsAdapter = new AlreadySMSAdapter(mActivity, smsList);
        alreadySMS.setAdapter(smsAdapter);
    }

    public void setListener() {
        alreadySMS.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void doOnItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();

                // The row at position n maps to smsList index n-1.
                intent.putExtra("msgId", smsList.get(position - 1).getMsgId());
                intent.setClass(mActivity, AlreadySMSDetailActivity.class);
                startActivity(intent);
            }
        });
    }


    //获得已发短信列表
    public void getAlreadySMSList() {
        // The dialog is shown on every load, including pull-to-refresh.
        CustomProgressDialogUtils.showProgressDialog(getContext());
        Map<String, String> map = new HashMap<>();

        // Without an account the map stays empty, and the request is sent with no parameters.
        if (userInfo != null) {
            map.put("isTiming", "1");
            map.put("userId", userInfo.getUserId() + "");
            map.put("pageSize", Consts.PAGE_SIZE + "");
            // The page is always 1, and isTiming is always sent as "1".
            map.put("page", 1 + "" + "");
        }
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(Consts.INTERDACE_SERVER+"/"+ Consts.SERVER_GETSMSLIST, Request.Method.POST, map, false, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                LogUtils.d("已发短信：response=" + jsonObject);

                String desc = jsonObject.optString("desc");
                int result = jsonObject.optInt("result");
                if (result == 0) {
                    alreadySMS.stopRefresh();
                    CustomProgressDialogUtils.dismissProgressDialog();

                    JSONObject bodyObj = jsonObject.optJSONObject("body");
                    JSONArray smsArray = bodyObj.optJSONArray("smsList");
                    // If smsList is missing from the body, the list and the visibility of both
                    // views stay as they were, but the adapter is still notified.
                    if (smsArray != null) {
                        // Replaces rather than appends, so a refresh never duplicates rows.
                        smsList.clear();

                        for (int i = 0; i < smsArray.length(); i++) {
                            // An entry that fails to parse is skipped, and the remaining entries
                            // still load.
                            try {
                                JSONObject temObj = smsArray.getJSONObject(i);
                                AlreadySMS templates = AlreadySMS.parseFromJson(temObj);
                                smsList.add(templates);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // For example, zero parsed entries shows the empty layout and hides the
                        // list.
                        if (smsList.size() > 0) {
                            emptyLatout.setVisibility(View.GONE);
                            alreadySMS.setVisibility(View.VISIBLE);
                        } else {
                            emptyLatout.setVisibility(View.VISIBLE);
                            alreadySMS.setVisibility(View.GONE);
                        }
                    }
                    smsAdapter.notifyDataSetChanged();
                } else {
                    CustomProgressDialogUtils.dismissProgressDialog();
                    // The server's desc is shown as a toast, and the current rows are kept.
                    ToastUtils.showToast(mActivity, desc);
                    alreadySMS.stopRefresh();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                CustomProgressDialogUtils.dismissProgressDialog();
                alreadySMS.stopRefresh();
                StatusUtils.handleError(volleyError, mActivity);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
}
