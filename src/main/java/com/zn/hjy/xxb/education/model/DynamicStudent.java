/*
 * Holds the student shown in an activity-feed entry. Each field is a private String reached
 * through a getter and setter that use camelCase names for the snake_case fields. Gender, friend
 * status and counts are also stored as text.
 */
package com.zn.hjy.xxb.education.model;

/**
 * 动态 学生M
 */
public class DynamicStudent {

	private String _id;// id
	private String loginname;// 姓名
	private String gender;// 性别
	private String profile_image_url;// 头像
	private String edu_school;//学校
	private String edu_grade;//成绩
	private String is_friend;//是否好友
	/**
	 * The counts are Strings, so a value such as "12" has to be parsed before any arithmetic. A
	 * count that was never set is null, not 0.
	 */
	private String friends_count;//好友数量
	private String supports_count;//点赞数量

    /**
     * getId and setId read and write the _id field.
     */
    public String getId() {
        return _id;
    }

    public void setId(String id) {
        this._id = id;
    }

    public String getProfileImageUrl() {
        return profile_image_url;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profile_image_url = profileImageUrl;
    }

    public String getLoginName() {
        return loginname;
    }

    public void setLoginName(String loginName) {
        this.loginname = loginName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEduSchool() {
        return edu_school;
    }

    public void setEduSchool(String eduSchool) {
        this.edu_school = eduSchool;
    }

    public String getEduGrade() {
        return edu_grade;
    }

    public void setEduGrade(String eduGrade) {
        this.edu_grade = eduGrade;
    }

    public String getIsFriend() {
        return is_friend;
    }

    public void setIsFriend(String is_friend) {
        this.is_friend = is_friend;
    }

    public String getFriendCount() {
        return friends_count;
    }

    public void setFriendCount(String friends_count) {
        this.friends_count = friends_count;
    }
    public String getSupportCount() {
        return supports_count;
    }

    public void setSupportCount(String supports_count) {
        this.supports_count = supports_count;
    }
}
