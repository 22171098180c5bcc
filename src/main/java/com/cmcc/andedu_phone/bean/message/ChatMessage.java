package com.cmcc.andedu_phone.bean.message;

import java.io.Serializable;

/**
 * One IM message of a chat, as stored in the local database. Messages sort by time, oldest first.
 */
public class ChatMessage implements Serializable, Comparable<ChatMessage> {

    private long msgId;
    private String senderId;
    private String senderRoleStr;
    private String receiverId;
    private String receiverRoleStr;
    private String groupId = "";
    private int groupType;
    private long createTime;
    private int inOutType;
    private int inStatus;
    private int outStatus;
    private int isRead;
    private int contentType;
    private String content;
    private String filePath = "";
    private int voiceTime;
    private ChatMessageExtra extra;

    @Override
    public int compareTo(ChatMessage another) {
        if (createTime != another.createTime) {
            return createTime < another.createTime ? -1 : 1;
        }
        return Long.compare(msgId, another.msgId);
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderRoleStr(String senderRoleStr) {
        this.senderRoleStr = senderRoleStr;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverRoleStr() {
        return receiverRoleStr;
    }

    public void setReceiverRoleStr(String receiverRoleStr) {
        this.receiverRoleStr = receiverRoleStr;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getInOutType() {
        return inOutType;
    }

    public void setInOutType(int inOutType) {
        this.inOutType = inOutType;
    }

    public int getInStatus() {
        return inStatus;
    }

    public void setInStatus(int inStatus) {
        this.inStatus = inStatus;
    }

    public int getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(int outStatus) {
        this.outStatus = outStatus;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(int voiceTime) {
        this.voiceTime = voiceTime;
    }

    public ChatMessageExtra getExtra() {
        return extra;
    }

    public void setExtra(ChatMessageExtra extra) {
        this.extra = extra;
    }
}
