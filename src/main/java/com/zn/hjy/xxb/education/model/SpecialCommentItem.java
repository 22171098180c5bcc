/*
 * Comment entry with author image, login name, content, time and gender.
 */
package com.zn.hjy.xxb.education.model;

public class SpecialCommentItem {

    public String profileImageUrl;
    public String loginname;
    public String content;
    public String replyTime;
    public int gender;
}
