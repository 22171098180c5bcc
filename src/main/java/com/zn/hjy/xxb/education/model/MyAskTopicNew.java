/*
 * Holds one question topic with every field kept as a String, including times, counts and flags,
 * so callers must parse numbers and booleans themselves.
 */
package com.zn.hjy.xxb.education.model;

public class MyAskTopicNew {
    public String  _id;
    public String  createtime;
    public String  lastmodify;
    public String  author_id;
    public String  grade;
    public String  subject;
    public String  content;
    public String  reply_count;
    public String  image_url;
    public String  is_accept;
    public String  score;
    public String  top_type;
    public String  best_reply_userid;
    public String  outtime;

}
