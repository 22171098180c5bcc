/*
 * Holds one homework message for a student; parseFromJson fills it from JSON through the setters,
 * and the getters read it back.
 */
package com.cmcc.andedu_phone.bean.main;

import org.json.JSONObject;

public class HomeWork {

	private long itemid;
	private String msgcontent;
	/**
	 * Stored as a long read with optLong, so a missing status reads as 0.
	 */
	private long status;
	private long student_id;
	private String student_name;

	public long getItemid() {
		return itemid;
	}

	public void setItemid(long itemid) {
		this.itemid = itemid;
	}

	public String getMsgcontent() {
		return msgcontent;
	}

	public void setMsgcontent(String msgcontent) {
		this.msgcontent = msgcontent;
	}

	public long getStatus() {
		return status;
	}

	public void setStatus(long status) {
		this.status = status;
	}

	public long getStudent_id() {
		return student_id;
	}

	public void setStudent_id(long student_id) {
		this.student_id = student_id;
	}

	public String getStudent_name() {
		return student_name;
	}

	public void setStudent_name(String student_name) {
		this.student_name = student_name;
	}

	/**
	 * Expects a non-null json, since it is dereferenced without a check; missing numeric keys
	 * become 0 through optLong, and missing text keys become empty strings.
	 */
	public static HomeWork parseFromJson(JSONObject json) {
		HomeWork mHomeWork = new HomeWork();
		mHomeWork.setItemid(json.optLong("itemid"));
		mHomeWork.setMsgcontent(json.optString("msgcontent"));
		mHomeWork.setStatus(json.optLong("status"));
		mHomeWork.setStudent_id(json.optLong("student_id"));
		mHomeWork.setStudent_name(json.optString("student_name"));
		return mHomeWork;
	}
}
