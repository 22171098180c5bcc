package com.cmcc.andedu_phone.http;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the parameters as a plain url-encoded form and parses the answer as one JSON object.
 * extend (the access token, whenever one exists, as WDBitmapRequest does), origin and the chosen
 * province id are added to every request; values are sent as their String.valueOf.
 */
public class WDStringJsonObjectRequest extends Request<JSONObject> {

    private static final String TAG = "WDStringJsonObjectRequest";
    static final String PROTOCOL_CHARSET = "utf-8";
    private static final String PROTOCOL_CONTENT_TYPE = String.format("application/x-www-form-urlencoded; charset=%s", PROTOCOL_CHARSET);

    private final Response.Listener<JSONObject> mListener;
    /**
     * A copy of the caller's map with the common parameters added.
     */
    final Map<String, String> mParams;

    /**
     * @param needAuth whether the call needs a signed-in user; the token goes out whenever one
     *                 exists, so the server decides
     */
    public WDStringJsonObjectRequest(String url, int method, Map<?, ?> params, boolean needAuth,
                                     Response.Listener<JSONObject> listener, Response.ErrorListener errListener) {
        super(method, url, errListener);
        LogUtils.d(TAG + "====>" + url);
        // 30 s timeout, no retries, backoff multiplier 1.
        setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, 1));
        mListener = listener;
        mParams = toStringMap(params);
        String token = BaseApplication.getInstance().getXxtAccessToken();
        if (token != null) {
            mParams.put("extend", token);
        }
        mParams.put("origin", BaseApplication.getInstance().getRequestParamOrigin());
        String proId = BaseApplication.getInstance().getHomeChooseProvinceId();
        // A missing or "-1" province is sent as "0".
        if (proId == null || "-1".equals(proId)) {
            proId = "0";
        }
        mParams.put(Consts.PROVINCE_INFO_ID, proId);
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            LogUtils.d(TAG + "====>" + getUrl() + " result: " + jsonString);
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // A body that is not a JSON object reaches the error listener as a ParseError.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public String getBodyContentType() {
        return PROTOCOL_CONTENT_TYPE;
    }

    @Override
    public byte[] getBody() {
        return encodeParameters(mParams);
    }

    static Map<String, String> toStringMap(Map<?, ?> params) {
        Map<String, String> map = new LinkedHashMap<>();
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                map.put(String.valueOf(entry.getKey()), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        return map;
    }

    /**
     * Keys and values are URL-encoded; a null value is sent as "".
     */
    static byte[] encodeParameters(Map<String, String> params) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (encodedParams.length() > 0) {
                    encodedParams.append('&');
                }
                encodedParams.append(URLEncoder.encode(entry.getKey(), PROTOCOL_CHARSET));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), PROTOCOL_CHARSET));
            }
            return encodedParams.toString().getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + PROTOCOL_CHARSET, uee);
        }
    }
}
