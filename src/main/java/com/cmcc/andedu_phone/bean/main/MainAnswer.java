/*
 * Holds one posted message with its subject, text, author, counts and attached images, and builds
 * it from an org.json object through parseFromJson. The parser reads every key with an opt call,
 * so absent keys leave 0 or an empty string instead of throwing. When parsing completes, it always
 * stores a non-null image list. Both this class and its image entries implement Serializable, so a
 * parsed instance can be serialized as a whole.
 */
package com.cmcc.andedu_phone.bean.main;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 答案解析
 */
public class MainAnswer implements Serializable {
    private long msgid;
    private String subject;
    private String msgcontent;
    private int answercount;
    private String grade;
    private String createuser_name;
    private String header_url;
    private int fav_count;
    private long createuser_id;
    /**
     * Stored as an int read with optInt, so an absent key gives 0.
     */
    private int isfav;
    /**
     * Spelled craatetime in both the field and the JSON key; parseFromJson reads exactly
     * "craatetime", so the incoming key must use the same spelling.
     */
    private String craatetime;
    private List<ImgsEntity> imgs;

    public String getHeader_url() {
        return header_url;
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
    }

    public void setMsgid(long msgid) {
        this.msgid = msgid;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setMsgcontent(String msgcontent) {
        this.msgcontent = msgcontent;
    }

    public void setAnswercount(int answercount) {
        this.answercount = answercount;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setCreateuser_name(String createuser_name) {
        this.createuser_name = createuser_name;
    }

    public void setFav_count(int fav_count) {
        this.fav_count = fav_count;
    }

    public void setCreateuser_id(long createuser_id) {
        this.createuser_id = createuser_id;
    }

    public void setIsfav(int isfav) {
        this.isfav = isfav;
    }

    public void setCraatetime(String craatetime) {
        this.craatetime = craatetime;
    }

    public void setImgs(List<ImgsEntity> imgs) {
        this.imgs = imgs;
    }

    public long getMsgid() {
        return msgid;
    }

    public String getSubject() {
        return subject;
    }

    public String getMsgcontent() {
        return msgcontent;
    }

    public int getAnswercount() {
        return answercount;
    }

    public String getGrade() {
        return grade;
    }

    public String getCreateuser_name() {
        return createuser_name;
    }

    public int getFav_count() {
        return fav_count;
    }

    public long getCreateuser_id() {
        return createuser_id;
    }

    public int getIsfav() {
        return isfav;
    }

    public String getCraatetime() {
        return craatetime;
    }

    public List<ImgsEntity> getImgs() {
        return imgs;
    }

    /**
     * Fills a new instance field by field from json; json itself must be non-null, since every
     * read calls a method on it.
     */
    public static MainAnswer parseFromJson(JSONObject json) {
        MainAnswer answer = new MainAnswer();
        answer.setMsgid(json.optLong("msgid"));
        answer.setSubject(json.optString("subject"));
        answer.setMsgcontent(json.optString("msgcontent"));
        answer.setAnswercount(json.optInt("answercount"));
        answer.setGrade(json.optString("grade"));
        answer.setCreateuser_name(json.optString("createuser_name"));
        answer.setFav_count(json.optInt("fav_count"));
        answer.setCreateuser_id(json.optLong("createuser_id"));
        answer.setIsfav(json.optInt("isfav"));
        answer.setCraatetime(json.optString("craatetime"));
        // Appends "_a2.jpg" to the raw value, so "u/1" becomes "u/1_a2.jpg"; the suffix is added
        // even when the key is absent, so the stored value is never empty.
        answer.setHeader_url(json.optString("header_url") + "_a2.jpg");
        JSONArray imgs = json.optJSONArray("imgs");
        List<ImgsEntity> list = new ArrayList<ImgsEntity>();
        // A missing or non-array imgs key makes optJSONArray return null, and an empty array skips
        // the loop; both leave list empty rather than null.
        if (imgs != null && imgs.length() > 0) {
            for (int i = 0; i < imgs.length(); i++) {
                // Each element must be a JSON object; any other element type makes this cast throw
                // ClassCastException, and the whole parse fails.
                JSONObject jsonObject = (JSONObject) imgs.opt(i);
                ImgsEntity imgsEntity = new ImgsEntity();
                imgsEntity.setUrl(jsonObject.optString("url"));
                imgsEntity.setUrl_big(jsonObject.optString("url_big"));
                imgsEntity.setUrl_mid(jsonObject.optString("url_mid"));
                list.add(imgsEntity);
            }
        }
        answer.setImgs(list);
        return answer;
    }

    /**
     * One attached image with three URL variants, copied from the url, url_big and url_mid keys;
     * absent keys leave empty strings.
     */
    public static class ImgsEntity implements Serializable {
        private String url_big;

        public void setUrl_big(String url_big) {
            this.url_big = url_big;
        }

        public void setUrl_mid(String url_mid) {
            this.url_mid = url_mid;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private String url_mid;
        private String url;

        public String getUrl_big() {
            return url_big;
        }

        public String getUrl_mid() {
            return url_mid;
        }

        public String getUrl() {
            return url;
        }

    }
}
