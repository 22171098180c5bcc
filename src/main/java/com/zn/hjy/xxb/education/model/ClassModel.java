package com.zn.hjy.xxb.education.model;

/**
 * A school subject; class ids count from 0, subject ids from 1.
 */
public class ClassModel {
    private final int classId;
    private final String className;

    public ClassModel(int classId, String className) {
        this.classId = classId;
        this.className = className;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }
}
