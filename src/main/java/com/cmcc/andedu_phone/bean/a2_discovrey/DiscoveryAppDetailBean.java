/*
 * Holds one app detail reply: ret and msg beside a body with the app's id, name, type, score,
 * labels, screenshots and links. The body groups link data by name prefix (h5, web, pc, nativeIos
 * or natIos, padIos, padAndroid, natAndroid), each with some of a link, package name, launcher
 * path and authorize id. Many of those fields are typed Object, so a reader gets no compile-time
 * type and must test or cast what it reads. Both classes implement Serializable without a
 * serialVersionUID, so the JVM derives one from the class shape and changing fields breaks reading
 * earlier serialized copies.
 */
package com.cmcc.andedu_phone.bean.a2_discovrey;

import java.io.Serializable;

public class DiscoveryAppDetailBean implements Serializable {

    /**
     * ret and msg are not linked to body, and body stays null until setBody is called.
     */
    private int ret;
    private String msg;
    private BodyBean body;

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

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Serializing a BodyBean also writes the runtime value held in each Object field, so a value
     * there that is not Serializable makes the write throw NotSerializableException.
     */
    public static class BodyBean implements Serializable {

        /**
         * score is an int that reads 0 until set, so an unscored app looks the same as a score of
         * zero.
         */
        private int score;
        private String suggest;
        /**
         * The h5 and web links and ids are Strings, while the pc, iOS and Android fields below are
         * Object, so the two groups are read in different ways.
         */
        private String h5Link;
        private String h5AuthorizeId;
        private String webLink;
        private String webAuthorizeId;
        private String webLogoUrl;
        /**
         * Object fields accept any value through their setters; a getter may hand back a String, a
         * number or null, and a cast to the wrong type throws ClassCastException.
         */
        private Object pcLink;
        private Object pcAuthorizeId;
        private String appType;
        private Object nativeIosLink;
        private Object natIosPackageName;
        private Object natIosLauncherPath;
        private Object padIosLink;
        private Object padIosPackageName;
        private Object padIosLauncherPath;
        private Object padIosAuthorizeId;
        private Object padAndroidLink;
        private Object padAndroidPackageName;
        private Object padAndroidLauncherPath;
        /**
         * The accessors keep this field's spelling, padAndriodAuthorizeId, so any lookup by
         * property name must use it as written.
         */
        private Object padAndriodAuthorizeId;
        private Object natAndroidLink;
        private Object natAndroidPackageName;
        private Object natAndroidLauncherPath;
        private Object natAndroidAuthorizeId;
        private int appId;
        private String appName;
        private String appLogoUrl;
        /**
         * appScreenshotUrls and webScreenshotUrls are each one String; nothing here splits them
         * into separate URLs.
         */
        private String appScreenshotUrls;
        private String label;
        private String webScreenshotUrls;
        /**
         * isBuy is an int here, while AppDetailBean stores isBuy as a String, so moving the flag
         * between them needs a conversion.
         */
        private int isBuy;

        public int getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public String getWebLink() {
            return webLink;
        }

        public void setWebLink(String webLink) {
            this.webLink = webLink;
        }

        public String getAppLogoUrl() {
            return appLogoUrl;
        }

        public void setAppLogoUrl(String appLogoUrl) {
            this.appLogoUrl = appLogoUrl;
        }

        public Object getNatAndroidAuthorizeId() {
            return natAndroidAuthorizeId;
        }

        public void setNatAndroidAuthorizeId(Object natAndroidAuthorizeId) {
            this.natAndroidAuthorizeId = natAndroidAuthorizeId;
        }

        public Object getNatIosLauncherPath() {
            return natIosLauncherPath;
        }

        public void setNatIosLauncherPath(Object natIosLauncherPath) {
            this.natIosLauncherPath = natIosLauncherPath;
        }

        public Object getNativeIosAuthorizeId() {
            return nativeIosAuthorizeId;
        }

        public void setNativeIosAuthorizeId(Object nativeIosAuthorizeId) {
            this.nativeIosAuthorizeId = nativeIosAuthorizeId;
        }

        public Object getNatAndroidLink() {
            return natAndroidLink;
        }

        public void setNatAndroidLink(Object natAndroidLink) {
            this.natAndroidLink = natAndroidLink;
        }

        /**
         * Declared after its accessors, which Java allows; it shares the nativeIos prefix with
         * nativeIosLink, while the other iOS fields use natIos.
         */
        private Object nativeIosAuthorizeId;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public Object getPadAndroidPackageName() {
            return padAndroidPackageName;
        }

