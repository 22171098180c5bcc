/*
 * A plain serializable record of one message, built from a JSON object by parseFromJson and then
 * read and changed through its getters and setters. Each field maps one-to-one to a JSON key of
 * the same spelling. Keys that are missing leave zero or an empty string rather than failing, so
 * callers get a fully populated object even from partial input. No field is checked or derived
 * from another, and there is no shared state beyond each instance's own fields.
 */
package com.cmcc.andedu_phone.bean.home;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Instances carry no behaviour beyond storage; the Serializable marker lets a whole instance be
 * written to an object stream or passed where Java serialization is required.
 */
public class WorkMsg implements Serializable {
	/**
	 * Numeric fields are longs and text fields are Strings, matching the optLong and optString
	 * calls in parseFromJson; changing a field's type means changing its line there too.
	 */
	private long id;
	private String msgId;
	private long sendUserId;
	private String sendUserName;
	private String sendUserPhone;
	/**
	 * Held as a single long despite the plural name, so only one numeric value survives parsing; a
	 * JSON value that is not a number reads as 0.
	 */
	private long recivedUserIds;
	private String recivedUserNames;
	private String recivedUserPhone;
	private String recivedClassId;
	private String recivedClassName;
	private String msgInfo;
	private String msgRealInfo;
	/**
	 * Both a text createTime and a numeric createTimeVO are kept, each filled from its own key;
	 * neither is converted from the other.
	 */
	private String createTime;
	private String updateTime;
	private long status;
	private long msgType;
	private long sendType;
	private String time;
	private long recivedType;
	private String subject;
	private long isHaveParent;
	private long isMsgSign;
	private String msgSign;
	private long readStatus;
	private long sendDeleteStatus;
	private long recivedDeleteStatus;
	/**
	 * These two longs are filled only from JSON and are never recomputed from createTime or
	 * updateTime.
	 */
	private long createTimeVO;
	private long updateTimeVO;
	

	/**
	 * The accessors below store and return values unchanged, with no validation, so any range rule
	 * has to be enforced by callers.
	 */
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public long getSendUserId() {
		return sendUserId;
	}

	public void setSendUserId(long sendUserId) {
		this.sendUserId = sendUserId;
	}

	public String getSendUserName() {
		return sendUserName;
	}

	public void setSendUserName(String sendUserName) {
		this.sendUserName = sendUserName;
	}

	public String getSendUserPhone() {
		return sendUserPhone;
	}

	public void setSendUserPhone(String sendUserPhone) {
		this.sendUserPhone = sendUserPhone;
	}

	public long getRecivedUserIds() {
		return recivedUserIds;
	}

	public void setRecivedUserIds(long recivedUserIds) {
		this.recivedUserIds = recivedUserIds;
	}

	public String getRecivedUserNames() {
		return recivedUserNames;
	}

	public void setRecivedUserNames(String recivedUserNames) {
		this.recivedUserNames = recivedUserNames;
	}

	public String getRecivedUserPhone() {
		return recivedUserPhone;
	}

	public void setRecivedUserPhone(String recivedUserPhone) {
		this.recivedUserPhone = recivedUserPhone;
	}

	public String getRecivedClassId() {
		return recivedClassId;
	}

	public void setRecivedClassId(String recivedClassId) {
		this.recivedClassId = recivedClassId;
	}

	public String getRecivedClassName() {
		return recivedClassName;
	}

	public void setRecivedClassName(String recivedClassName) {
		this.recivedClassName = recivedClassName;
	}

	public String getMsgInfo() {
		return msgInfo;
	}

	public void setMsgInfo(String msgInfo) {
		this.msgInfo = msgInfo;
	}

	public String getMsgRealInfo() {
		return msgRealInfo;
	}

