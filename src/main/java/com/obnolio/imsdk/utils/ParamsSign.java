package com.obnolio.imsdk.utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Upload signature: the lowercase hex MD5 of the parameters in key order, written as
 * "k1=v1&k2=v2...". The sign parameter itself is left out.
 */
public class ParamsSign {

    public static String value(TreeMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if ("sign".equals(entry.getKey())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : IMMd5.getMd5Byte(sb.toString())) {
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }
}
