/*
 * Represents one application entry, built from a JSON object by one of two static parsers.
 * parseFromJson copies each known key into a field, turns relative image paths into full URLs by
 * prefixing Consts.LOGIN_SERVER, and fills defaults where a key is null or absent.
 * parseFromHenanJson reads only four keys and leaves every other field at its Java default. equals
 * and hashCode depend on the long id alone, so copies parsed at different times match when their
 * ids match. The static integers give names to codes for fetch modes, dialog kinds, launcher types
 * and app platforms.
 */
package com.cmcc.andedu_phone.bean.app;

import com.cmcc.andedu_phone.consts.Consts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AppData implements Serializable {

	/**
	 * The serialized form is tied to this fixed value, so changes to the fields must stay
	 * compatible with objects that were already serialized.
	 */
	private static final long serialVersionUID = 2411577551569812526L;

	public static final int FETCH_ALL = 0;
	public static final int FETCH_RECOMMEND = 1;
	public static final int FETCH_ADVERTISE = 2;

	public static final int INTERFACE_FETCH_ANDROID = 1;

	/**
	 * Dialog codes run 0, 1, then 3 to 7, so the value 2 has no name here.
	 */
	public static final int DIALOG_ADD_APP = 0;// 点击免费/购买
	public static final int DIALOG_REMOVE_APP = 1;// 长按移除
	public static final int DIALOG_INSTALL_APP = 3;// 安装应用
	public static final int DIALOG_UNINTSTALL_APP = 4;// 卸载应用
	public static final int DIALOG_EDIT_OFF_APP = 5;// 编辑-已购买
	public static final int DIALOG_PURCHASE_APP = 6;// 编辑-可购买
	public static final int DIALOG_EDIT_MATURE_APP = 7;// 编辑-
														// 购买成功（成熟应用）

	public static final int LAUNCHER_TYPE_PACKAGE = 0x01;// 享受应用
	public static final int LAUNCHER_TYPE_ACTION = 0x02;// 享受广播和点对点识别应用
	public static final int LAUNCHER_TYPE_URL = 0x03;// URL

	/**
	 * Platform codes 0 to 2; the link field holds a web URL, a package name or an APK or IPA
	 * download address.
	 */
	public static final int APP_WEB = 0x00;// WEB
	public static final int APP_APK = 0x01;// APK
	public static final int APP_IPA = 0x02;// IPA

	/**
	 * Neither parser reads this field, so it stays null until setZone is called.
	 */
	private String zone;

	public String getZone() {
		return zone;
	}

	/**
	 * Filled from the "inOrderedPackage" key by parseFromJson and 0 when that key is absent.
	 */
	private int inOrderedPackage;

	public int getInOrderedPackage() {
		return inOrderedPackage;
	}

	public void setInOrderedPackage(int inOrderedPackage) {
		this.inOrderedPackage = inOrderedPackage;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	/**
	 * The only input to equals and hashCode; optLong gives 0 when the key is missing, so all
	 * entries that lack an id compare equal.
	 */
	private long id;

	private int appId;

	private String name;// 应用名称

	private String appdesc;// 应用描述

	private String applogo;// LOGO

	private String link;// 应用URL或者应用包名或者APK或IPA下载地址

	private String starttype;

	/**
	 * getAppPreViews turns this comma-separated list into absolute URLs.
	 */
	private String appCapture;// 应用轮播图，可以有多张，用“,”分隔

	private String appOpenFlag;// 应用图标右上角标识

	private String appAuth;// 应用权限

	private String appPath;// 应用下载路径

	private String appLauncher;// 应用安装路径

	private String appVersion;// 应用版本号

	private String clientid;// 客户端ID

	private String app_sort;// 应用排序

	private String appads;// 应用广告大图URL

	/**
	 * Kept as text, read from the JSON key "is_online" with an underscore.
	 */
	private String isOnline;

	private String advLogoUrl;

	private long usercount; // 使用数量

	/**
	 * Never read from JSON; it is false until setChecked changes it.
	 */
	private boolean checked;

	private int appOrderOnline;

	private int isMonthly;// 用来标志该应用的计费类型(免费，包年)

	private String priceContent;// 显示文字如：“免费”“99元/月”“429元/年”

	private String discountContent;// 优惠内容 如：“优惠价：599元”

	private String buyStartDate; // 购买开始时间

	private String buyEndDate; // 购买结束时间

	private int isBuy;// 是否已经购买该应用：0否，1是

	private int isSales;// 控制是否在购买时间段内可以购买该应用：0否，1是

	private int isXf;

	/**
	 * Neither parser fills this list or clientList, so both stay null until their setters are
	 * called.
	 */
	private ArrayList<WebAppData> webList;

	private ArrayList<ClientAppData> clientList;

	public ArrayList<WebAppData> getWebList() {
		return webList;
	}

	public void setWebList(ArrayList<WebAppData> webList) {
		this.webList = webList;
	}

	public ArrayList<ClientAppData> getClientList() {
		return clientList;
	}

	public void setClientList(ArrayList<ClientAppData> clientList) {
		this.clientList = clientList;
	}

	private int isPackage;

	/**
	 * Not filled by either parser; null until setAppList is called.
	 */
	private List<AppListData> appList;

	public void setAppOrderOnline(int appOrderOnline) {
		this.appOrderOnline = appOrderOnline;
	}

	public int getAppOrderOnline() {
		return appOrderOnline;
	}

	private String productId;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setIsXf(int isxf) {
		this.isXf = isxf;
	}

	public int getIsXf() {
		return isXf;
	}

	public void setAppId(int appId) {
		this.appId = appId;
	}

	public int getAppId() {
		return appId;
	}

	public void setAppList(List<AppListData> appList) {
		this.appList = appList;
	}

	public List<AppListData> getAppList() {
		return appList;
	}

	public void setIsPackage(int isPackage) {
		this.isPackage = isPackage;
	}

	public int getIsPackage() {
		return isPackage;
	}

	public String getAppads() {
		return appads;
	}

	public void setAppads(String appads) {
		this.appads = appads;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public String getClientid() {
		return clientid;
	}

	public void setClientid(String clientid) {
		this.clientid = clientid;
	}

	public String getStarttype() {
		return starttype;
	}

	public void setStarttype(String starttype) {
		this.starttype = starttype;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAppdesc() {
		return appdesc;
	}

	public void setAppdesc(String appdesc) {
		this.appdesc = appdesc;
	}

	public String getApplogo() {

		return applogo;
	}

	public void setApplogo(String applogo) {

		this.applogo = applogo;
	}

	public String getAppCapture() {
		return appCapture;
	}

	/**
	 * Splits appCapture on commas and prefixes each part with Consts.LOGIN_SERVER in place. For
	 * example, "a.png,b.png" gives {LOGIN_SERVER+"a.png", LOGIN_SERVER+"b.png"}. An empty
	 * appCapture gives a single element equal to LOGIN_SERVER alone, because String.split returns
	 * [""] for empty input. A null appCapture, the value before any setter or parser runs, makes
	 * split throw NullPointerException.
	 */
	public String[] getAppPreViews() {
		String[] pre = appCapture.split(",");
		for (int i = 0; i < pre.length; i++) {
			pre[i] = Consts.LOGIN_SERVER + pre[i];
		}
		return pre;
	}

	public void setAppCapture(String appCapture) {
		this.appCapture = appCapture;
	}

	public String getAppOpenFlag() {
		return appOpenFlag;
	}

	public void setAppOpenFlag(String appOpenFlag) {
		this.appOpenFlag = appOpenFlag;
	}

	public String getAppAuth() {
		return appAuth;
	}

	public void setAppAuth(String appAuth) {
		this.appAuth = appAuth;
	}

	public String getAppPath() {
		return appPath;
	}

	public void setAppPath(String appPath) {
		this.appPath = appPath;
	}

	public String getAppLauncher() {
		return appLauncher;
	}

	public void setAppLauncher(String appLauncher) {
		this.appLauncher = appLauncher;
	}

	public String getApp_sort() {
		return app_sort;
	}

	public void setApp_sort(String app_sort) {
		this.app_sort = app_sort;
	}

	public long getUsercount() {
		return usercount;
	}

	public void setUsercount(long usercount) {
		this.usercount = usercount;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public int getLauncherType() {
		return launcherType;
	}

	public void setLauncherType(int launcherType) {
		this.launcherType = launcherType;
	}

	public String getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(String isOnline) {
		this.isOnline = isOnline;
	}

	public String getAdvLogoUrl() {
		return advLogoUrl;
	}

	public void setAdvLogoUrl(String advLogoUrl) {
		this.advLogoUrl = advLogoUrl;
	}

	private long appProvince;

	private String adLink;

	/**
	 * Read from the lowercase JSON key "launchertype"; the value is not checked against the
	 * LAUNCHER_TYPE constants.
	 */
	private int launcherType;

	public int getIsMonthly() {
		return isMonthly;
	}

	public void setIsMonthly(int isMonthly) {
		this.isMonthly = isMonthly;
	}

	public String getPriceContent() {
		return priceContent;
	}

	public void setPriceContent(String priceContent) {
		this.priceContent = priceContent;
	}

	public String getDiscountContent() {
		return discountContent;
	}

	public void setDiscountContent(String discountContent) {
		this.discountContent = discountContent;
	}

	public String getBuyStartDate() {
		return buyStartDate;
	}

	public void setBuyStartDate(String buyStartDate) {
		this.buyStartDate = buyStartDate;
	}

	public String getBuyEndDate() {
		return buyEndDate;
	}

	public void setBuyEndDate(String buyEndDate) {
		this.buyEndDate = buyEndDate;
	}

	public int getIsSales() {
		return isSales;
	}

	public void setIsSales(int isSales) {
		this.isSales = isSales;
	}

	public int getIsBuy() {
		return isBuy;
	}

	public void setIsBuy(int isBuy) {
		this.isBuy = isBuy;
	}

	public String getAdLink() {
		return adLink;
	}

	public void setAdLink(String adLink) {
		this.adLink = adLink;
	}

	public long getAppProvince() {
		return appProvince;
	}

	public void setAppProvince(long appProvince) {
		this.appProvince = appProvince;
	}

	/**
	 * Two AppData objects are equal when their ids match, whatever their other fields hold. For
	 * any other type this falls back to Object.equals, which compares identity.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof AppData) {
			AppData appData = (AppData) o;
			return id == appData.getId();
		}
		return super.equals(o);
	}

	/**
	 * Folds the 64-bit id into 32 bits by XOR of its high and low halves, as Long.hashCode does,
	 * so it agrees with equals. For example, id 0x100000002 gives 2 ^ 1 = 3.
	 */
	@Override
	public int hashCode() {
		return (int) (id ^ (id >>> 32));
	}

	/**
	 * Missing numeric keys become 0 through optInt and optLong. Missing string keys read with
	 * plain optString become "". The fields handled with isNull get explicit defaults, because
	 * isNull is true for both an absent key and a JSON null.
	 */
	public static AppData parseFromJson(JSONObject jsonObj) {
		AppData appData = new AppData();
		appData.setId(jsonObj.optLong("id"));
		appData.setAppId(jsonObj.optInt("appId"));
		appData.setIsXf(jsonObj.optInt("isXf"));
		appData.setName(jsonObj.optString("name"));
		// A present description is indented by four spaces; an absent or null one becomes "".
		appData.setAppdesc(jsonObj.isNull("appdesc") ? "" : "    " + jsonObj.optString("appdesc"));
		// Logo and ad image paths arrive relative and are made absolute by prefixing the server
		// base. For example, "img/x.png" becomes LOGIN_SERVER + "img/x.png".
		appData.setApplogo(jsonObj.isNull("applogo") ? "" : Consts.LOGIN_SERVER + jsonObj.optString("applogo"));
		appData.setLink(jsonObj.optString("link"));
		appData.setStarttype(jsonObj.optString("starttype"));
		appData.setAppCapture(jsonObj.optString("appCapture"));
		appData.setAppOpenFlag(jsonObj.optString("appOpenFlag"));
		appData.setAppAuth(jsonObj.optString("appAuth"));
		appData.setLauncherType(jsonObj.optInt("launchertype"));
		appData.setAppPath(jsonObj.optString("appPath"));
		appData.setAppLauncher(jsonObj.optString("appLauncher"));
		appData.setAppVersion(jsonObj.optString("appVersion"));
		appData.setApp_sort(jsonObj.optString("app_sort"));
		appData.setUsercount(jsonObj.optLong("usercount"));
		appData.setClientid(jsonObj.optString("clientid"));
		appData.setAppads(jsonObj.isNull("appads") ? "" : Consts.LOGIN_SERVER + jsonObj.optString("appads"));
		appData.setIsOnline(jsonObj.optString("is_online"));
		appData.setAdvLogoUrl(jsonObj.optString("advLogoUrl"));
		appData.setAppOrderOnline(jsonObj.optInt("appOrderOnline"));
		appData.setIsMonthly(jsonObj.optInt("isMonthly"));
		// An absent or null price is shown as "免费" (free).
		appData.setPriceContent(jsonObj.isNull("priceContent") ? "免费" : jsonObj.optString("priceContent"));
		appData.setDiscountContent(jsonObj.isNull("discountContent") ? "" : jsonObj.optString("discountContent"));
		appData.setBuyStartDate(jsonObj.isNull("buyStartDate") ? "" : jsonObj.optString("buyStartDate"));
		appData.setBuyEndDate(jsonObj.isNull("buyEndDate") ? "" : jsonObj.optString("buyEndDate"));
		appData.setIsSales(jsonObj.optInt("isSales"));
		appData.setIsBuy(jsonObj.optInt("isBuy"));
		appData.setProductId(jsonObj.optString("productId"));
		appData.setAdLink(jsonObj.optString("adLink"));
		appData.setAppProvince(jsonObj.optLong("appProvince"));
		appData.setIsPackage(jsonObj.optInt("isPackage"));
		appData.setInOrderedPackage(jsonObj.optInt("inOrderedPackage"));
		return appData;
	}

	// In this format the appLauncher and appPath keys are stored crosswise
	public static AppData parseFromHenanJson(JSONObject jsonObj) {
		AppData appData = new AppData();
		// Only link, launcherType, appPath and appLauncher are set. id stays 0, so every entry
		// built here is equal to every other under equals.
		appData.setLink(jsonObj.optString("appUrl"));
		appData.setLauncherType(jsonObj.optInt("launchertype"));
		appData.setAppPath(jsonObj.optString("appLauncher"));
		appData.setAppLauncher(jsonObj.optString("appPath"));

		return appData;
	}

	/**
	 * Lists only seven fields, so two differing objects can print the same text.
	 */
	@Override
	public String toString() {
		return "id=" + getId() +
			",starttype=" + getStarttype() +
			",link=" + getLink() +
			",appProvince=" + getAppProvince() +
			",appPath=" + getAppPath() +
			",appLauncher=" + getAppLauncher() +
			",launcherType=" + getLauncherType();
	}
}
