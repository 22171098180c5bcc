/*
 * Student id, name and image URL, all set together by the constructor.
 */
package com.zn.hjy.xxb.education.model;

public class Student {

    public String studentId;
    public String studentName;
    public String studentImgUrl;

    /**
     * The only constructor, so every Student is built by passing all three strings.
     */
    public Student(String studentId, String studentName, String studentImgUrl) {
        this.studentId = studentId;
        this.studentName = studentName;
        this.studentImgUrl = studentImgUrl;
    }
}