	public void setMsgRealInfo(String msgRealInfo) {
		this.msgRealInfo = msgRealInfo;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public long getStatus() {
		return status;
	}

	public void setStatus(long status) {
		this.status = status;
	}

	public long getMsgType() {
		return msgType;
	}

	public void setMsgType(long msgType) {
		this.msgType = msgType;
	}

	public long getSendType() {
		return sendType;
	}

	public void setSendType(long sendType) {
		this.sendType = sendType;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public long getRecivedType() {
		return recivedType;
	}

	public void setRecivedType(long recivedType) {
		this.recivedType = recivedType;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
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

	public String getMsgSign() {
		return msgSign;
	}

	public void setMsgSign(String msgSign) {
		this.msgSign = msgSign;
	}

	public long getReadStatus() {
		return readStatus;
	}

	public void setReadStatus(long readStatus) {
		this.readStatus = readStatus;
	}

	public long getSendDeleteStatus() {
		return sendDeleteStatus;
	}

	public void setSendDeleteStatus(long sendDeleteStatus) {
		this.sendDeleteStatus = sendDeleteStatus;
	}

	public long getRecivedDeleteStatus() {
		return recivedDeleteStatus;
	}

	public void setRecivedDeleteStatus(long recivedDeleteStatus) {
		this.recivedDeleteStatus = recivedDeleteStatus;
	}

	public long getCreateTimeVO() {
		return createTimeVO;
	}

	public void setCreateTimeVO(long createTimeVO) {
		this.createTimeVO = createTimeVO;
	}

	public long getUpdateTimeVO() {
		return updateTimeVO;
	}

	public void setUpdateTimeVO(long updateTimeVO) {
		this.updateTimeVO = updateTimeVO;
	}

	/**
	 * Builds a new instance from every key the class knows, one setter per field; keys in the JSON
	 * that are not listed are ignored. The input must be non-null, since the first opt call would
	 * otherwise throw.
	 */
	public static WorkMsg parseFromJson(JSONObject json) {
		WorkMsg msg = new WorkMsg();
		// optLong yields 0 when the key is absent or its value cannot be read as a number; a
		// numeric string such as "12" is converted to 12.
		msg.setId(json.optLong("id"));
		// optString yields an empty string, not null, when the key is absent, so text getters
		// return "" for fields the server omitted.
		msg.setMsgId(json.optString("msgId"));
		msg.setSendUserId(json.optLong("sendUserId"));
		msg.setSendUserName(json.optString("sendUserName"));
		msg.setSendUserPhone(json.optString("sendUserPhone"));
		msg.setRecivedUserIds(json.optLong("recivedUserIds"));
		msg.setRecivedUserNames(json.optString("recivedUserNames"));
		msg.setRecivedUserPhone(json.optString("recivedUserPhone"));
		msg.setRecivedClassId(json.optString("recivedClassId"));
		msg.setRecivedClassName(json.optString("recivedClassName"));
		msg.setMsgInfo(json.optString("msgInfo"));
		msg.setMsgRealInfo(json.optString("msgRealInfo"));
		msg.setCreateTime(json.optString("createTime"));
		msg.setUpdateTime(json.optString("updateTime"));
		msg.setStatus(json.optLong("status"));
		msg.setMsgType(json.optLong("msgType"));
		msg.setSendType(json.optLong("sendType"));
		msg.setTime(json.optString("time"));
		msg.setRecivedType(json.optLong("recivedType"));
		msg.setSubject(json.optString("subject"));
		msg.setIsHaveParent(json.optLong("isHaveParent"));
		msg.setIsMsgSign(json.optLong("isMsgSign"));
		msg.setMsgSign(json.optString("msgSign"));
		msg.setReadStatus(json.optLong("readStatus"));
		msg.setSendDeleteStatus(json.optLong("sendDeleteStatus"));
		msg.setRecivedDeleteStatus(json.optLong("recivedDeleteStatus"));
		// A missing key here gives 0, which cannot be told apart from a real zero value.
		msg.setCreateTimeVO(json.optLong("createTimeVO"));
		msg.setUpdateTimeVO(json.optLong("updateTimeVO"));
		// The returned object is always new and never null.
		return msg;
	}
}
