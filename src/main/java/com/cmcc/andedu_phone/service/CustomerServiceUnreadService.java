package com.cmcc.andedu_phone.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.bean.a2_main.CustomerServiceRedPointEvent;
import com.cmcc.andedu_phone.consts.UrlConsts;
import com.cmcc.andedu_phone.http.WDStringJsonObjectRequest;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Polls the unread messages of the open customer-service session (the serialNo that the service
 * page stored in the "CustomerServiceUnread" preferences) and posts the count as a
 * CustomerServiceRedPointEvent for the home page badge. Bound by MainActivity, which stops it while
 * the service page is open and restarts it afterwards.
 */
public class CustomerServiceUnreadService extends Service {

    private static final String TAG = "CustomerServiceUnreadService";
    private static final long POLL_INTERVAL = 30 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            fetchData();
            handler.postDelayed(this, POLL_INTERVAL);
        }
    };

    public class CsBinder extends Binder {

        /**
         * Queries once now and keeps polling.
         */
        public void callFetchData() {
            callPoll(true);
        }

        /**
         * (Re)starts polling, with the first query now or after one interval.
         */
        public void callPoll(boolean rightNow) {
            handler.removeCallbacks(pollTask);
            handler.postDelayed(pollTask, rightNow ? 0 : POLL_INTERVAL);
        }

        public void setStop() {
            handler.removeCallbacks(pollTask);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new CsBinder();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(pollTask);
        BaseApplication.getInstance().cancelPendingRequests(TAG);
        super.onDestroy();
    }

    private void fetchData() {
        final SharedPreferences sp = getSharedPreferences("CustomerServiceUnread", Context.MODE_PRIVATE);
        String serialNo = sp.getString("serialNo", "-1");
        if ("-1".equals(serialNo) || BaseApplication.getInstance().getCurrentAccount() == null) {
            // no open session
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("serialNo", serialNo);
        params.put("servicType", sp.getString("servicType", "-1"));
        params.put("userId", String.valueOf(BaseApplication.getInstance().getCurrentAccount().getUserId()));
        WDStringJsonObjectRequest request = new WDStringJsonObjectRequest(UrlConsts.SERVER_CUSTOMER_SERVICE_UNREAD, Request.Method.POST,
                params, true, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONObject body = response.optJSONObject("body");
                if (response.optInt("result", -1) != 0 || body == null) {
                    return;
                }
                int unread = body.optInt("unreadNum");
                sp.edit().putString("currentSessionUrl", body.optString("url")).apply();
                EventBus.getDefault().post(new CustomerServiceRedPointEvent(unread > 99 ? "99+" : String.valueOf(unread)));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.e(TAG, "query unread failed: " + error);
            }
        });
        BaseApplication.getInstance().addToRequestQueue(request, TAG);
    }
}
