// Stand-in for the CMIC SSO SDK (com.cmic.sso.sdk): receives the result of a token request.
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(JSONObject data);
}
