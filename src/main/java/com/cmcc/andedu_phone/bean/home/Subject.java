/*
 * Holds a subject id, name and selection flag, created either through one of the constructors or
 * from JSON by parseFromJson.
 */
package com.cmcc.andedu_phone.bean.home;

import org.json.JSONObject;

public class Subject {
    private String subjectId;
    private String subjectName;
    /**
     * Selection state starts false unless the name-and-flag constructor sets it.
     */
    private boolean isChoose = false;

    public Subject() {
    }

    public Subject(String subjectName) {
        this.subjectName = subjectName;
    }

    public Subject(String subjectId, String subjectName) {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
    }

    public Subject(String subjectName, boolean isChoose) {
        this.subjectName = subjectName;
        this.isChoose = isChoose;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Copies id and name with optString, so absent keys give empty text, and always resets
     * selection to false for freshly parsed subjects.
     */
    public static Subject parseFromJson(JSONObject json) {
        Subject subject = new Subject();
        subject.setSubjectId(json.optString("subjectId"));
        subject.setSubjectName(json.optString("subjectName"));
        subject.setIsChoose(false);
        return subject;
    }
}
