package com.cmcc.andedu_phone.bean.a2_main;

/**
 * 首页公告
 */
public class MainNotice {

    private String noticeName;
    private String noticeUrl;

    public String getNoticeName() {
        return noticeName;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }
}
