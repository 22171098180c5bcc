package com.cmcc.andedu_phone.bean.a2_main;

/**
 * 发现页轮播图
 */
public class MainBanner {

    private String imageUrls;
    private String pgroupId;
    private long provinceId;

    public String getImageUrls() {
        return imageUrls;
    }

    public String getPgroupId() {
        return pgroupId;
    }

    public long getProvinceId() {
        return provinceId;
    }
}
