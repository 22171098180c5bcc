/*
 * Gender, login name, user id, grade, school and profile image URL, all kept as strings.
 */
package com.zn.hjy.xxb.education.model;

public class SupportUserInfo {
    public String gender;
    public String loginname;
    public String user_id;
    public String edu_grade;
    public String profile_image_url;
    public String edu_school;
}
