/*
 * Profile of one user; gender and is_friend are strings here, unlike the int fields of Friend.
 */
package com.zn.hjy.xxb.education.model;

public class FriendUserInfo {
    public String user_id;
    public String loginname;
    public String profile_image_url;
    public String edu_grade;
    public String edu_school;
    public String gender;
    public String is_friend;
}
