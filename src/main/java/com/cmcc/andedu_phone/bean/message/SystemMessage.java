package com.cmcc.andedu_phone.bean.message;

import org.json.JSONObject;

/**
 * A system notice of the message list. Notices sort newest first.
 */
public class SystemMessage implements Comparable<SystemMessage> {

    private long id;
    private String content;
    private long showtime;
    private String isread;
    private String source;
    private long questionId;
    private String hyjUrl;

    /**
     * msg holds the notice; extra may be null and carries the 和阅卷 link of source "8".
     */
    public static SystemMessage parseFromJSON(JSONObject msg, JSONObject extra) {
        SystemMessage message = new SystemMessage();
        message.id = msg.optLong("id");
        message.content = msg.optString("content");
        message.showtime = msg.optLong("showtime");
        message.isread = msg.optString("isread");
        message.source = msg.optString("source");
        message.questionId = msg.optLong("questionId");
        message.hyjUrl = extra == null ? "" : extra.optString("hyjUrl");
        return message;
    }

    @Override
    public int compareTo(SystemMessage another) {
        return Long.compare(another.showtime, showtime);
    }

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public long getShowtime() {
        return showtime;
    }

    public String getIsread() {
        return isread;
    }

    public String getSource() {
        return source;
    }

    public long getQuestionId() {
        return questionId;
    }

    public String getHyjUrl() {
        return hyjUrl;
    }
}
