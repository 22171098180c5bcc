package com.cmcc.andedu_phone.bean.app;

/**
 * 最新推荐
 */
public class LatestRecommendation {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
