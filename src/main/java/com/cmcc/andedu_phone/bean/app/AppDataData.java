/*
 * Holds one group entry, with name, description, logo, rotating screenshots and a link, built from
 * a JSON object by parseFromJson. The class only stores values: each field has a plain setter and
 * getter, and the parser is the one place that fills them all at once.
 */
package com.cmcc.andedu_phone.bean.app;

import java.io.Serializable;

import org.json.JSONObject;

public class AppDataData implements Serializable {

	private String logoUrl;

	private String pgroupDesc;

	private long pgroupId;

	private String pgroupName;

	private int platProvinceTerminalId;

	/**
	 * Kept as one comma-separated string; unlike AppData, nothing here splits it or prefixes a
	 * server base.
	 */
	private String screenshotUrl; // 轮换图地址，逗号分割

	private String url;

	private int userScope;

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	public void setPgroupDesc(String pgroupDesc) {
		this.pgroupDesc = pgroupDesc;
	}

	public void setPgroupId(long pgroupId) {
		this.pgroupId = pgroupId;
	}

	public void setPgroupName(String pgroupName) {
		this.pgroupName = pgroupName;
	}

	public void setPlatProvinceTerminalId(int platProvinceTerminalId) {
		this.platProvinceTerminalId = platProvinceTerminalId;
	}

	public void setScreenshotUrl(String screenshotUrl) {
		this.screenshotUrl = screenshotUrl;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUserScope(int userScope) {
		this.userScope = userScope;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public String getPgroupDesc() {
		return pgroupDesc;
	}

	public long getPgroupId() {
		return pgroupId;
	}

	public String getPgroupName() {
		return pgroupName;
	}

	public int getPlatProvinceTerminalId() {
		return platProvinceTerminalId;
	}

	public String getScreenshotUrl() {
		return screenshotUrl;
	}

	/**
	 * The value is stored as a String but returned as Object, so callers must cast it or call
	 * toString.
	 */
	public Object getUrl() {
		return url;
	}

	public int getUserScope() {
		return userScope;
	}

	/**
	 * Each key is read with an opt getter, so a missing string key becomes "" and a missing
	 * numeric key becomes 0, and no exception is thrown. The values are stored exactly as
	 * received, with no URL prefixing.
	 */
	public static AppDataData parseFromJson(JSONObject jsonObject) {
		AppDataData appDataData = new AppDataData();
		appDataData.setLogoUrl(jsonObject.optString("logoUrl"));
		appDataData.setPgroupDesc(jsonObject.optString("pgroupDesc"));
		appDataData.setPgroupId(jsonObject.optLong("pgroupId"));
		appDataData.setPgroupName(jsonObject.optString("pgroupName"));
		appDataData.setPlatProvinceTerminalId(jsonObject.optInt("platProvinceTerminalId"));
		appDataData.setScreenshotUrl(jsonObject.optString("screenshotUrl"));
		appDataData.setUrl(jsonObject.optString("url"));
		appDataData.setUserScope(jsonObject.optInt("userScope"));
		return appDataData;
	}
}
