package com.cmcc.andedu_phone.http;

import com.android.volley.Response;

import java.util.List;

import org.json.JSONObject;

/**
 * The multipart upload of pictures (paths or bitmaps) with fields, always sent with the token.
 */
public class WDJsonObjectBitmapFileRequest extends WDJsonObjectMultipartRequest {

    public WDJsonObjectBitmapFileRequest(String url, int method, List<ParamItem> params,
                                         Response.Listener<JSONObject> listener, Response.ErrorListener errListener) {
        super(url, method, params, true, listener, errListener);
    }
}
