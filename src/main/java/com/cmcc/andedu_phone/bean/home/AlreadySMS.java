/*
 * Holds one sent-message record: id, content, send time, type and status. It is filled either by
 * the all-fields constructor or by `parseFromJson`. That parser reads keys matching the field
 * names with org.json `opt` getters, so absent keys yield an empty string or 0 instead of
 * throwing.
 */
package com.cmcc.andedu_phone.bean.home;

import org.json.JSONObject;

public class AlreadySMS {

    private String msgId;
    private String content;
    private long sendTime;
    private long msgType;
    private long status;

    public AlreadySMS() {
    }

    public AlreadySMS(String msgId, String content, long sendTime, long msgType, long status) {
        this.msgId = msgId;
        this.content = content;
        this.sendTime = sendTime;
        this.msgType = msgType;
        this.status = status;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public long getMsgType() {
        return msgType;
    }

    public void setMsgType(long msgType) {
        this.msgType = msgType;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    /**
     * The three numeric fields use `optLong`, which converts a numeric string such as `"3"` to 3.
     * An absent or non-numeric value gives 0.
     */
    public static AlreadySMS parseFromJson(JSONObject object) {
        AlreadySMS alreadySMS = new AlreadySMS();
        alreadySMS.setMsgId(object.optString("msgId"));
        alreadySMS.setContent(object.optString("content"));
        alreadySMS.setSendTime(object.optLong("sendTime"));
        alreadySMS.setMsgType(object.optLong("msgType"));
        alreadySMS.setStatus(object.optLong("status"));
        return alreadySMS;
    }
}
