package com.cmcc.andedu_phone.bean.main;

/**
 * Posted when the grade and subject filter of the answer list changes.
 */
public class GradeAndSubjectEvent {

    private int grade;
    private int subject;

    public GradeAndSubjectEvent(int grade, int subject) {
        this.grade = grade;
        this.subject = subject;
    }

    public int getGrade() {
        return grade;
    }

    public int getSubject() {
        return subject;
    }
}
