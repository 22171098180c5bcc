/*
 * Builds a WebAppData from one JSON object by copying each key into the matching AppData setter.
 * Most keys use the opt defaults of 0 or an empty string, while a few nullable keys get a chosen
 * fallback or a prefix.
 */
package com.cmcc.andedu_phone.bean.app;

import com.cmcc.andedu_phone.consts.Consts;

import java.io.Serializable;

import org.json.JSONObject;

public class WebAppData extends AppData implements Serializable {
    public static WebAppData parseFromJson(JSONObject jsonObj) {
        WebAppData webAppData = new WebAppData();
        webAppData.setId(jsonObj.optLong("id"));
        webAppData.setAppId(jsonObj.optInt("appId"));
        webAppData.setIsXf(jsonObj.optInt("isXf"));
        webAppData.setName(jsonObj.optString("name"));
        // isNull is true for a missing key or JSON null, and that case gives ""; otherwise the
        // text gets four leading spaces, so "abc" is stored as "    abc".
        webAppData.setAppdesc(jsonObj.isNull("appdesc") ? "" : "    " + jsonObj.optString("appdesc"));
        // A present logo path becomes a full address by prepending Consts.LOGIN_SERVER; appads
        // below is handled the same way.
        webAppData.setApplogo(jsonObj.isNull("applogo") ? "" : Consts.LOGIN_SERVER + jsonObj.optString("applogo"));
        webAppData.setLink(jsonObj.optString("link"));
        webAppData.setStarttype(jsonObj.optString("starttype"));
        webAppData.setAppCapture(jsonObj.optString("appCapture"));
        webAppData.setAppOpenFlag(jsonObj.optString("appOpenFlag"));
        webAppData.setAppAuth(jsonObj.optString("appAuth"));
        webAppData.setLauncherType(jsonObj.optInt("launchertype"));
        webAppData.setAppPath(jsonObj.optString("appPath"));
        webAppData.setAppLauncher(jsonObj.optString("appLauncher"));
        webAppData.setAppVersion(jsonObj.optString("appVersion"));
        webAppData.setApp_sort(jsonObj.optString("app_sort"));
        webAppData.setUsercount(jsonObj.optLong("usercount"));
        webAppData.setClientid(jsonObj.optString("clientid"));
        webAppData.setAppads(jsonObj.isNull("appads") ? "" : Consts.LOGIN_SERVER + jsonObj.optString("appads"));
        webAppData.setIsOnline(jsonObj.optString("is_online"));
        webAppData.setIsMonthly(jsonObj.optInt("isMonthly"));
        // A missing or null price reads as "免费", meaning free, rather than an empty string.
        webAppData.setPriceContent(jsonObj.isNull("priceContent")?"免费":jsonObj.optString("priceContent"));
        // The discount and buy-date fields fall back to an empty string when null, which matches
        // what optString gives for a missing key.
        webAppData.setDiscountContent(jsonObj.isNull("discountContent")?"":jsonObj.optString("discountContent"));
        webAppData.setBuyStartDate(jsonObj.isNull("buyStartDate")?"":jsonObj.optString("buyStartDate"));
        webAppData.setBuyEndDate(jsonObj.isNull("buyEndDate")?"":jsonObj.optString("buyEndDate"));
        webAppData.setIsSales(jsonObj.optInt("isSales"));
        webAppData.setIsBuy(jsonObj.optInt("isBuy"));
        webAppData.setProductId(jsonObj.optString("productId"));
        webAppData.setAdLink(jsonObj.optString("adLink"));
        webAppData.setAppProvince(jsonObj.optLong("appProvince"));
        webAppData.setIsPackage(jsonObj.optInt("isPackage"));


        return webAppData;
    }
}