        public void setPadAndroidPackageName(Object padAndroidPackageName) {
            this.padAndroidPackageName = padAndroidPackageName;
        }

        public String getAppType() {
            return appType;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public Object getNativeIosLink() {
            return nativeIosLink;
        }

        public void setNativeIosLink(Object nativeIosLink) {
            this.nativeIosLink = nativeIosLink;
        }

        public Object getNatAndroidLauncherPath() {
            return natAndroidLauncherPath;
        }

        public void setNatAndroidLauncherPath(Object natAndroidLauncherPath) {
            this.natAndroidLauncherPath = natAndroidLauncherPath;
        }

        public Object getPadAndroidLauncherPath() {
            return padAndroidLauncherPath;
        }

        public void setPadAndroidLauncherPath(Object padAndroidLauncherPath) {
            this.padAndroidLauncherPath = padAndroidLauncherPath;
        }

        public Object getPadIosLink() {
            return padIosLink;
        }

        public void setPadIosLink(Object padIosLink) {
            this.padIosLink = padIosLink;
        }

        public Object getNatAndroidPackageName() {
            return natAndroidPackageName;
        }

        public void setNatAndroidPackageName(Object natAndroidPackageName) {
            this.natAndroidPackageName = natAndroidPackageName;
        }

        public Object getPadAndriodAuthorizeId() {
            return padAndriodAuthorizeId;
        }

        public void setPadAndriodAuthorizeId(Object padAndriodAuthorizeId) {
            this.padAndriodAuthorizeId = padAndriodAuthorizeId;
        }

        public String getH5Link() {
            return h5Link;
        }

        public void setH5Link(String h5Link) {
            this.h5Link = h5Link;
        }


        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public Object getPadIosAuthorizeId() {
            return padIosAuthorizeId;
        }

        public void setPadIosAuthorizeId(Object padIosAuthorizeId) {
            this.padIosAuthorizeId = padIosAuthorizeId;
        }

        public String getWebLogoUrl() {
            return webLogoUrl;
        }

        public void setWebLogoUrl(String webLogoUrl) {
            this.webLogoUrl = webLogoUrl;
        }

        public String getH5AuthorizeId() {
            return h5AuthorizeId;
        }

        public void setH5AuthorizeId(String h5AuthorizeId) {
            this.h5AuthorizeId = h5AuthorizeId;
        }

        public String getSuggest() {
            return suggest;
        }

        public void setSuggest(String suggest) {
            this.suggest = suggest;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public Object getPadIosPackageName() {
            return padIosPackageName;
        }

        public void setPadIosPackageName(Object padIosPackageName) {
            this.padIosPackageName = padIosPackageName;
        }

        public String getWebScreenshotUrls() {
            return webScreenshotUrls;
        }

        public void setWebScreenshotUrls(String webScreenshotUrls) {
            this.webScreenshotUrls = webScreenshotUrls;
        }

        public Object getPadAndroidLink() {
            return padAndroidLink;
        }

        public void setPadAndroidLink(Object padAndroidLink) {
            this.padAndroidLink = padAndroidLink;
        }

        public Object getPcAuthorizeId() {
            return pcAuthorizeId;
        }

        public void setPcAuthorizeId(Object pcAuthorizeId) {
            this.pcAuthorizeId = pcAuthorizeId;
        }

        public String getWebAuthorizeId() {
            return webAuthorizeId;
        }

        public void setWebAuthorizeId(String webAuthorizeId) {
            this.webAuthorizeId = webAuthorizeId;
        }

        public String getAppScreenshotUrls() {
            return appScreenshotUrls;
        }

        public void setAppScreenshotUrls(String appScreenshotUrls) {
            this.appScreenshotUrls = appScreenshotUrls;
        }

        public Object getPcLink() {
            return pcLink;
        }

        public void setPcLink(Object pcLink) {
            this.pcLink = pcLink;
        }

        public Object getNatIosPackageName() {
            return natIosPackageName;
        }

        public void setNatIosPackageName(Object natIosPackageName) {
            this.natIosPackageName = natIosPackageName;
        }

        public Object getPadIosLauncherPath() {
            return padIosLauncherPath;
        }

        /**
         * Like every setter here, this stores its argument without a check, so passing null clears
         * the field.
         */
        public void setPadIosLauncherPath(Object padIosLauncherPath) {
            this.padIosLauncherPath = padIosLauncherPath;
        }
    }
}
