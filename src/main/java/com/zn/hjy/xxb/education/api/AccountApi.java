package com.zn.hjy.xxb.education.api;

import android.content.Context;

import com.google.gson.Gson;
import com.zn.hjy.xxb.education.account.AccountChecker;
import com.zn.hjy.xxb.education.model.AccessTokenResult;
import com.zn.hjy.xxb.education.model.BindModel;
import com.zn.hjy.xxb.education.model.MobileUserInfoModel;
import com.zn.hjy.xxb.education.model.TokenResult;
import com.zn.hjy.xxb.education.model.UserInfo;
import com.zn.hjy.xxb.education.request.BaseRequest;
import com.zn.hjy.xxb.http.RequestParams;

import org.json.JSONObject;

/**
 * Account calls: the OAuth steps against the host's base URL, then device binding, login by open
 * id, logout and user info against the module's server.
 */
public class AccountApi extends BaseRequest {

    public AccountApi(Context context) {
        super(context);
    }

    private static Reply gson(final Class<?> type) {
        return new Reply() {
            @Override
            public Object parse(JSONObject json) {
                return new Gson().fromJson(json.toString(), type);
            }
        };
    }

    public void getToken(String userId, String clientId, String baseUrl) {
        RequestParams params = new RequestParams();
        params.put("user_id", userId);
        params.put("client_id", clientId);
        send(false, baseUrl + "/educloudapi/oauth/token", params, false, gson(TokenResult.class));
    }

    public void getAccessToken(String baseUrl, String clientId, String redirectUrl, String code, String secret) {
        RequestParams params = new RequestParams();
        params.put("grant_type", "authorization_code");
        params.put("client_id", clientId);
        params.put("client_secret", secret);
        params.put("redirect_uri", redirectUrl);
        params.put("code", code);
        send(true, baseUrl + "/educloudapi/oauth/accessToken", params, false, gson(AccessTokenResult.class));
    }

    public void getMobileUserInfo(String baseUrl, String accessToken) {
        RequestParams params = new RequestParams();
        params.put("access_token", accessToken);
        send(false, baseUrl + "/educloudapi/user/info", params, false, gson(MobileUserInfoModel.class));
    }

    /**
     * Binds this device's uuid; the reply is a BindModel.
     */
    public void bindDevice() {
        RequestParams params = new RequestParams();
        params.put("device_id", AccountChecker.getUUID(context));
        send(true, "/device/bind", params, false, model(BindModel.class));
    }

    /**
     * The reply JSON goes to the callback whatever its status; an accepted login keeps its open type.
     */
    public void loginByOpenId(String openId, String openToken, final String openType) {
        RequestParams params = new RequestParams();
        params.put("open_id", openId);
        params.put("open_token", openToken);
        params.put("open_type", openType);
        params.put("device_id", AccountChecker.getUUID(context));
        send(true, "/user/loginByOpenId", params, false, new Reply() {
            @Override
            public Object parse(JSONObject json) {
                if (json.optInt("status", -1) == 0) {
                    AccountChecker.saveOpenType(context, openType);
                }
                return json;
            }
        });
    }

    public void logout(String openType) {
        RequestParams params = new RequestParams();
        params.put("open_type", openType);
        send(true, "/user/logout", params, false, RAW);
    }

    /**
     * The reply's result is a UserInfo; with save it also becomes the cached user info.
     */
    public void getUserInfo(final Boolean save) {
        send(false, "/user/info", null, false, new Reply() {
            @Override
            public Object parse(JSONObject json) throws Exception {
                String info = checkStatus(json).getJSONObject("result").toString();
                if (Boolean.TRUE.equals(save)) {
                    AccountChecker.saveUserInfo(context, info);
                }
                return new Gson().fromJson(info, UserInfo.class);
            }
        });
    }
}
