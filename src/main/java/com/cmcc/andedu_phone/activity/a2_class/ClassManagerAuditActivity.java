/*
 * Shows a class's pending applications. onCreate reads the class id from the intent, binds the
 * recycler view and loads the list from the server. initAuditListData posts the class id, turns
 * each entry of the reply's body.data into a bean in mDataList, and then either hands the list to
 * the adapter or shows an empty message. The same load runs again whenever an EventBus event of
 * type 21 arrives, so the list refreshes after changes made elsewhere. The EventBus registration
 * lasts from onCreate to onDestroy.
 */
package com.cmcc.andedu_phone.activity.a2_class;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_class.ClassManagerAuditAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_class.AuditListBean;
import com.cmcc.andedu_phone.consts.EventCenter;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.CustomProgressDialogUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassManagerAuditActivity extends BaseActivity {
    @BindView(R.id.rv_audit_list)
    MyRecyclerView rvAuditList;

    /**
     * Shared by the adapter and every reload; each load clears it first and refills it from the
     * reply.
     */
    private List<AuditListBean.BodyBean.DataBean> mDataList = new ArrayList<>();
    private ClassManagerAuditAdapter mClassManagerAuditAdapter;
    /**
     * Set once in onCreate from the "classId" extra and sent with every load.
     */
    private String mClassId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_class_manager_audit);
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this);
        setTitleWhite("待审核列表");
        Bundle extras = getIntent().getExtras();
        // Must be read before initAuditListData runs, since the request body depends on it.
        mClassId = extras.getString("classId");
        initView();
        initAuditListData();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvAuditList.setLayoutManager(linearLayoutManager);
        mClassManagerAuditAdapter = new ClassManagerAuditAdapter(this, mDataList);
        rvAuditList.setOverScrollMode(View.OVER_SCROLL_NEVER);//避免滑动边沿提示
        rvAuditList.setAdapter(mClassManagerAuditAdapter);
    }

    private void initAuditListData() {
        // Cleared before the request goes out, so entries from an earlier load never mix with the
        // new ones.
        mDataList.clear();
        String url = UrlConsts.getInstance().CLASS_MANAGER_AUDIT;
        CustomProgressDialogUtils.showProgressDialog(this, "数据加载中...");
        HashMap<String, String> hashMap = new HashMap<>();
        LogUtils.e("TAG", "mClassId" + mClassId);
        // String.valueOf turns a null id into the text "null" rather than failing.
        hashMap.put("classId", String.valueOf(mClassId));
        WDStringJsonObjectRequest jsonObjectRequest = new WDStringJsonObjectRequest(url, Request.Method.POST, hashMap, true,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        LogUtils.e("TAG", result.toString());
                        CustomProgressDialogUtils.dismissProgressDialog();
                        // A result code of 0 means success, and any other code goes to
                        // StatusUtils.handleStatus. A success whose body is missing leaves the
                        // view unchanged.
                        if (0 == result.optInt("result")) {
                            JSONObject body = result.optJSONObject("body");
                            if (body != null) {
                                JSONArray data = body.optJSONArray("data");
                                if (data != null && data.length() > 0) {
                                    rvAuditList.showData();
                                    for (int i = 0; i < data.length(); i++) {
                                        AuditListBean.BodyBean.DataBean dataBean = new AuditListBean.BodyBean.DataBean();
                                        // An entry that fails to read is logged and skipped, so
                                        // one bad entry does not drop the rest. Keys missing from
                                        // an entry become empty strings through optString.
                                        try {
                                            JSONObject o = (JSONObject) data.get(i);
                                            String applyUserName = o.optString("applyUserName");
                                            String applyDate = o.optString("applyDate");
                                            String applyId = o.optString("applyId");
                                            String classId = o.optString("classId");
                                            dataBean.setApplyUserName(applyUserName);
                                            dataBean.setApplyDate(applyDate);
                                            dataBean.setApplyId(applyId);
                                            dataBean.setClassId(classId);
                                            mDataList.add(dataBean);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The adapter is refreshed once, after the loop, with all
                                    // parsed entries.
                                    mClassManagerAuditAdapter.updateData(mDataList);
                                } else {
                                    // Reached when data is absent or has no entries.
                                    rvAuditList.showEmpty("暂无数据");
                                }
                            }
                        } else {
                            StatusUtils.handleStatus(result, ClassManagerAuditActivity.this);
                        }
                        CustomProgressDialogUtils.dismissProgressDialog();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network or server errors are reported and the progress dialog is closed, leaving
                // mDataList empty after the clear above.
                StatusUtils.handleError(volleyError, ClassManagerAuditActivity.this);
                CustomProgressDialogUtils.dismissProgressDialog();
            }
        });
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest, TAG);
    }


    /**
     * EventBus事件订阅者
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventBus(EventCenter eventCenter) {
        // Only type 21 reloads the list. ThreadMode.POSTING runs this handler on the thread that
        // posted the event, so the request is started from that thread.
        switch (eventCenter.getEventType()) {
            case 21:
                initAuditListData();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops reloads from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
