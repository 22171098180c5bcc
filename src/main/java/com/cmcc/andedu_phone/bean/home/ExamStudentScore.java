package com.cmcc.andedu_phone.bean.home;

import java.io.Serializable;

/**
 * 学生一门科目的成绩和排名
 */
public class ExamStudentScore implements Serializable {

    private String subjectId;
    private String subjectName;
    private String score;
    private int px;

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getScore() {
        return score;
    }

    public int getPx() {
        return px;
    }
}
