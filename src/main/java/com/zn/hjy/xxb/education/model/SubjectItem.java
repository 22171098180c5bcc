/*
 * Subject id and name, built either empty or with both values.
 */
package com.zn.hjy.xxb.education.model;

public class SubjectItem {

    public String subjectId;
    public String name;

    /**
     * Leaves both fields null.
     */
    public SubjectItem() {

    }

    public SubjectItem(String subjectId, String name) {
        this.subjectId = subjectId;
        this.name = name;
    }
}
