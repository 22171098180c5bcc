/*
 * Holds the display fields a chat message carries for its sender, receiver and group: names,
 * positions, avatar URLs and group name. They are filled from a JSON object by parseFromJson and
 * read back through plain getters and setters.
 */
package com.cmcc.andedu_phone.bean.message;

import org.json.JSONObject;

/**
 * 聊天附加字段属性
 */

public class ChatMessageExtra {
    /**
     * senderName : string
     * senderPosition : string
     * senderHeadUrl : string
     * receiveName : string
     * receivePosition : string
     * receiveHeadUrl : string
     */

    String senderName;
    /**
     * Fields are package-private, so classes in this package can read them without the getters.
     */
    String senderPosition;
    String senderHeadUrl;
    String receiveName;
    String receivePosition;
    String receiveHeadUrl;
    String groupName;

    /**
     * obj must not be null. Each key is read with optString and an empty-string fallback, so a
     * missing key gives "" instead of null. For example, an object holding only senderName yields
     * empty strings for the other six fields.
     */
    public static ChatMessageExtra parseFromJson(JSONObject obj) {
        ChatMessageExtra entity = new ChatMessageExtra();
        entity.setSenderName(obj.optString("senderName", ""));
        entity.setSenderPosition(obj.optString("senderPosition", ""));
        entity.setSenderHeadUrl(obj.optString("senderHeadUrl", ""));
        entity.setReceiveName(obj.optString("receiveName", ""));
        entity.setReceivePosition(obj.optString("receivePosition", ""));
        entity.setReceiveHeadUrl(obj.optString("receiveHeadUrl", ""));
        entity.setGroupName(obj.optString("groupName", ""));
        return entity;
    }


    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPosition() {
        return senderPosition;
    }

    public void setSenderPosition(String senderPosition) {
        this.senderPosition = senderPosition;
    }

    public String getSenderHeadUrl() {
        return senderHeadUrl;
    }

    public void setSenderHeadUrl(String senderHeadUrl) {
        this.senderHeadUrl = senderHeadUrl;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceivePosition() {
        return receivePosition;
    }

    public void setReceivePosition(String receivePosition) {
        this.receivePosition = receivePosition;
    }

    public String getReceiveHeadUrl() {
        return receiveHeadUrl;
    }

    public void setReceiveHeadUrl(String receiveHeadUrl) {
        this.receiveHeadUrl = receiveHeadUrl;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

}
