/*
 * Holds who an activity-feed entry is about, either a student or a teacher, through private fields
 * with accessors. A part that was never set returns null.
 */
package com.zn.hjy.xxb.education.model;

/**
 * 动态 主体M
 */
public class DynamicHost {

    private DynamicStudent student;// 学生
    private DynamicTeacher teacher;// 老师

    public DynamicStudent getDynamicStudent() {
        return student;
    }

    public void setStudent(DynamicStudent student) {
        this.student = student;
    }

    public DynamicTeacher getDynamicTeacher() {
        return teacher;
    }

    public void setTeacher(DynamicTeacher teacher) {
        this.teacher = teacher;
    }
}
