/*
 * Holds two strings, a class type and a class name, through plain getters and setters, with no
 * parsing or serialization of its own.
 */
package com.cmcc.andedu_phone.bean.a2_class;

public class ScheduleClassBean {
    private String ClassType;
    private String className;

    public String getClassType() {
        return ClassType;
    }

    public void setClassType(String classType) {
        ClassType = classType;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
