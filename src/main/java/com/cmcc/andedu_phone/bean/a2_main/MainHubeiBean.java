/*
 * Holds an integer ret, a String msg and a list of ApplistBean records, each record a flat set of
 * string fields plus an int authFlag and a list of strings. All members are plain getters and
 * setters with no checks or conversions, so every value comes back exactly as stored, and unset
 * fields stay at Java defaults: null for objects and 0 for the ints. Neither class overrides
 * equals or hashCode, so list operations such as contains or remove match only the same instance,
 * not an equal-looking copy.
 */
package com.cmcc.andedu_phone.bean.a2_main;

import java.util.List;

public class MainHubeiBean {

    /**
     * Defaults to 0 when never set, so a 0 cannot be told apart from a missing value.
     */
    private int ret;
    private String msg;
    /**
     * Null until setApplist runs; callers iterating it must check for null first.
     */
    private List<ApplistBean> applist;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<ApplistBean> getApplist() {
        return applist;
    }

    /**
     * Stores the caller's list by reference; later edits to that list show up here too.
     */
    public void setApplist(List<ApplistBean> applist) {
        this.applist = applist;
    }

    /**
     * Static nested, so it can be built without a MainHubeiBean instance; every field is
     * independent and none is derived from another.
     */
    public static class ApplistBean {

        private String productId;
        private String appId;
        private String appName;
        private String userScope;
        private String appType;
        /**
         * Link fields come in seven forms, webLink, pcLink, natIosLink, natAndroidLink,
         * padIosLink, padAndroidLink and h5Link, each an unchecked string that may be null.
         */
        private String webLink;
        private String pcLink;
        private String natIosLink;
        private String natAndroidLink;
        private String padIosLink;
        private String padAndroidLink;
        /**
         * Launcher path and package name fields pair up for the natAndroid, padAndroid, natIos and
         * padIos variants, eight strings in all, none validated here.
         */
        private String natAndroidLauncherPath;
        private String natAndroidPackageName;
        private String padAndroidLauncherPath;
        private String padAndroidPackageName;
        private String natIosLauncherPath;
        private String natIosPackageName;
        private String padIosLauncherPath;
        private String padIosPackageName;
        /**
         * The two authorize ids are separate strings; nothing here ties either one to h5Link or
         * webLink.
         */
        private String h5AuthorizeId;
        private String webAuthorizeId;
        private String applicationMessage;
        /**
         * The only int in the record, so it reads as 0 when never set.
         */
        private int authFlag;
        private String h5Link;
        private String logoUrl;
        private String productName;
        /**
         * Kept as a String, not a boolean, so any check on it is a string comparison and must
         * allow for null.
         */
        private String isBuy;
        /**
         * Null until set, like the other fields; the getter returns this same list object.
         */
        private List<String> locationLablelist;

        public String getProductId() {
            return productId;
        }

        /**
         * Returns the raw string; no parsing into a boolean happens here.
         */
        public String getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(String isBuy) {
            this.isBuy = isBuy;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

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

        public String getUserScope() {
            return userScope;
        }

        public void setUserScope(String userScope) {
            this.userScope = userScope;
        }

        public String getAppType() {
            return appType;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public String getWebLink() {
            return webLink;
        }

        public void setWebLink(String webLink) {
            this.webLink = webLink;
        }

        public String getPcLink() {
            return pcLink;
        }

        public void setPcLink(String pcLink) {
            this.pcLink = pcLink;
        }

        public String getNatIosLink() {
            return natIosLink;
        }

        public void setNatIosLink(String natIosLink) {
            this.natIosLink = natIosLink;
        }

        public String getNatAndroidLink() {
            return natAndroidLink;
        }

        public void setNatAndroidLink(String natAndroidLink) {
            this.natAndroidLink = natAndroidLink;
        }

        public String getPadIosLink() {
            return padIosLink;
        }

        public void setPadIosLink(String padIosLink) {
            this.padIosLink = padIosLink;
        }

        public String getPadAndroidLink() {
            return padAndroidLink;
        }

        public void setPadAndroidLink(String padAndroidLink) {
            this.padAndroidLink = padAndroidLink;
        }

        public String getNatAndroidLauncherPath() {
            return natAndroidLauncherPath;
        }

        public void setNatAndroidLauncherPath(String natAndroidLauncherPath) {
            this.natAndroidLauncherPath = natAndroidLauncherPath;
        }

        public String getNatAndroidPackageName() {
            return natAndroidPackageName;
        }

        public void setNatAndroidPackageName(String natAndroidPackageName) {
            this.natAndroidPackageName = natAndroidPackageName;
        }

        public String getPadAndroidLauncherPath() {
            return padAndroidLauncherPath;
        }

        public void setPadAndroidLauncherPath(String padAndroidLauncherPath) {
            this.padAndroidLauncherPath = padAndroidLauncherPath;
        }

        public String getPadAndroidPackageName() {
            return padAndroidPackageName;
        }

        public void setPadAndroidPackageName(String padAndroidPackageName) {
            this.padAndroidPackageName = padAndroidPackageName;
        }

        public String getNatIosLauncherPath() {
            return natIosLauncherPath;
        }

        public void setNatIosLauncherPath(String natIosLauncherPath) {
            this.natIosLauncherPath = natIosLauncherPath;
        }

        public String getNatIosPackageName() {
            return natIosPackageName;
        }

        public void setNatIosPackageName(String natIosPackageName) {
            this.natIosPackageName = natIosPackageName;
        }

        public String getPadIosLauncherPath() {
            return padIosLauncherPath;
        }

        public void setPadIosLauncherPath(String padIosLauncherPath) {
            this.padIosLauncherPath = padIosLauncherPath;
        }

        public String getPadIosPackageName() {
            return padIosPackageName;
        }

        public void setPadIosPackageName(String padIosPackageName) {
            this.padIosPackageName = padIosPackageName;
        }

        public String getH5AuthorizeId() {
            return h5AuthorizeId;
        }

        public void setH5AuthorizeId(String h5AuthorizeId) {
            this.h5AuthorizeId = h5AuthorizeId;
        }

        public String getWebAuthorizeId() {
            return webAuthorizeId;
        }

        public void setWebAuthorizeId(String webAuthorizeId) {
            this.webAuthorizeId = webAuthorizeId;
        }

        public String getApplicationMessage() {
            return applicationMessage;
        }

        public void setApplicationMessage(String applicationMessage) {
            this.applicationMessage = applicationMessage;
        }

        public int getAuthFlag() {
            return authFlag;
        }

        public void setAuthFlag(int authFlag) {
            this.authFlag = authFlag;
        }

        public String getH5Link() {
            return h5Link;
        }

        public void setH5Link(String h5Link) {
            this.h5Link = h5Link;
        }

        /**
         * Hands back the stored list, not a copy.
         */
        public List<String> getLocationLablelist() {
            return locationLablelist;
        }

        /**
         * Keeps a reference to the caller's list rather than copying it.
         */
        public void setLocationLablelist(List<String> locationLablelist) {
            this.locationLablelist = locationLablelist;
        }
    }
}
