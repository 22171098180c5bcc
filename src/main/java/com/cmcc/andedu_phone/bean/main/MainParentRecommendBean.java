package com.cmcc.andedu_phone.bean.main;

/**
 * 家长首页推荐的应用
 */
public class MainParentRecommendBean {

    private String appName;
    private String appLogo;

    public String getAppName() {
        return appName;
    }

    public String getAppLogo() {
        return appLogo;
    }
}
