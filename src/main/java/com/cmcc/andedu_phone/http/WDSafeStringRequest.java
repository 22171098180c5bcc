package com.cmcc.andedu_phone.http;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.cmcc.andedu_phone.BaseApplication;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Posts a url-encoded form and hands the raw answer text to the listener, for services outside
 * the app's server (such as the link safety check). Only with needAuth is the token added as
 * extend.
 */
public class WDSafeStringRequest extends Request<String> {

    private final Response.Listener<String> mListener;
    private final Map<String, String> mParams = new LinkedHashMap<>();

    public WDSafeStringRequest(String url, int method, Map<String, String> params, boolean needAuth,
                               Response.Listener<String> listener, Response.ErrorListener errListener) {
        super(method, url, errListener);
        setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, 1));
        mListener = listener;
        if (params != null) {
            mParams.putAll(params);
        }
        if (needAuth && BaseApplication.getInstance().getXxtAccessToken() != null) {
            mParams.put("extend", BaseApplication.getInstance().getXxtAccessToken());
        }
    }

    @Override
    protected void deliverResponse(String response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String charset = HttpHeaderParser.parseCharset(response.headers, WDStringJsonObjectRequest.PROTOCOL_CHARSET);
        return Response.success(new String(response.data, Charset.forName(charset)), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + WDStringJsonObjectRequest.PROTOCOL_CHARSET;
    }

    @Override
    public byte[] getBody() {
        return WDStringJsonObjectRequest.encodeParameters(mParams);
    }
}
