/*
 * Shows an app's detail screen as a pull-to-refresh list. The app's id, name and group id arrive
 * as intent extras and are packed into an AppBean, which the adapter receives together with a
 * recommended-app list. onCreate wires the refresh listener and then calls autoRefresh, which
 * leads to fetchData. fetchData posts the current user's fields to the app-center list URL and, on
 * success, refills that shared list in place and notifies the adapter.
 */
package com.cmcc.andedu_phone.activity.a2_app;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.adapter.a2_app.AppDetailAdapter;
import com.cmcc.andedu_phone.base.BaseActivity;
import com.cmcc.andedu_phone.bean.a2_app.AppBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.widget.AndroidWindow;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AppDetailActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private MyRecyclerView recyclerView;
    private AppDetailAdapter mAdapter;
    private AppBean appBean;//应用信息包装类
    private List<AppBean> recommendAppList;//推荐应用列表
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_activity_common_recyclerview);
        AndroidWindow.assistActivity(findViewById(R.id.all_window));
        setTitle("应用详情");
        // A missing appId extra gives 0 and missing string extras give null; both are stored in
        // the bean unchanged.
        long appId = getIntent().getLongExtra("appId", 0);
        String appName = getIntent().getStringExtra("appName");
        String groupId = getIntent().getStringExtra("groupId");
        // userInfo must be set here before autoRefresh below, because fetchData reads its user id,
        // province id and role.
        userInfo = BaseApplication.getInstance().getCurrentAccount();

        smartRefreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recommendAppList = new ArrayList<>();
        //应用信息包对象
        appBean = new AppBean();
        appBean.setAppId(appId);
        appBean.setAppName(appName);
        appBean.setGroupId(groupId);
        // The adapter gets the same recommendAppList object that fetchData later clears and
        // refills, so the field is never reassigned.
        mAdapter = new AppDetailAdapter(this, appBean, recommendAppList, TAG);
        recyclerView.setAdapter(mAdapter);


        smartRefreshLayout.setBackgroundColor(getResources().getColor(R.color.edu_white));

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                fetchData();
            }
        });
        // Starts the first load as soon as the screen opens; the listener set above turns it into
        // a fetchData call.
        smartRefreshLayout.autoRefresh();
    }


    /**
     * Each call builds a new POST and queues it under TAG. It sends fixed values platformId 1,
     * terminalType 2 and type 0 alongside the user's fields.
     */
    private void fetchData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userInfo.getUserId()));
        params.put("provinceId", String.valueOf(userInfo.getProvinceId()));
        params.put("platformId", "1");
        params.put("terminalType", "2");
        params.put("role", String.valueOf(userInfo.getRole()));
        params.put("type", "0");
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.getInstance().appCenterList, Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The spinner is stopped first, in both the success and the error callback,
                // whatever the ret code is.
                smartRefreshLayout.finishRefresh();
                String msg = response.optString("msg");
                int ret = response.optInt("ret");
                // ret 0 means success. Any other value leaves the list as it was and shows the
                // server's msg as a toast.
                if (ret == 0) {
                    List<AppBean> list = AppBean.parseFromJsonArrayForList(response.optJSONArray("appList"));
                    // Fewer than ten items disables load-more; for example, seven apps turn it
                    // off. Nothing here turns it back on.
                    if (list.size() < 10) {
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                    // Old items are dropped before the new ones are added, so a refresh replaces
                    // the list rather than appending to it.
                    recommendAppList.clear();
                    if (list.size() == 0) {
                        recyclerView.showEmpty("暂无教育资讯内容");
                    } else {
                        recyclerView.showData();
                    }
                    recommendAppList.addAll(list);
                    mAdapter.notifyDataSetChanged();

                } else {
                    ToastUtils.showToast(AppDetailActivity.this, msg);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                smartRefreshLayout.finishRefresh();
                // On a network or HTTP failure the list shows its error view but keeps its
                // previous items.
                recyclerView.showErrorView();
                StatusUtils.handleError(error, AppDetailActivity.this);
            }
        });

        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
}
