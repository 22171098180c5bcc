package com.cmcc.andedu_phone.utils.face;

import android.content.Context;
import android.util.Base64;

import com.cmcc.andedu_phone.utils.PreferenceUtils;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.FormBody;

/**
 * Signs request parameters: the "sig" value is the hex SHA-256 of the parameters sorted by name
 * ("k1=v1&k2=v2...") followed by "&key=" and the app's signing key. The caller puts sig last, so
 * it is never part of what it signs.
 */
public class ApiRequestSigner {

    private static final String SIGN_KEY = "YOUR_SIGN_KEY";
    private static final ApiRequestSigner instance = new ApiRequestSigner();

    public static ApiRequestSigner getins() {
        return instance;
    }

    public String signParams(Context context, Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue()).append('&');
        }
        sb.append("key=").append(SIGN_KEY);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The fields already added to the form, by name.
     */
    public Map<String, String> formBodyToMap(FormBody.Builder builder) {
        FormBody body = builder.build();
        Map<String, String> map = new TreeMap<>();
        for (int i = 0; i < body.size(); i++) {
            map.put(body.name(i), body.value(i));
        }
        return map;
    }

    /**
     * A random id of this installation, made once and kept in the preferences.
     */
    public String getDeviceUuid(Context context) {
        String uuid = PreferenceUtils.getString(context, PreferenceUtils.UUID, "");
        if (uuid.length() == 0) {
            uuid = UUID.randomUUID().toString();
            PreferenceUtils.putString(context, PreferenceUtils.UUID, uuid);
        }
        return uuid;
    }

    /**
     * A one-time value for the "extend" field: Base64 of the time in ms and a random number.
     */
    public String createEncodedNonce() {
        String nonce = System.currentTimeMillis() + "," + new SecureRandom().nextInt(Integer.MAX_VALUE);
        return Base64.encodeToString(nonce.getBytes(), Base64.NO_WRAP);
    }
}
