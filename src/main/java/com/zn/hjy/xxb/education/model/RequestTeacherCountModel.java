/*
 * Reply holding a status, a message and a teacher count result.
 */
package com.zn.hjy.xxb.education.model;

public class RequestTeacherCountModel {

    public int status;
    public String msg;
    public RequestCouont result;

    /**
     * Static nested class, so it can be created without an enclosing model; it also holds student
     * and question ids.
     */
    public static class RequestCouont {

        public int teacherCount;
        public String studentId;
        public String questRealId;
    }
}
