package com.cmcc.andedu_phone.http;

import com.android.volley.Response;
import com.cmcc.andedu_phone.utils.ParamsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A file upload through the micro-service gateway (Consts.SERVER_PUBLIC2): the envelope of
 * WDMicroServiceRequest as form fields, with the image type ("1" group, "2" class) in the
 * condition, and the file at filePath as the part "file". The "file" entry of params is the same
 * path and is not repeated in the condition.
 */
public class WDMicroServiceFileRequest extends WDJsonObjectMultipartRequest {

    public WDMicroServiceFileRequest(String url, int method, Map<?, ?> params, String filePath, String type,
                                     String serviceName, String serviceMethod,
                                     Response.Listener<JSONObject> listener, Response.ErrorListener errListener) {
        super(url, method, items(params, filePath, type, serviceName, serviceMethod), true, listener, errListener);
    }

    private static List<ParamItem> items(Map<?, ?> params, String filePath, String type, String serviceName, String serviceMethod) {
        Map<String, String> condition = toStringMap(params);
        condition.remove("file");
        condition.put("type", type);
        List<ParamItem> items = new ArrayList<>();
        for (Map.Entry<String, String> entry : WDMicroServiceRequest.envelope(condition, serviceName, serviceMethod).entrySet()) {
            items.add(new ParamItem(entry.getKey(), entry.getValue(), 1));
        }
        items.add(new ParamItem("file", filePath, 2));
        return items;
    }
}
