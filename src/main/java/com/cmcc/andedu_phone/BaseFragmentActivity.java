/*
 * Base activity that records entry and leave times as formatted strings across the lifecycle. On
 * every pause, when an account is logged in, it posts a page-visit record through the app's Volley
 * queue. startTime is rewritten in onCreate, onStart and onResume, so the value sent is that of
 * the latest resume. leaveTime is set in onPause before sending; the later writes in onStop and
 * onDestroy are not sent unless another pause follows.
 */
package com.cmcc.andedu_phone;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.bean.login.UserInfo;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.http.WDMicroServiceRequest;
import com.cmcc.andedu_phone.utils.ChannelUtil;
import com.cmcc.andedu_phone.utils.MoblieUtils;
import com.cmcc.andedu_phone.utils.StatusUtils;
import com.cmcc.andedu_phone.utils.TimeUtils;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 页面停留时长统计上报
 */
public class BaseFragmentActivity extends FragmentActivity {

    public static final String TAG = BaseFragmentActivity.class.getSimpleName();

    /**
     * Both start as empty strings and are filled by the lifecycle hooks; they are public, so
     * subclasses can read or override them.
     */
    public String startTime = "";//app页面进入时间
    public String leaveTime = "";//app页面离开

    /**
     * Refreshed on each pause; getAppPageTime dereferences it and is only called when it is
     * non-null.
     */
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //用户行为页面时长统计
        startTime = TimeUtils.stampToDate(System.currentTimeMillis());
    }

    @Override
    protected void onStart() {
        super.onStart();
        //用户行为页面时长统计
        startTime = TimeUtils.stampToDate(System.currentTimeMillis());
    }

    @Override
    protected void onResume() {
        // Resume is the last of the entry hooks, so it fixes the enter time for the next report.
        super.onResume();
        //用户行为页面时长统计
        startTime = TimeUtils.stampToDate(System.currentTimeMillis());
    }

    @Override
    protected void onPause() {
        super.onPause();
        //用户行为页面时长统计
        leaveTime = TimeUtils.stampToDate(System.currentTimeMillis());

        // With no current account the visit is not reported.
        userInfo = BaseApplication.getInstance().getCurrentAccount();
        if (userInfo != null) {
            getAppPageTime();//用户行为页面时长统计
        }

    }

    @Override
    protected void onStop() {
        // Set after the report has already gone out in onPause.
        super.onStop();
        leaveTime = TimeUtils.stampToDate(System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        leaveTime = TimeUtils.stampToDate(System.currentTimeMillis());
    }

    /**
     * 用户行为页面时长统计
     */
    protected void getAppPageTime() {

        String url = Consts.INTERDACE_SERVER + Consts.SERVER_PUBLIC;

        HashMap<String, String> params = new HashMap<>();
        // getClass gives the runtime subclass, so each derived activity reports its own simple
        // name.
        params.put("pageUrl", this.getClass().getSimpleName());
        params.put("pageUrlPattern", "客户端访问");
        // MAC address on Wi-Fi, IP on mobile data, otherwise an empty string.
        params.put("operIp", getNetWorkStatus());
        // The string concatenation turns the value into text, and gives "null" if it is a null
        // object.
        params.put("provinceId", "" + userInfo.getProvinceId());
        params.put("cityId", userInfo.getCityId());
        params.put("pageVisitTime", startTime);
        params.put("enterTime", startTime);
        params.put("leaveTime", leaveTime);
        params.put("pageTitle", this.getClass().getSimpleName());
        params.put("userId", "" + userInfo.getUserId());
        params.put("operTime", TimeUtils.stampToDate(System.currentTimeMillis()));
        params.put("deviceType", "APP");
        params.put("dataType", "app");
        params.put("visitId", BaseApplication.getInstance().getImei());
        params.put("system", "android");
        params.put("browser", "1");
        params.put("channel", ChannelUtil.getChannel(this));
        params.put("sessionId", userInfo.getToken());//用户登录token

        // 日志中不输出token
        HashMap<String, String> loggedParams = new HashMap<>(params);
        // A copy is trimmed, so the token is still sent but not logged.
        loggedParams.remove("sessionId");
        LogUtils.d("参数信息：" + loggedParams);

        // POSTs the params; the success handler only logs, and errors go to
        // StatusUtils.handleError with this activity.
        WDMicroServiceRequest request = new WDMicroServiceRequest(url, Request.Method.POST, params, "log_url", "/statistic/log/userVisit", new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                LogUtils.d("统计页面停留时长：" + jsonObject);
                jsonObject.optString("msg");
                jsonObject.optInt("ret");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                StatusUtils.handleError(error, BaseFragmentActivity.this);
            }
        });

        // Tagged with TAG, the simple name of this base class.
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }


    /*
     * 获取本机地址：wifi下为MAC地址，数据网络下为IP地址*/
    public String getNetWorkStatus() {
        String ip = "";
        //获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        //获取NetworkInfo对象
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, a disconnected one, or a type other than Wi-Fi or mobile all leave ip
        // empty.
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                //判断是否为wifi
                ip = MoblieUtils.getLocalMacAddress(this);
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                //判断是否为数据网络
                ip = MoblieUtils.getLocalIpAddress();
            }
        }
        return ip;
    }

}
