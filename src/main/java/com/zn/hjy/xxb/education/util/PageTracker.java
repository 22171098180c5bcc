package com.zn.hjy.xxb.education.util;

import android.os.SystemClock;
import android.text.TextUtils;

import com.zn.hjy.xxb.education.ThirdPartyLoginUtils;
import com.zn.hjy.xxb.http.AsyncHttpResponseHandler;
import com.zn.hjy.xxb.http.RequestParams;
import com.zn.hjy.xxb.network.ActivityUtils;

import org.apache.http.Header;

import java.util.HashMap;

/**
 * Times each page from onPageStart to onPageEnd, logs the visit and reports it to the statistic
 * URL the host passed to ThirdPartyLoginUtils.init (none before that).
 */
public class PageTracker {
    private static final PageTracker instance = new PageTracker();
    private final HashMap<String, Long> starts = new HashMap<>();

    public static PageTracker getInstance() {
        return instance;
    }

    public synchronized void onPageStart(String page) {
        starts.put(page, SystemClock.elapsedRealtime());
    }

    public synchronized void onPageEnd(String page) {
        Long start = starts.remove(page);
        if (start != null) {
            long stay = SystemClock.elapsedRealtime() - start;
            Logger.info("PageTracker", page + " " + stay + " ms");
            if (!TextUtils.isEmpty(ThirdPartyLoginUtils.mLoggerUrl)) {
                RequestParams params = new RequestParams();
                params.put("userId", ThirdPartyLoginUtils.mUserId);
                params.put("sessionId", ThirdPartyLoginUtils.HEJIOAYU_OPEN_TOKEN);
                params.put("operIp", ThirdPartyLoginUtils.CURRENT_INTERNET_IP);
                params.put("visitTime", ThirdPartyLoginUtils.SDK_VISIT_TIME);
                params.put("pageTitle", page);
                params.put("stayTime", String.valueOf(stay));
                ActivityUtils.postRequest(null, false, ThirdPartyLoginUtils.mLoggerUrl, params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        Logger.e("PageTracker", "visit not reported: " + error);
                    }
                }, false);
            }
        }
    }
}
