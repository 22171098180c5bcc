// Stand-in for the CMIC SSO SDK (com.cmic.sso.sdk): one-tap SIM sign-in is not available, every request fails.
package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    private static final AuthnHelper INSTANCE = new AuthnHelper();

    public static AuthnHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void init(String appId, String appKey) {
    }

    public void setTimeOut(int timeOut) {
    }

    public void setDebugMode(boolean debug) {
    }

    public void getTokenImp(String authType, TokenListener listener, boolean showLoading) {
        fail(listener);
    }

    public void umcLoginPre(TokenListener listener, boolean showLoading) {
        fail(listener);
    }

    /** No token is ever cached. */
    public void clearCache() {
    }

    private void fail(final TokenListener listener) {
        final JSONObject result = new JSONObject();
        try {
            result.put("resultCode", "200020");
            result.put("resultDesc", "本机号码一键登录不可用");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetTokenComplete(result));
    }
}
