package com.cmcc.andedu_phone.bean.home;

import org.json.JSONObject;

/**
 * 家长收到的一条短信
 */
public class ReceiveSMS {

    private long sendUserId;
    private String sendUserName;
    private String sendUserHead;
    private String msgInfo;
    private String createTime;

    public static ReceiveSMS parseFromJson(JSONObject json) {
        ReceiveSMS sms = new ReceiveSMS();
        sms.sendUserId = json.optLong("sendUserId");
        sms.sendUserName = json.optString("sendUserName");
        sms.sendUserHead = json.optString("sendUserHead");
        sms.msgInfo = json.optString("msgInfo");
        sms.createTime = json.optString("createTime");
        return sms;
    }

    public long getSendUserId() {
        return sendUserId;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getSendUserHead() {
        return sendUserHead;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

    public String getCreateTime() {
        return createTime;
    }
}
