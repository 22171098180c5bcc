/*
 * Holds one topic record and builds it from a JSONObject through parseFromJson. The record has
 * text fields for id, title, grades, date, status, view and resource counts, and two URLs. All
 * fields are Strings, counts included, so any numeric use needs conversion by the caller.
 */
package com.cmcc.andedu_phone.bean.main;

import org.json.JSONObject;

/**
 *   微课每日一题
 */

public class ResourceProject {

	/**
	 * 专题Id
	 */
	private String id;

	/**
	 * 专题标题
	 */
	private String subjectTitle;

	/**
	 * 年级
	 */
	private String grades;

	/**
	 * 专题时间
	 */
	private String subjectDate;

	/**
	 * 专题状态 已结束 已发布 未发布
	 */
	private String status;

	/**
	 * 浏览量
	 */
	private String viewsNum;

	/**
	 * 所有资源数量
	 */
	private String resourceNum;

    /**
     * 专题详情的url
     */
	private String detailUrl;

	/**
	 * 视频详情Url
	 */
	private String redirectUrl;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSubjectTitle() {
		return subjectTitle;
	}

	public void setSubjectTitle(String subjectTitle) {
		this.subjectTitle = subjectTitle;
	}

	public String getGrades() {
		return grades;
	}

	public void setGrades(String grades) {
		this.grades = grades;
	}

	public String getSubjectDate() {
		return subjectDate;
	}

	public void setSubjectDate(String subjectDate) {
		this.subjectDate = subjectDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * viewsNum and resourceNum are counts kept as text. When a key is missing the parser stores an
	 * empty string, and Integer.parseInt on that throws NumberFormatException.
	 */
	public String getViewsNum() {
		return viewsNum;
	}

	public void setViewsNum(String viewsNum) {
		this.viewsNum = viewsNum;
	}

	public String getResourceNum() {
		return resourceNum;
	}

	public void setResourceNum(String resourceNum) {
		this.resourceNum = resourceNum;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

	/**
	 * Reads eight keys with optString, so absent keys become empty strings rather than null. No
	 * key is read for redirectUrl, so it stays null unless setRedirectUrl is called. A null
	 * jsonObject throws NullPointerException.
	 */
	public static ResourceProject parseFromJson(JSONObject jsonObject) {
		ResourceProject result = new ResourceProject();
		result.setId(jsonObject.optString("id"));
		result.setSubjectTitle(jsonObject.optString("subjectTitle"));
		result.setSubjectDate(jsonObject.optString("subjectDate"));
		result.setGrades(jsonObject.optString("grades"));
		result.setStatus(jsonObject.optString("status"));
		result.setViewsNum(jsonObject.optString("viewsNum"));
		result.setResourceNum(jsonObject.optString("resourceNum"));
		result.setDetailUrl(jsonObject.optString("detailUrl"));
		return result;
	}
}
