package com.cmcc.andedu_phone.bean.main;

/**
 * 教育资讯
 */
public class EducationListBean {

    private String summary;
    private String source;
    private String publishTime;
    private String imgUrls;

    public String getSummary() {
        return summary;
    }

    public String getSource() {
        return source;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getImgUrls() {
        return imgUrls;
    }
}
