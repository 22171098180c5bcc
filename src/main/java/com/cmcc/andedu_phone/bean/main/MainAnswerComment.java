/*
 * Holds one reply to an answer, with its author, text, date, like counters and attached images,
 * and builds it from an org.json object through parseFromJson. Every key is read with an opt call,
 * so missing keys give 0 or an empty string, and the stored image list is never null. Two URL
 * fields, the avatar and header_url, get the same "_a2.jpg" suffix appended during parsing. The
 * class and its image entries implement Serializable.
 */
package com.cmcc.andedu_phone.bean.main;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 答案解析回复
 */
public class MainAnswerComment implements Serializable{
    private long answer_usrid;
    private String answer_usrname;
    /**
     * Three separate like-related counters are kept: answer_zancount, answer_zan_current and
     * praiseCount, each read from its own key with no link between them.
     */
    private int answer_zancount;
    /**
     * Holds the avatar value with "_a2.jpg" already appended by parseFromJson, not the raw key
     * value.
     */
    private String answer_usraavatar;
    private long answer_id;
    private String answer_content;
    private int answer_discussioncount;
    private String answer_date;
    private int answer_zan_current;
    private int praiseCount;
    private List<AnswerImgsEntity> answer_imgs;
    private String header_url;

    public String getHeader_url() {
        return header_url;
    }

    public void setHeader_url(String header_url) {
        this.header_url = header_url;
    }

    public void setAnswer_usrid(long answer_usrid) {
        this.answer_usrid = answer_usrid;
    }

    public void setAnswer_usrname(String answer_usrname) {
        this.answer_usrname = answer_usrname;
    }

    public void setAnswer_zancount(int answer_zancount) {
        this.answer_zancount = answer_zancount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setAnswer_usraavatar(String answer_usraavatar) {
        this.answer_usraavatar = answer_usraavatar;
    }

    public void setAnswer_id(long answer_id) {
        this.answer_id = answer_id;
    }

    public void setAnswer_content(String answer_content) {
        this.answer_content = answer_content;
    }

    public void setAnswer_discussioncount(int answer_discussioncount) {
        this.answer_discussioncount = answer_discussioncount;
    }

    public void setAnswer_date(String answer_date) {
        this.answer_date = answer_date;
    }

    public void setAnswer_zan_current(int answer_zan_current) {
        this.answer_zan_current = answer_zan_current;
    }

    public void setAnswer_imgs(List<AnswerImgsEntity> answer_imgs) {
        this.answer_imgs = answer_imgs;
    }

    public long getAnswer_usrid() {
        return answer_usrid;
    }

    public String getAnswer_usrname() {
        return answer_usrname;
    }

    public int getAnswer_zancount() {
        return answer_zancount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getAnswer_usraavatar() {
        return answer_usraavatar;
    }

    public long getAnswer_id() {
        return answer_id;
    }

    public String getAnswer_content() {
        return answer_content;
    }

    public int getAnswer_discussioncount() {
        return answer_discussioncount;
    }

    public String getAnswer_date() {
        return answer_date;
    }

    public int getAnswer_zan_current() {
        return answer_zan_current;
    }

    public List<AnswerImgsEntity> getAnswer_imgs() {
        return answer_imgs;
    }

    /**
     * Requires a non-null json; it builds a new instance, copies each scalar key, then converts
     * answer_imgs into AnswerImgsEntity objects.
     */
    public static MainAnswerComment parseFromJson(JSONObject json) {
        MainAnswerComment answerComment = new MainAnswerComment();
        answerComment.setAnswer_usrid(json.optLong("answer_usrid"));
        answerComment.setAnswer_usrname(json.optString("answer_usrname"));
        answerComment.setAnswer_zancount(json.optInt("answer_zancount"));
        answerComment.setPraiseCount(json.optInt("praiseCount"));
        // Suffix example: an avatar value "a/7" is stored as "a/7_a2.jpg"; an absent key still
        // yields a non-empty value, so this field is never empty after parsing.
        answerComment.setAnswer_usraavatar(json.optString("answer_usraavatar") + "_a2.jpg");
        answerComment.setAnswer_id(json.optLong("answer_id"));
        answerComment.setAnswer_content(json.optString("answer_content"));
        answerComment.setAnswer_discussioncount(json.optInt("answer_discussioncount"));
        answerComment.setAnswer_date(json.optString("answer_date"));
        answerComment.setAnswer_zan_current(json.optInt("answer_zan_current"));
        // header_url is suffixed the same way, independently of the avatar, so both fields end in
        // "_a2.jpg" after parsing.
        answerComment.setHeader_url(json.optString("header_url") + "_a2.jpg");
        JSONArray answer_imgs = json.optJSONArray("answer_imgs");
        List<AnswerImgsEntity> list = new ArrayList<>();
        // Null from optJSONArray (key missing or not an array) and an empty array both leave list
        // empty, and the empty list is still stored.
        if (answer_imgs != null && answer_imgs.length() > 0) {
            for (int i = 0; i < answer_imgs.length(); i++) {
                // Each array element must be a JSON object; otherwise the cast throws
                // ClassCastException and no instance is returned.
                JSONObject jsonObject = (JSONObject) answer_imgs.opt(i);
                AnswerImgsEntity answerImgsEntity = new AnswerImgsEntity();
                answerImgsEntity.setUrl(jsonObject.optString("url"));
                answerImgsEntity.setUrl_big(jsonObject.optString("url_big"));
                answerImgsEntity.setUrl_mid(jsonObject.optString("url_mid"));
                list.add(answerImgsEntity);
            }
        }
        answerComment.setAnswer_imgs(list);
        return answerComment;
    }

    /**
     * One reply image with its url, url_big and url_mid values, each copied from the matching key
     * or left as an empty string when absent.
     */
    public static class AnswerImgsEntity implements Serializable {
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
