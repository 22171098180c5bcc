package com.cmcc.andedu_phone.bean.main;

/**
 * 闪屏广告
 */
public class MainBanner {

    private int typeId;
    private String name;
    private String url;
    private String product;
    private String platform;
    private long pgroupId;

    public int getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getProduct() {
        return product;
    }

    public String getPlatform() {
        return platform;
    }

    public long getPgroupId() {
        return pgroupId;
    }
}
