package com.cmcc.andedu_phone.bean.home;

import org.json.JSONObject;

/**
 * A subject of the class timetable.
 */
public class SubjectData {

    private String id;
    private String subjectId;
    private String subjectName;

    public static SubjectData getSubjectList(JSONObject json) {
        SubjectData data = new SubjectData();
        data.id = json.optString("id");
        data.subjectId = json.optString("subjectId");
        data.subjectName = json.optString("subjectName");
        return data;
    }

    public String getId() {
        return id;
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
}
