package com.cmcc.andedu_phone.bean.home;

import org.json.JSONObject;

/**
 * 班级公告
 */
public class Announcement {

    private long id;
    private int status;
    private String title;
    private String content;
    private String createName;
    private String createHead;
    private String createTime;

    public static Announcement parseFromJson(JSONObject json) {
        Announcement announcement = new Announcement();
        announcement.id = json.optLong("id");
        announcement.status = json.optInt("status");
        announcement.title = json.optString("title");
        announcement.content = json.optString("content");
        announcement.createName = json.optString("createName");
        announcement.createHead = json.optString("createHead");
        announcement.createTime = json.optString("createTime");
        return announcement;
    }

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateHead() {
        return createHead;
    }

    public String getCreateTime() {
        return createTime;
    }
}
