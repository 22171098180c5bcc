/*
 * Describes an app entry built from JSON and, in the detail case, its group, sub-entry and billing
 * data. Three parser pairs (home list, list, detail) read different subsets of keys, and each
 * array parser wraps its single-object parser. Only the detail parser descends into groupInfo.
 * That in turn parses groupSubInfoList into AppGroupSubInfo objects, and each of those parses
 * billInfoList into AppBillInfo objects. Fields a given parser does not read stay null or 0, so
 * callers find values only in the fields their parser filled.
 */
package com.cmcc.andedu_phone.bean.a2_app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppBean implements Serializable {

    private long appId;
    private String appName;
    private String appLogo;
    /**
     * tcId is filled only by the home list parser.
     */
    private String tcId;
    private String groupId;

    /**
     * appType is read from key type in the home list parser but from key appType in the detail
     * parser.
     */
    private String appType;
    private String label;

    /**
     * appLogoUrl, appScreenshotUrls, score, label and suggest come only from the detail parser.
     * webLogoUrl, webScreenshotUrls and isTrial are set by no parser here and change only through
     * their setters.
     */
    private String appLogoUrl;
    private String webLogoUrl;
    private String appScreenshotUrls;
    private String webScreenshotUrls;
    private String suggest;
    private int score;
    private int isTrial;

    /**
     * Non-null after parseFromJsonForDetail on a non-null object, even when the JSON lacks
     * groupInfo, because AppGroupInfo.parseFromJson returns an empty bean for a null object.
     */
    private AppGroupInfo groupInfo;

    public long getAppId() {
        return appId;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getTcId() {
        return tcId;
    }

    public void setTcId(String tcId) {
        this.tcId = tcId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAppLogoUrl() {
        return appLogoUrl;
    }

    public void setAppLogoUrl(String appLogoUrl) {
        this.appLogoUrl = appLogoUrl;
    }

    public String getWebLogoUrl() {
        return webLogoUrl;
    }

    public void setWebLogoUrl(String webLogoUrl) {
        this.webLogoUrl = webLogoUrl;
    }

    public String getAppScreenshotUrls() {
        return appScreenshotUrls;
    }

    public void setAppScreenshotUrls(String appScreenshotUrls) {
        this.appScreenshotUrls = appScreenshotUrls;
    }

    public String getWebScreenshotUrls() {
        return webScreenshotUrls;
    }

    public void setWebScreenshotUrls(String webScreenshotUrls) {
        this.webScreenshotUrls = webScreenshotUrls;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getIsTrial() {
        return isTrial;
    }

    public void setIsTrial(int isTrial) {
        this.isTrial = isTrial;
    }

    public AppGroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(AppGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    /**
     * A null jsonObject does not throw: it returns a bean whose strings are null and whose appId
     * is 0. A present object with missing keys gives empty strings instead, so callers cannot
     * count on non-null text.
     */
    public static AppBean parseFromJsonForHomeList(JSONObject jsonObject) {
        AppBean bean = new AppBean();
        if (jsonObject != null) {
            bean.setAppId(jsonObject.optLong("appId", 0));
            bean.setAppLogo(jsonObject.optString("appLogo", ""));
            bean.setAppName(jsonObject.optString("appName", ""));
            bean.setAppType(jsonObject.optString("type", ""));
            bean.setTcId(jsonObject.optString("tcId", ""));
        }
        return bean;
    }

    /**
     * A null or empty array gives an empty list, never null. optJSONObject returns null for an
     * element that is not an object, so such an entry still adds a bean, of the all-null kind. For
     * example, [{"appId":7}, 3] yields two beans with appIds 7 and 0.
     */
    public static List<AppBean> parseFromJsonArrayForHomeList(JSONArray jsonArray) {
        List<AppBean> list = new ArrayList<AppBean>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(AppBean.parseFromJsonForHomeList(jsonArray.optJSONObject(i)));
            }
        }
        return list;
    }

    /**
     * Reads groupId in place of type and tcId, with the same null handling as the home list
     * parser.
     */
    public static AppBean parseFromJsonForList(JSONObject jsonObject) {
        AppBean bean = new AppBean();
        if (jsonObject != null) {
            bean.setAppId(jsonObject.optLong("appId", 0));
            bean.setAppLogo(jsonObject.optString("appLogo", ""));
            bean.setAppName(jsonObject.optString("appName", ""));
            bean.setGroupId(jsonObject.optString("groupId", ""));
        }
        return bean;
    }

    /**
     * Same rules as the home list array parser: one bean per array element, in order.
     */
    public static List<AppBean> parseFromJsonArrayForList(JSONArray jsonArray) {
        List<AppBean> list = new ArrayList<AppBean>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(AppBean.parseFromJsonForList(jsonArray.optJSONObject(i)));
            }
        }
        return list;
    }

    /**
     * Reads the list keys plus the detail keys and the nested group info. A null jsonObject gives
     * a bean whose groupInfo is still null, since the nested parse sits inside the null check.
     */
    public static AppBean parseFromJsonForDetail(JSONObject jsonObject) {
        AppBean bean = new AppBean();
        if (jsonObject != null) {
            bean.setAppId(jsonObject.optLong("appId", 0));
            bean.setAppLogo(jsonObject.optString("appLogo", ""));
            bean.setAppName(jsonObject.optString("appName", ""));
            bean.setGroupId(jsonObject.optString("groupId", ""));

            bean.setAppType(jsonObject.optString("appType", ""));
            bean.setAppLogoUrl(jsonObject.optString("appLogoUrl"));
            bean.setAppScreenshotUrls(jsonObject.optString("appScreenshotUrls"));
            bean.setScore(jsonObject.optInt("score"));
            bean.setLabel(jsonObject.optString("label"));
            bean.setSuggest(jsonObject.optString("suggest"));
            // optJSONObject gives null when groupInfo is absent or not an object. The nested
            // parser then returns an empty AppGroupInfo whose sub-entry list is null.
            bean.setGroupInfo(AppGroupInfo.parseFromJson(jsonObject.optJSONObject("groupInfo")));
        }
        return bean;
    }

    /**
     * Parses each element with the detail parser, so every bean carries its own groupInfo tree.
     */
    public static List<AppBean> parseFromJsonArrayForDetail(JSONArray jsonArray) {
        List<AppBean> list = new ArrayList<AppBean>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(AppBean.parseFromJsonForDetail(jsonArray.optJSONObject(i)));
            }
        }
        return list;
    }

    /**
     * Group-level values read from the groupInfo object, plus the list of sub-entries under it.
     */
    static class AppGroupInfo implements Serializable {
        private int isBuy;
        private String serviceType;
        private int trialTime;
        private String groupId;
        private List<AppGroupSubInfo> groupSubInfoList;

        /**
         * A null object yields a bean with ints 0 and with strings and list null. A present object
         * always gets a non-null sub-entry list, empty if groupSubInfoList is missing.
         */
        public static AppGroupInfo parseFromJson(JSONObject jsonObject) {
            AppGroupInfo bean = new AppGroupInfo();
            if (jsonObject != null) {
                bean.setIsBuy(jsonObject.optInt("isBuy"));
                bean.setGroupId(jsonObject.optString("groupId"));
                bean.setTrialTime(jsonObject.optInt("trialTime"));
                bean.setServiceType(jsonObject.optString("serviceType"));
                bean.setGroupSubInfoList(AppGroupSubInfo.parseFromJsonArray(jsonObject.optJSONArray("groupSubInfoList")));
            }
            return bean;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public int getTrialTime() {
            return trialTime;
        }

        public void setTrialTime(int trialTime) {
            this.trialTime = trialTime;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public List<AppGroupSubInfo> getGroupSubInfoList() {
            return groupSubInfoList;
        }

        public void setGroupSubInfoList(List<AppGroupSubInfo> groupSubInfoList) {
            this.groupSubInfoList = groupSubInfoList;
        }
    }

    /**
     * One entry of groupSubInfoList, holding its id, its name and its own list of billing entries.
     */
    static class AppGroupSubInfo implements Serializable {
        private String groupSubId;
        private String groupSubName;
        private List<AppBillInfo> billInfoList;

        /**
         * Same null rule as AppGroupInfo: a null element gives null fields, and a present one
         * always gets a non-null billInfoList.
         */
        public static AppGroupSubInfo parseFromJson(JSONObject jsonObject) {
            AppGroupSubInfo bean = new AppGroupSubInfo();
            if (jsonObject != null) {
                bean.setGroupSubId(jsonObject.optString("groupSubId"));
                bean.setGroupSubName(jsonObject.optString("groupSubName"));
                bean.setBillInfoList(AppBillInfo.parseFromJsonArray(jsonObject.optJSONArray("billInfoList")));
            }
            return bean;
        }

        /**
         * A null or empty array gives an empty list. Non-object elements become beans with null
         * fields, which keeps the list size equal to the array length.
         */
        public static List<AppGroupSubInfo> parseFromJsonArray(JSONArray jsonArray) {
            List<AppGroupSubInfo> list = new ArrayList<AppGroupSubInfo>();
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(AppGroupSubInfo.parseFromJson(jsonArray.optJSONObject(i)));
                }
            }
            return list;
        }

        public String getGroupSubId() {
            return groupSubId;
        }

        public void setGroupSubId(String groupSubId) {
            this.groupSubId = groupSubId;
        }

        public String getGroupSubName() {
            return groupSubName;
        }

        public void setGroupSubName(String groupSubName) {
            this.groupSubName = groupSubName;
        }

        public List<AppBillInfo> getBillInfoList() {
            return billInfoList;
        }

        public void setBillInfoList(List<AppBillInfo> billInfoList) {
            this.billInfoList = billInfoList;
        }
    }


    /**
     * Leaf of the detail tree: one billing entry with an id and a text value, both read as
     * strings.
     */
    static class AppBillInfo implements Serializable {
        private String groupBillingId;
        private String billInfo;

        public static AppBillInfo parseFromJson(JSONObject jsonObject) {
            AppBillInfo bean = new AppBillInfo();
            if (jsonObject != null) {
                bean.setBillInfo(jsonObject.optString("billInfo"));
                bean.setGroupBillingId(jsonObject.optString("groupBillingId"));
            }
            return bean;
        }

        /**
         * Same array rules as the other helpers: output order and length follow the array, and a
         * null array gives an empty list instead of throwing.
         */
        public static List<AppBillInfo> parseFromJsonArray(JSONArray jsonArray) {
            List<AppBillInfo> list = new ArrayList<AppBillInfo>();
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(AppBillInfo.parseFromJson(jsonArray.optJSONObject(i)));
                }
            }
            return list;
        }

        public String getBillInfo() {
            return billInfo;
        }

        public void setBillInfo(String billInfo) {
            this.billInfo = billInfo;
        }

        public String getGroupBillingId() {
            return groupBillingId;
        }

        public void setGroupBillingId(String groupBillingId) {
            this.groupBillingId = groupBillingId;
        }
    }
}
