/*
 * Holds one recommended app or app group read from the server's JSON, through either of two static
 * parsers. The array parser builds group entries: it reads the group-level keys, keeps only the
 * first screenshot URL, and passes `groupList` to `ChildrenCombinatorialApp.parseFromJson`. It
 * keeps an entry only when that call yields children. The object parser copies the app-level keys
 * one by one and also copies the `locationLablelist` strings. Both parsers use org.json `opt`
 * getters, so an absent key gives an empty string or 0 instead of throwing.
 */
package com.cmcc.andedu_phone.bean.app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Mutable bean, and each parser fills only part of it. The array parser leaves `appId`, `appName`,
 * `h5Url` and the other app-level strings null. The object parser leaves `pgroupId` at 0 and
 * `childrenCombinatorialApps` null.
 */
public class RecommendApp {

    private String appId;        //应用ID
    private String appName;   //应用名称
    private String pgroupDesc; //应用描述
    private String appLogoUrl;  //应用logo
    private String userScope;  //应用用户范围
    private String h5Url;	//H5地址
    private String url;		//地址
    private String logoUrl;//图标
    private String platProvinceTerminalId;
    private String screenshotUrl;//应用截图
    private String iosLink;//ios链接
    private String appMark;//应用备注
    /**
     * Read with `optInt`, so an absent or non-numeric value becomes 0.
     */
    private int userIdCount; //使用人数
    private String teacherLable; //应用单个标签
    /**
     * Only the object parser fills this, and there it is never null; objects from the array parser
     * keep null here.
     */
    private List<String> locationLablelist; //标签的集合
    /**
     * Stays null unless `groupList` was a non-empty array. The array parser checks this field to
     * decide whether the entry is kept.
     */
    private ArrayList<ChildrenCombinatorialApp> childrenCombinatorialApps;//组合应用中包含的应用;
    private String applicationMessage;//应用消息
    /**
     * Stored exactly as `optInt` returns it, with 0 when the key is absent.
     */
    private int ispurchased;
    private int isfree;
    private String show; // 是否显示
    /**
     * Filled from the JSON key `"clentId"`, spelled the same way as the field.
     */
    private String clentId;// 应用id
    private String openAppUrl;
    private String pgroupName;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPgroupDesc() {
        return pgroupDesc;
    }

    public void setPgroupDesc(String pgroupDesc) {
        this.pgroupDesc = pgroupDesc;
    }

    public String getAppLogoUrl() {
        return appLogoUrl;
    }

    public void setAppLogoUrl(String appLogoUrl) {
        this.appLogoUrl = appLogoUrl;
    }

    public String getUserScope() {
        return userScope;
    }

