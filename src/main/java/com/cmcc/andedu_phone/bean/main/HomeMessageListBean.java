package com.cmcc.andedu_phone.bean.main;

/**
 * 老师首页的一条消息
 */
public class HomeMessageListBean {

    private String sendUserName;
    private String sendUserPicUrl;
    private String content;
    private String isread;

    public String getSendUserName() {
        return sendUserName;
    }

    public String getSendUserPicUrl() {
        return sendUserPicUrl;
    }

    public String getContent() {
        return content;
    }

    public String getIsread() {
        return isread;
    }
}
