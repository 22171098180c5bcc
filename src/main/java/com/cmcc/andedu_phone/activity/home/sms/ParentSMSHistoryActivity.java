/*
 * Shows the SMS history for one sender, whose display name becomes the title and whose id drives
 * the query. onCreate reads the name and id from the intent extras and sets up a pull-to-refresh
 * XListView bound to smsList through the adapter. It then requests the first page. Each request
 * posts sendUserId to the SMS list endpoint; the reply rebuilds smsList from body.smsList and
 * shows or hides the empty placeholder. Only pull-to-refresh is offered, so onRefresh is how the
 * user reloads.
 */
package com.cmcc.andedu_phone.activity.home.sms;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.ParentSMSHistoryAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.home.ParentHistorySMS;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.xlistview.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParentSMSHistoryActivity extends BaseActivity
        implements XListView.IXListViewListener {
    /**
     * Intent extra keys: a caller starting this screen puts the sender's display name under
     * receiveName and the sender's id as a long under receiveId.
     */
    public static final String RECEIVERID = "receiveId";
    public static final String RECEIVERNAME = "receiveName";
    private ParentSMSHistoryAdapter mAdapter;
    /**
     * Shared with mAdapter by reference, so every change here must be followed by
     * notifyDataSetChanged before the list view shows it.
     */
    private ArrayList<ParentHistorySMS> smsList;
    /**
     * Read from receiveId and sent as sendUserId; Bundle.getLong yields 0 when the key is absent.
     */
    private long teacherId;
    private String teacherName;
    private long userId;
    /**
     * Set back to 1 by onRefresh; the request itself carries only sendUserId.
     */
    private long pageIndex = 1;
    private long pageCount = 1;

    private XListView listView;
    private LinearLayout emptyLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_sms_history);
        AndroidWindow.assistActivity(
                findViewById(R.id.all_window));
        // initPara must run first so teacherId is set before getListFromNetwork builds its
        // parameters.
        initPara();
        initView();
        getListFromNetwork(1);
    }

    private void initPara() {
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no sender to query, so the screen logs the problem and finishes.
        if (bundle == null) {
            LogUtils.e("no extras");
            finish();
            return;
        }
        this.teacherName = bundle.getString(RECEIVERNAME);
        this.teacherId = bundle.getLong(RECEIVERID);
        setTitle(teacherName);
    }

    private void initView() {
        emptyLayout = (LinearLayout) findViewById(R.id.ly_parent_sms_empty);
        listView = (XListView) findViewById(android.R.id.list);
        smsList = new ArrayList<>();
        mAdapter = new ParentSMSHistoryAdapter(this,smsList);
        listView.setAdapter(mAdapter);
        listView.setDivider(null);
        listView.setXListViewListener(this);
        // Footer loading is turned off and header refresh is turned on; both response handlers set
        // this same pair again after every request.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying before the request removes the old rows at once instead of
        // waiting for the reply.
        smsList.clear();
        mAdapter.notifyDataSetChanged();
        pageIndex = 1;
        getListFromNetwork(1);
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Called from both response paths. It ends whichever header or footer animation is running and
     * stamps the header with the current time in yyyy-MM-dd HH:mm:ss form.
     */
    private void onLoad() {
        listView.stopRefresh();
        listView.stopLoadMore();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = format.format(new Date());
        listView.setRefreshTime(str);
    }

    /**
     * A msgid of 1, which every call here passes, marks a first-page load: success replaces the
     * list instead of appending, and a failed or errored reply empties it. The progress dialog
     * shown here is dismissed at the start of both listeners.
     */
    private void getListFromNetwork(final long msgid) {
        CustomProgressDialogUtils.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("sendUserId", ""+teacherId);
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(
                Consts.INTERDACE_SERVER + "/"+Consts.SERVER_SELECTSMSLIST,
                Request.Method.POST,
                params,
                false,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        onLoad();
                        LogUtils.d("家长短信--历史" + response);
                        String desc = response.optString("desc");
                        int result = response.optInt("result");
                        // A result of 0 marks success; any other value shows the server's desc
                        // text as a toast.
                        if (result == 0) {
                            if (msgid == 1) {
                                smsList.clear();
                            }
                            JSONObject body = response.optJSONObject("body");
                            JSONArray items = body.optJSONArray("smsList");
                            if (items != null) {
                                for (int i = 0; i < items.length(); i++) {
                                    JSONObject o = items.optJSONObject(i);
                                    // Null array slots are skipped, so smsList can end up with
                                    // fewer entries than items.length().
                                    if (o != null) {
                                        ParentHistorySMS m = ParentHistorySMS.parseFromJson(o);
                                        smsList.add(m);
                                    }
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.showToast(ParentSMSHistoryActivity.this, desc);
                            if (msgid == 1) {
                                smsList.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        // The placeholder follows the adapter after each reply: with zero rows it
                        // is shown, otherwise it is hidden.
                        if(mAdapter.isEmpty()){
                            emptyLayout.setVisibility(View.VISIBLE);
                        }else {
                            emptyLayout.setVisibility(View.GONE);
                        }
                        listView.setPullRefreshEnable(true);
                        listView.setPullLoadEnable(false);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CustomProgressDialogUtils.dismissProgressDialog();
                        StatusUtils.handleError(error, ParentSMSHistoryActivity.this);
                        // On a network or server error, a first-page load empties the list and
                        // shows the placeholder; with any other msgid the existing rows are kept.
                        if (msgid == 1) {
                            smsList.clear();
                            mAdapter.notifyDataSetChanged();
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                        onLoad();
                        listView.setPullRefreshEnable(true);
                        listView.setPullLoadEnable(false);
                    }
                });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }

}
