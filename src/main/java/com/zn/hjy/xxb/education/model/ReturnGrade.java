/*
 * A grade name paired with its integer grade id.
 */
package com.zn.hjy.xxb.education.model;

public class ReturnGrade {
    public String edu_grade;

    public int edu_grade_id;

}
