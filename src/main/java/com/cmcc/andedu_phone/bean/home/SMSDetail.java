/*
 * Holds the details of one sent message: content, send time, subject, receive and failure counts,
 * failure names, signature text, several numeric flags and a list of recipient groups.
 * parseFromJson is the builder, copying each JSON key into a field and handing the recipient array
 * to Classes.parseFromJsonArray.
 */
package com.cmcc.andedu_phone.bean.home;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SMSDetail implements Serializable {
    private long receiveCount;
    private long receiveFailCount;
    private String content;
    private List<Classes> receivedUserNames;
    private long sendTime;
    private String subjectId;
    private String subjectName;
    private long isHaveParent;
    private String receiveFailName;
    private long msgType;
    private long status;
    private long isMsgSign;
    private String receiveSing;

    public long getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(long receiveCount) {
        this.receiveCount = receiveCount;
    }

    public String getReceiveSing() {
        return receiveSing;
    }

    public void setReceiveSing(String receiveSing) {
        this.receiveSing = receiveSing;
    }

    public long getReceiveFailCount() {
        return receiveFailCount;
    }

    public void setReceiveFailCount(long receiveFailCount) {
        this.receiveFailCount = receiveFailCount;
    }

    public String getReceiveFailName() {
        return receiveFailName;
    }

    public void setReceiveFailName(String receiveFailName) {
        this.receiveFailName = receiveFailName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Primitive overload picked by parseFromJson, since optLong returns a long; the boxed overload
     * further down stores into the same field.
     */
    public void setMsgType(long msgType) {
        this.msgType = msgType;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public long getIsHaveParent() {
        return isHaveParent;
    }

    public void setIsHaveParent(long isHaveParent) {
        this.isHaveParent = isHaveParent;
    }

    public long getIsMsgSign() {
        return isMsgSign;
    }

    public void setIsMsgSign(long isMsgSign) {
        this.isMsgSign = isMsgSign;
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

    /**
     * Boxes the primitive field as Long, so the result is never null.
     */
    public Long getMsgType() {
        return msgType;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException.
     */
    public void setMsgType(Long msgType) {
        this.msgType = msgType;
    }

    /**
     * Boxes the primitive status, so the result is never null.
     */
    public Long getStatus() {
        return status;
    }

    /**
     * Same unboxing rule as setMsgType(Long): a null argument throws NullPointerException.
     */
    public void setStatus(Long status) {
        this.status = status;
    }


    public List<Classes> getReceivedUserNames() {
        return receivedUserNames;
    }

    public void setReceivedUserNames(List<Classes> receivedUserNames) {
        this.receivedUserNames = receivedUserNames;
    }
    /**
     * Missing numeric keys become 0 and missing text keys become empty; receiveFailCount is read
     * with optInt and widened to long, unlike receiveCount, which uses optLong.
     */
    public static SMSDetail parseFromJson(JSONObject json){
        SMSDetail smsDetail = new SMSDetail();
        smsDetail.setReceiveCount(json.optLong("receiveCount"));
        smsDetail.setReceiveFailCount(json.optInt("receiveFailCount"));
        smsDetail.setContent(json.optString("content"));
        smsDetail.setSendTime(json.optLong("sendTime"));
        smsDetail.setIsMsgSign(json.optLong("isMsgSign"));
        smsDetail.setSubjectId(json.optString("subjectId"));
        smsDetail.setSubjectName(json.optString("subjectName"));
        smsDetail.setIsHaveParent(json.optLong("isHaveParent"));
        smsDetail.setMsgType(json.optLong("msgType"));
        // The JSON key msgSing feeds the receiveSing field.
        smsDetail.setReceiveSing(json.optString("msgSing"));
        smsDetail.setReceiveFailName(json.optString("receiveFailName"));
        smsDetail.setStatus(json.optLong("status"));
        // optJSONArray gives null when the key is absent or not an array, and that null is passed
        // straight on to Classes.parseFromJsonArray.
        JSONArray jsonArray = json.optJSONArray("recivedUserNames");
        List<Classes> classes = Classes.parseFromJsonArray(jsonArray);
        smsDetail.setReceivedUserNames(classes);
        return  smsDetail;
    }
}
