package com.cmcc.andedu_phone.bean.a2_main;

/**
 * 首页消息模块的一条消息
 */
public class MainMessage {

    private String sendUserPicUrl;
    private String sendUserName;
    private String content;
    private String createTime;

    public String getSendUserPicUrl() {
        return sendUserPicUrl;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
