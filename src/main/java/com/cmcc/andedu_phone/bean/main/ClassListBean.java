package com.cmcc.andedu_phone.bean.main;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 老师任教的一个班级
 */
public class ClassListBean implements Serializable {

    private long classId;
    private String className;
    private String gradeName;
    private long schoolId;
    private String schoolName;
    private String isHeadTeacher;

    public static ClassListBean parseFromJson(JSONObject json) {
        ClassListBean bean = new ClassListBean();
        bean.classId = json.optLong("classId");
        bean.className = json.optString("className");
        bean.gradeName = json.optString("gradeName");
        bean.schoolId = json.optLong("schoolId");
        bean.schoolName = json.optString("schoolName");
        bean.isHeadTeacher = json.optString("isHeadTeacher");
        return bean;
    }

    public long getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getGradeName() {
        return gradeName;
    }

    public long getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getIsHeadTeacher() {
        return isHeadTeacher;
    }
}
