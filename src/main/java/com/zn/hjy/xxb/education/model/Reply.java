/*
 * Reply record where every field is a string, including the times, scores and the acceptance flag,
 * so any numeric or boolean use needs parsing first.
 */
package com.zn.hjy.xxb.education.model;

public class Reply {

    public String _id;
    public String createtime;
    public String author_id;
    public String content;
    public String lastmodify;
    public String subject;
    public String image_url;
    public String is_accept;
    public String accept_time;
    public String post_score;
    public String score;
    public String best_reply_userId;
    public String grade;
}
