/*
 * Teacher id, name and image URL, all set by the only constructor, so there is no empty form.
 */
package com.zn.hjy.xxb.education.model;

public class Teacher {

    public String teacherId;
    public String teacherName;
    public String teacherImgUrl;

    public Teacher(String teacherId, String teacherName, String teacherImgUrl) {
        this.teacherId = teacherId;
        this.teacherName = teacherName;
        this.teacherImgUrl = teacherImgUrl;
    }
}
