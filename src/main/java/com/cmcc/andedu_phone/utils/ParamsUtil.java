package com.cmcc.andedu_phone.utils;

import java.util.Map;

import org.json.JSONObject;

/**
 * Serializes request parameters for the "condition" field of the micro-service gateway.
 */
public class ParamsUtil {

    /**
     * The map as one JSON object, e.g. {"id":"1","role":"3"}.
     */
    public static String getParams(Map<String, String> params) {
        return new JSONObject(params).toString();
    }
}
