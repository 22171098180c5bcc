/*
 * Models one recommended app as a Serializable bean and builds it from org.json objects. There are
 * two pairs of static parsers, parseFromJsonForHomePage and parseFromJson, whose bodies read the
 * same eight keys in the same way. Each array version walks the array and calls its matching
 * single-object version on every element. Neither parser sets showType, so it stays 0 until a
 * caller assigns it.
 */
package com.cmcc.andedu_phone.bean.main;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *  应用推荐应用bean
 */

public class RecommendBean implements Serializable {
    /**
     * A fixed serial id keeps serialized instances readable after compatible field changes;
     * changing it makes existing serialized data fail with InvalidClassException on
     * deserialization.
     */
    private static final long serialVersionUID = -4616316148133124881L;
	private long id;//id,
	private String appLogo;//url,
	private String appName;//text,
	private String hasBill;//url,
	private String appTag;//text,
	private String appSummary;//text,
	private String remainingDay;//text,
	private String remindInfo;//text,

	/**
	 *
	 * 用来区分是否被选中
	 */
	
	private int showType;//2--正常显示，3--置灰，6--选中，

	/**
	 * Because no parser sets it, showType reads 0 by default, a value outside the listed codes 2,
	 * 3 and 6.
	 */
	public int getShowType() {
		return showType;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getAppLogo() {
		return appLogo;
	}

	public void setAppLogo(String appLogo) {
		this.appLogo = appLogo;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getHasBill() {
		return hasBill;
	}

	public void setHasBill(String hasBill) {
		this.hasBill = hasBill;
	}

	public String getAppTag() {
		return appTag;
	}

	public void setAppTag(String appTag) {
		this.appTag = appTag;
	}

	public String getAppSummary() {
		return appSummary;
	}

	public void setAppSummary(String appSummary) {
		this.appSummary = appSummary;
	}

	public String getRemainingDay() {
		return remainingDay;
	}

	public void setRemainingDay(String remainingDay) {
		this.remainingDay = remainingDay;
	}

	public String getRemindInfo() {
		return remindInfo;
	}

	public void setRemindInfo(String remindInfo) {
		this.remindInfo = remindInfo;
	}

	/**
	 * A static accessor for the serial id; it is not a property of any instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	
	/** 解析json数据 */
	public static RecommendBean parseFromJsonForHomePage(JSONObject jsonObject) {
		// The optX calls return defaults instead of throwing when a key is absent: optLong gives 0
		// and optString gives an empty string, so a missing appName becomes "" rather than null. A
		// null jsonObject throws NullPointerException at the first call.
		RecommendBean recommendBean = new RecommendBean();
		recommendBean.setId(jsonObject.optLong("id"));
		recommendBean.setAppLogo(jsonObject.optString("appLogo"));
		recommendBean.setAppName(jsonObject.optString("appName"));
		recommendBean.setHasBill(jsonObject.optString("hasBill"));
		recommendBean.setAppTag(jsonObject.optString("appTag"));
		recommendBean.setAppSummary(jsonObject.optString("appSummary"));
		recommendBean.setRemainingDay(jsonObject.optString("remainingDay"));
		recommendBean.setRemindInfo(jsonObject.optString("remindInfo"));
		return recommendBean;
	}

	public static List<RecommendBean> parseFromJsonForHomePage(JSONArray jsonArray) {
		List<RecommendBean> laultList = new ArrayList<>();
		// A null or empty array yields an empty list, never null.
		if (jsonArray != null && jsonArray.length() > 0) {
			for (int i = 0; i < jsonArray.length(); i++) {
				// Every element must be a JSON object. Otherwise optJSONObject gives null, and the
				// single-object parser throws NullPointerException, which propagates out of this
				// loop.
				RecommendBean issueBean = RecommendBean
						.parseFromJsonForHomePage(jsonArray.optJSONObject(i));
				if (issueBean != null) {
					laultList.add(issueBean);
				}
			}
		}
		return laultList;
	}
	
	/** 解析json数据 */
	public static RecommendBean parseFromJson(JSONObject jsonObject) {
		// Same mapping as parseFromJsonForHomePage; id becomes 0 when its key is missing or not
		// numeric.
		RecommendBean recommendBean = new RecommendBean();
		recommendBean.setId(jsonObject.optLong("id"));
		recommendBean.setAppLogo(jsonObject.optString("appLogo"));
		recommendBean.setAppName(jsonObject.optString("appName"));
		recommendBean.setHasBill(jsonObject.optString("hasBill"));
		recommendBean.setAppTag(jsonObject.optString("appTag"));
		recommendBean.setAppSummary(jsonObject.optString("appSummary"));
		recommendBean.setRemainingDay(jsonObject.optString("remainingDay"));
		recommendBean.setRemindInfo(jsonObject.optString("remindInfo"));
		return recommendBean;
	}

	public static List<RecommendBean> parseFromJson(JSONArray jsonArray) {
		List<RecommendBean> laultList = new ArrayList<>();
		// Same loop as the home-page variant, delegating each element to parseFromJson; the output
		// keeps the array's order.
		if (jsonArray != null && jsonArray.length() > 0) {
			for (int i = 0; i < jsonArray.length(); i++) {
				RecommendBean issueBean = RecommendBean
						.parseFromJson(jsonArray.optJSONObject(i));
				if (issueBean != null) {
					laultList.add(issueBean);
				}
			}
		}
		return laultList;
	}

}
