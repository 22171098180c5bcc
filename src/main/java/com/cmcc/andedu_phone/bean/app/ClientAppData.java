/*
 * Creates a ClientAppData, whose fields and setters come from AppData, from one JSON object by
 * mapping each key to its setter with the org.json opt getters, and substitutes fixed values for
 * several keys that are null or absent.
 */
package com.cmcc.andedu_phone.bean.app;

import com.cmcc.andedu_phone.consts.Consts;

import java.io.Serializable;

import org.json.JSONObject;

public class ClientAppData extends AppData implements Serializable {

	/**
	 * Absent keys give 0 for numbers and "" for text; the isNull checks treat both an absent key
	 * and an explicit JSON null as missing.
	 */
	public static ClientAppData parseFromJson(JSONObject jsonObj) {
		ClientAppData clientAppData = new ClientAppData();
    	clientAppData.setId(jsonObj.optLong("id"));
    	clientAppData.setAppId(jsonObj.optInt("appId"));
    	clientAppData.setIsXf(jsonObj.optInt("isXf"));
    	clientAppData.setName(jsonObj.optString("name"));
    	// A present description gets four leading spaces; a missing one becomes "" with no
    	// padding.
    	clientAppData.setAppdesc(jsonObj.isNull("appdesc")?"":"    " + jsonObj.optString("appdesc"));
    	// Logo and ad paths get the Consts.LOGIN_SERVER prefix only when present, so a missing one
    	// is "" rather than the bare prefix.
    	clientAppData.setApplogo(jsonObj.isNull("applogo")?"":Consts.LOGIN_SERVER + jsonObj.optString("applogo"));
    	clientAppData.setLink(jsonObj.optString("link"));
    	clientAppData.setStarttype(jsonObj.optString("starttype"));
    	clientAppData.setAppCapture(jsonObj.optString("appCapture"));
    	clientAppData.setAppOpenFlag(jsonObj.optString("appOpenFlag"));
    	clientAppData.setAppAuth(jsonObj.optString("appAuth"));
    	// The JSON key is all lowercase, "launchertype", unlike the setter name.
    	clientAppData.setLauncherType(jsonObj.optInt("launchertype"));
    	clientAppData.setAppPath(jsonObj.optString("appPath"));
    	clientAppData.setAppLauncher(jsonObj.optString("appLauncher"));
    	clientAppData.setAppVersion(jsonObj.optString("appVersion"));
    	clientAppData.setApp_sort(jsonObj.optString("app_sort"));
    	clientAppData.setUsercount(jsonObj.optLong("usercount"));
    	clientAppData.setClientid(jsonObj.optString("clientid"));
    	clientAppData.setAppads(jsonObj.isNull("appads")?"":Consts.LOGIN_SERVER + jsonObj.optString("appads"));
    	clientAppData.setIsOnline(jsonObj.optString("is_online"));
    	clientAppData.setAdvLogoUrl(jsonObj.optString("advLogoUrl"));
    	clientAppData.setIsMonthly(jsonObj.optInt("isMonthly"));
    	// A missing price falls back to a fixed escaped text instead of "", unlike the discount
    	// and date keys below.
    	clientAppData.setPriceContent(jsonObj.isNull("priceContent") ? "\u514d\u8d39": jsonObj.optString("priceContent"));
    	clientAppData.setDiscountContent(jsonObj.isNull("discountContent") ? "" : jsonObj.optString("discountContent"));
    	clientAppData.setBuyStartDate(jsonObj.isNull("buyStartDate") ? "" : jsonObj.optString("buyStartDate"));
    	clientAppData.setBuyEndDate(jsonObj.isNull("buyEndDate") ? "" : jsonObj.optString("buyEndDate"));
    	clientAppData.setIsSales(jsonObj.optInt("isSales"));
    	clientAppData.setIsBuy(jsonObj.optInt("isBuy"));
    	clientAppData.setProductId(jsonObj.optString("productId"));
    	clientAppData.setAdLink(jsonObj.optString("adLink"));
    	clientAppData.setAppProvince(jsonObj.optLong("appProvince"));
    	clientAppData.setIsPackage(jsonObj.optInt("isPackage"));
    	return clientAppData;
	}
}
