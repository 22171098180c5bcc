package com.cmcc.andedu_phone.http;

import com.android.volley.Response;
import com.cmcc.andedu_phone.utils.ParamsUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A call through the micro-service gateway (Consts.SERVER_PUBLIC): the envelope names the service
 * ("url", e.g. "user_url"), its path ("method") and verb ("type"), and the caller's parameters
 * travel serialized in "condition". The envelope goes out with the token like
 * WDStringJsonObjectRequest.
 */
public class WDMicroServiceRequest extends WDStringJsonObjectRequest {

    public WDMicroServiceRequest(String url, int method, Map<?, ?> params, String serviceName, String serviceMethod,
                                 Response.Listener<JSONObject> listener, Response.ErrorListener errListener) {
        super(url, method, envelope(params, serviceName, serviceMethod), true, listener, errListener);
    }

    static Map<String, String> envelope(Map<?, ?> params, String serviceName, String serviceMethod) {
        Map<String, String> envelope = new HashMap<>();
        envelope.put("url", serviceName);
        envelope.put("method", serviceMethod);
        envelope.put("type", "post");
        envelope.put("condition", ParamsUtil.getParams(toStringMap(params)));
        return envelope;
    }
}
