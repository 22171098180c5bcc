package com.cmcc.andedu_phone.bean.app;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 应用中心广告位
 */
public class AppBanner implements Serializable {

    private long pgroupId;
    private String extendattr;

    public static AppBanner parseFromJson(JSONObject json) {
        AppBanner banner = new AppBanner();
        banner.pgroupId = json.optLong("pgroupId");
        banner.extendattr = json.optString("extendattr");
        return banner;
    }

    public long getPgroupId() {
        return pgroupId;
    }

    public String getExtendattr() {
        return extendattr;
    }
}
