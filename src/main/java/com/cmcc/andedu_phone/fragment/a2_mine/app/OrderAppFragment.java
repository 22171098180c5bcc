/*
 * Lists the signed-in user's ordered applications with the same layout, adapter and endpoint as
 * the free-apps page. initView reads the account, registers the refresh listener and adapter, then
 * calls autoRefresh, which reaches loadData through onRefresh. loadData posts a signed request
 * whose callbacks act only while the fragment is visible, filling the adapter, showing an empty
 * message or reporting the error. onDestroyView unbinds the views and cancels pending requests
 * under TAG.
 */
package com.cmcc.andedu_phone.fragment.a2_mine.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.a2_main.LoginNewActivity;
import com.cmcc.andedu_phone.adapter.a2_mine.app.FreeAppAdapter;
import com.cmcc.andedu_phone.base.BaseFragment;
import com.cmcc.andedu_phone.bean.a2_mine.FreeAppBean;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.Buried;
import com.cmcc.andedu_phone.utils.GsonUtil;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.ToastUtils;
import com.cmcc.andedu_phone.utils.face.ApiRequestSigner;
import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 *  我的应用--定购应用
 */

public class OrderAppFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    MyRecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private View rootView;
    private UserInfo userInfo;
    private String userId = "";
    private String role = "";
    private FreeAppAdapter mAdapter;
    /**
     * Starts empty and is handed to the adapter; each successful load swaps in the parsed list by
     * reference.
     */
    private List<FreeAppBean.BodyBean.PgroupListBean> mDataList = new ArrayList<>();
    private String provinceCode = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("TAG","FreeAppFragment");
        // Only the first call inflates; binding and initView run on every call, so each new view
        // gets a fresh adapter and another automatic refresh.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.a2_fragment_free_app, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records an analytics event whenever the page becomes visible; only the second code
        // differs from the free-apps page.
        if (isVisibleToUser) {
            LogUtils.e("setUserVisibleHint","MINE_ACTION_ID_MY_APP_ORDER_APP");
            Buried.buried("A504", "A50400102");}
    }

    /**
     * 初始化
     */
    private void initView() {
        userInfo = BaseApplication.getInstance()
                .getCurrentAccount();
        if (userInfo != null) {
            userId = String.valueOf(userInfo.getUserId());
            role = String.valueOf(userInfo.getRole());
            provinceCode = userInfo.getProvinceId();
        } else {// 返回登录页面
            mActivity.startActivity(new Intent(mActivity, LoginNewActivity.class));
        }

        // 设置刷新
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        });

        mAdapter = new FreeAppAdapter(mActivity, mDataList, R.layout.a2_item_app_free);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(mAdapter);
        // Starts the first load through the refresh header, which stays shown until a callback
        // calls finishRefresh.
        smartRefresh.autoRefresh();
    }

    /**
     * 接口请求
     */
    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        LogUtils.e("TAG--","proviceCode" + provinceCode);
        params.put("userId", userId);
        params.put("platformId", "1");
        params.put("terminalType", "3");
        params.put("isNeedPage", "0");
        // isFree is the only parameter that differs from the free-apps page, which sends 1.
        params.put("isFree", "2");
        params.put("role", role);
        params.put("provinceId", provinceCode);

        // The signature covers only the entries already in the map, so new parameters must be put
        // before this call and sig added after it.
        String sig   = ApiRequestSigner.getins().signParams(BaseApplication.getInstance(), params);
        params.put("sig", sig);
        WDStringJsonObjectRequest appFreeRequest = new WDStringJsonObjectRequest(UrlConsts.getInstance().MY_APP,
                Request.Method.POST, params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // isVisible is false when the fragment is hidden, not added or its view is not
                // shown; the response is then dropped entirely, finishRefresh included, and the
                // list keeps its old data.
                if (isVisible()) {
                    String msg = response.optString("msg");
                    // optInt returns 0 for a missing or non-numeric ret, so such a response is
                    // treated as success.
                    int ret = response.optInt("ret");
                    if (ret == 0) {
                        smartRefresh.finishRefresh();
                        FreeAppBean freeAppBean = GsonUtil.parseJsonWithGson(response.toString(), FreeAppBean.class);
                        if (freeAppBean != null) {
                            List<FreeAppBean.BodyBean.PgroupListBean> pgroupListBeans = freeAppBean.getBody().getPgroupList();
                            // A null or empty group list shows the empty message; otherwise the
                            // recycler switches to its data state and the adapter gets the new
                            // list.
                            if (pgroupListBeans != null && pgroupListBeans.size() > 0) {
                                mDataList = freeAppBean.getBody().getPgroupList();
                                recyclerView.showData();
                                mAdapter.setUpdateData(mDataList);
                            } else {
                                recyclerView.showEmpty("暂无任何应用");
                            }

                        }
                    } else {
                        smartRefresh.finishRefresh();
                        ToastUtils.showToast(mActivity, msg);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // The same visibility check guards errors, so a hidden page neither ends the
                // refresh nor reports the failure.
                if (isVisible()) {
                    smartRefresh.finishRefresh();
                    StatusUtils.handleError(e,mActivity);
                }
            }
        });
        BaseApplication.getInstance().addToRequestQueue(appFreeRequest,TAG);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling under the queueing TAG keeps Volley from delivering callbacks to views that
        // unbind has just cleared.
        unbinder.unbind();
        BaseApplication.getInstance().cancelPendingRequests(TAG);
    }
}
