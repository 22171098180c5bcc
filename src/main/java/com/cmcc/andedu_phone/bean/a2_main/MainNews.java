package com.cmcc.andedu_phone.bean.a2_main;

/**
 * 首页资讯轮播的一条资讯
 */
public class MainNews {

    private int newsId;
    private String title;

    public int getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }
}
