package com.cmcc.andedu_phone.bean.home;

import org.json.JSONObject;

/**
 * 一场考试
 */
public class ExamItem {

    private long id;
    private String title;
    private String userName;
    private String subjectNames;
    private String classNames;
    private long startTime;
    private int isSendSms;
    private int scoreStatus;

    public static ExamItem parseFromJson(JSONObject json) {
        ExamItem item = new ExamItem();
        item.id = json.optLong("id");
        item.title = json.optString("title");
        item.userName = json.optString("userName");
        item.subjectNames = json.optString("subjectNames");
        item.classNames = json.optString("classNames");
        item.startTime = json.optLong("startTime");
        item.isSendSms = json.optInt("isSendSms");
        item.scoreStatus = json.optInt("scoreStatus");
        return item;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public String getSubjectNames() {
        return subjectNames;
    }

    public String getClassNames() {
        return classNames;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getIsSendSms() {
        return isSendSms;
    }

    public int getScoreStatus() {
        return scoreStatus;
    }
}
