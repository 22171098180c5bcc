/*
 * Holds one school entry, an int id plus name, summary and thumbnail text, built from a JSONObject
 * by parseFromJson.
 */
package com.cmcc.andedu_phone.bean.main;

import org.json.JSONObject;

/**
 *  校园资讯
 */

public class SchoolResources {

	/**
	 * 学校id
	 */
	private int school_id;

	/**
	 * 学校名称
	 */
	private String school_name;

	/**
	 * 学校介绍
	 */
	private String school_summary;

    /**
     * 学校缩略图
     */
	private String school_thumb;


	public int getSchool_id() {
		return school_id;
	}

	public void setSchool_id(int school_id) {
		this.school_id = school_id;
	}

	public String getSchool_name() {
		return school_name;
	}

	public void setSchool_name(String school_name) {
		this.school_name = school_name;
	}

	public String getSchool_summary() {
		return school_summary;
	}

	public void setSchool_summary(String school_summary) {
		this.school_summary = school_summary;
	}

	public String getSchool_thumb() {
		return school_thumb;
	}

	public void setSchool_thumb(String school_thumb) {
		this.school_thumb = school_thumb;
	}

	/**
	 * optInt gives 0 for a missing or non-numeric school_id, and optString gives an empty string
	 * for a missing text key, so absent keys yield 0 or empty text rather than null. A null
	 * jsonObject throws NullPointerException.
	 */
	public static SchoolResources parseFromJson(JSONObject jsonObject) {
		SchoolResources result = new SchoolResources();
		result.setSchool_id(jsonObject.optInt("school_id"));
		result.setSchool_name(jsonObject.optString("school_name"));
		result.setSchool_summary(jsonObject.optString("school_summary"));
		result.setSchool_thumb(jsonObject.optString("school_thumb"));
		return result;
	}
}