    public void setUserScope(String userScope) {
        this.userScope = userScope;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getPlatProvinceTerminalId() {
        return platProvinceTerminalId;
    }

    public void setPlatProvinceTerminalId(String platProvinceTerminalId) {
        this.platProvinceTerminalId = platProvinceTerminalId;
    }

    public String getScreenshotUrl() {
        return screenshotUrl;
    }

    public void setScreenshotUrl(String screenshotUrl) {
        this.screenshotUrl = screenshotUrl;
    }

    public String getIosLink() {
        return iosLink;
    }

    public void setIosLink(String iosLink) {
        this.iosLink = iosLink;
    }

    public String getAppMark() {
        return appMark;
    }

    public void setAppMark(String appMark) {
        this.appMark = appMark;
    }

    public int getUserIdCount() {
        return userIdCount;
    }

    public void setUserIdCount(int userIdCount) {
        this.userIdCount = userIdCount;
    }

    public String getTeacherLable() {
        return teacherLable;
    }

    public void setTeacherLable(String teacherLable) {
        this.teacherLable = teacherLable;
    }

    public List<String> getLocationLablelist() {
        return locationLablelist;
    }

    public void setLocationLablelist(List<String> locationLablelist) {
        this.locationLablelist = locationLablelist;
    }

    public String getApplicationMessage() {
        return applicationMessage;
    }

    public void setApplicationMessage(String applicationMessage) {
        this.applicationMessage = applicationMessage;
    }

    public int getIspurchased() {
        return ispurchased;
    }

    public void setIspurchased(int ispurchased) {
        this.ispurchased = ispurchased;
    }

    public int getIsfree() {
        return isfree;
    }

    public void setIsfree(int isfree) {
        this.isfree = isfree;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getClentId() {
        return clentId;
    }

    public void setClentId(String clentId) {
        this.clentId = clentId;
    }

    public String getOpenAppUrl() {
        return openAppUrl;
    }

    public void setOpenAppUrl(String openAppUrl) {
        this.openAppUrl = openAppUrl;
    }

    public ArrayList<ChildrenCombinatorialApp> getChildrenCombinatorialApps() {
        return childrenCombinatorialApps;
    }

    public void setChildrenCombinatorialApps(ArrayList<ChildrenCombinatorialApp> childrenCombinatorialApps) {
        this.childrenCombinatorialApps = childrenCombinatorialApps;
    }

    /**
     * Declared after the accessors but works like the other fields. Only the array parser sets it,
     * through `optLong`, so it is 0 when absent.
     */
    private long pgroupId;         //应用pgroupId

    public long getPgroupId() {
        return pgroupId;
    }

    public void setPgroupId(long pgroupId) {
        this.pgroupId = pgroupId;
    }

    /**
     * Requires a non-null array. Each element is cast to `JSONObject`, so an element that is not a
     * JSON object makes the cast throw `ClassCastException`. Kept entries stay in input order.
     */
    public static ArrayList<RecommendApp> parseFromJson(JSONArray applicationResourcegroup) {
        ArrayList<RecommendApp> applications = new ArrayList<>();
        for (int i = 0; i < applicationResourcegroup.length(); i++) {
            JSONObject object = (JSONObject) applicationResourcegroup.opt(i);
            RecommendApp application = new RecommendApp();
            application.setLogoUrl(object.optString("logoUrl"));
            application.setPgroupDesc(object.optString("pgroupDesc"));
            application.setPgroupId(object.optLong("pgroupId"));
            application.setUserScope(object.optString("userScope"));
            application.setUserIdCount(object.optInt("userIdCount"));
            application.setPlatProvinceTerminalId(object.optString("platProvinceTerminalId"));
            application.setUrl(object.optString("url"));
            application.setTeacherLable(object.optString("teacherLable"));
            // Keeps only the text before the first comma, so `"a.png,b.png"` gives `"a.png"`. A
            // missing key still splits into one element, so `[0]` does not throw.
            application.setScreenshotUrl(object.optString("screenshotUrl").split(",")[0]);

            JSONArray locationLable = object.optJSONArray("locationLable");
            List<String> localLableList = new ArrayList<>();

            ArrayList<ChildrenCombinatorialApp> childrenCombinatorialApps;
            JSONArray array;
            // Assigns and tests in one step. `ChildrenCombinatorialApp.parseFromJson` runs only
            // for a non-empty `groupList`; otherwise the field stays null and the filter below
            // drops the entry.
            if ((array = object.optJSONArray("groupList")) != null && array.length() > 0) {
                childrenCombinatorialApps = ChildrenCombinatorialApp.parseFromJson(array);
                application.setChildrenCombinatorialApps(childrenCombinatorialApps);
            }

            // Only groups that contain at least one app are kept
            if ( application.getChildrenCombinatorialApps() != null && application.getChildrenCombinatorialApps().size() > 0) {
                applications.add(application);
            }
        }
        // Returns a new list, never null. It is empty when the input is empty or no entry had
        // children.
        return applications;
    }

    /**
     * Flat copy of one app object with no filtering. Unlike the array parser, it never touches
     * `pgroupId` or the child apps.
     */
    public static RecommendApp parseFromJson(JSONObject jsonObject) {
        RecommendApp app = new RecommendApp();
        app.setAppId(jsonObject.optString("appId"));
        app.setAppName(jsonObject.optString("appName"));
        app.setPgroupDesc(jsonObject.optString("pgroupDesc"));
        app.setAppLogoUrl(jsonObject.optString("appLogoUrl"));
        app.setUserScope(jsonObject.optString("userScope"));
        app.setH5Url(jsonObject.optString("h5Url"));
        app.setUrl(jsonObject.optString("url"));
        app.setLogoUrl(jsonObject.optString("logoUrl"));
        app.setPlatProvinceTerminalId(jsonObject.optString("platProvinceTerminalId"));
        // Stores the whole screenshot string, commas included, unlike the array parser, which
        // keeps only the first URL.
        app.setScreenshotUrl(jsonObject.optString("screenshotUrl"));
        app.setIosLink(jsonObject.optString("iosLink"));
        app.setAppMark(jsonObject.optString("appMark"));
        app.setUserIdCount(jsonObject.optInt("userIdCount"));
        app.setTeacherLable(jsonObject.optString("teacherLable"));
        app.setApplicationMessage(jsonObject.optString("applicationMessage"));
        app.setIspurchased(jsonObject.optInt("ispurchased"));
        app.setIsfree(jsonObject.optInt("isfree"));
        app.setShow(jsonObject.optString("show"));
        app.setClentId(jsonObject.optString("clentId"));
        app.setOpenAppUrl(jsonObject.optString("openAppUrl"));
        // Each element is cast to `String`, so a non-string element such as a number throws
        // `ClassCastException`.
        JSONArray jsonArray = jsonObject.optJSONArray("locationLablelist");
        List<String> list = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add((String) jsonArray.opt(i));
            }
        }
        // Always stores a list, which is empty when the key is missing or the array is empty.
        app.setLocationLablelist(list);
        return app;
    }
}
