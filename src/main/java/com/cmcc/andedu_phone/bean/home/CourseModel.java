package com.cmcc.andedu_phone.bean.home;

/**
 * One slot of the timetable: the course in a section of a week day.
 */
public class CourseModel {

    private int id;
    private String courseName;
    private int section;
    private int sectionSpan;
    private int week;
    private int courseFlag;
    private String subjectId;
    private String sectionId;
    private String relationID;

    public CourseModel() {
    }

    public CourseModel(int id, String courseName, int section, int sectionSpan, int week, int courseFlag) {
        this.id = id;
        this.courseName = courseName;
        this.section = section;
        this.sectionSpan = sectionSpan;
        this.week = week;
        this.courseFlag = courseFlag;
    }

    /**
     * Empties the slot's course; its place (week, section, span and sectionId) stays.
     */
    public void clear() {
        courseName = null;
        subjectId = null;
        relationID = null;
        courseFlag = 0;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public void setSectionSpan(int sectionSpan) {
        this.sectionSpan = sectionSpan;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public int getCourseFlag() {
        return courseFlag;
    }

    public void setCourseFlag(int courseFlag) {
        this.courseFlag = courseFlag;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getRelationID() {
        return relationID;
    }

    public void setRelationID(String relationID) {
        this.relationID = relationID;
    }
}
