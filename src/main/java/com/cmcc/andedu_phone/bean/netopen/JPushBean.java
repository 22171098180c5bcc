package com.cmcc.andedu_phone.bean.netopen;

import org.json.JSONObject;

/**
 * A push message: its type, notification texts and target.
 */
public class JPushBean {

    private int type;
    private String alertTitle;
    private String alertMessage;
    private String jumpUrl;
    private String auth;

    public static JPushBean parseFromJson(JSONObject json) {
        JPushBean bean = new JPushBean();
        bean.type = json.optInt("type");
        bean.alertTitle = json.optString("alertTitle");
        bean.alertMessage = json.optString("alertMessage");
        bean.jumpUrl = json.optString("jumpUrl");
        bean.auth = json.optString("auth");
        return bean;
    }

    public int getType() {
        return type;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getAuth() {
        return auth;
    }
}
