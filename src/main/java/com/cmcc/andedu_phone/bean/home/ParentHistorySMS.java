package com.cmcc.andedu_phone.bean.home;

import org.json.JSONObject;

/**
 * 家长与老师的一条历史短信
 */
public class ParentHistorySMS {

    private String content;
    private String sendTime;

    public static ParentHistorySMS parseFromJson(JSONObject json) {
        ParentHistorySMS sms = new ParentHistorySMS();
        sms.content = json.optString("content");
        sms.sendTime = json.optString("sendTime");
        return sms;
    }

    public String getContent() {
        return content;
    }

    public String getSendTime() {
        return sendTime;
    }
}
