package com.zn.hjy.xxb.education.api;

import android.content.Context;

import com.zn.hjy.xxb.education.request.BaseRequest;
import com.zn.hjy.xxb.http.RequestParams;

import org.json.JSONObject;

/**
 * Buys an explanation or exercise with the account's gold. Channel 1 is an explanation (audio or
 * board), 2 an exercise. The server replies status 0 when the item is paid.
 */
public class PaymentTask extends BaseRequest {

    public PaymentTask(Context context) {
        super(context);
    }

    public void startPay(String id, int channel, boolean showLoading) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("channel", String.valueOf(channel));
        send(true, "/pay", params, showLoading, new Reply() {
            @Override
            public Object parse(JSONObject json) throws Exception {
                return checkStatus(json);
            }
        });
    }

    public void purchase(String id, int channel, boolean showLoading) {
        startPay(id, channel, showLoading);
    }
}
