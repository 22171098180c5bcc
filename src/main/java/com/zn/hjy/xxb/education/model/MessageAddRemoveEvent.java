/*
 * Event naming a teacher id, plus two flags: whether it concerns the teacher detail view, and
 * whether it is an add.
 */
package com.zn.hjy.xxb.education.model;

public class MessageAddRemoveEvent {
    public boolean isTeacherDetail = false;
    public boolean isAdd = false;
    public String teacherId = "";

    /**
     * Leaves isAdd at its default of false.
     */
    public MessageAddRemoveEvent(boolean isTeacherDetail, String teacherId) {
        this.isTeacherDetail = isTeacherDetail;
        this.teacherId = teacherId;
    }

    public MessageAddRemoveEvent(boolean isTeacherDetail, boolean isAdd, String teacherId) {
        this.isTeacherDetail = isTeacherDetail;
        this.isAdd = isAdd;
        this.teacherId = teacherId;
    }
}
