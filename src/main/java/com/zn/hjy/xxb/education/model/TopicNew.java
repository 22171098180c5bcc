/*
 * Topic record whose fields, including counts, score and times, are all strings, so numeric values
 * must be parsed before any arithmetic or comparison.
 */
package com.zn.hjy.xxb.education.model;

public class TopicNew {
    public String _id;
    public String reply_count;
    public String lastmodify;
    public String top_type;
    public String score;

    public String accept_time;
    public String image_url;
    public String url;
    public String subject;
    public String grade;
    public String outtime;
    public String best_reply_userid;
    public String is_accept;
    public String isself;
    public String content;
    public String createtime;
    public String reply_user_count;
    public String author_id;
}
