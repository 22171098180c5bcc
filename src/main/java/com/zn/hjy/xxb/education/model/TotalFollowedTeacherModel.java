/*
 * Response whose status, message and result are all strings.
 */
package com.zn.hjy.xxb.education.model;

public class TotalFollowedTeacherModel {
    public String status;
    public String msg;
    public String result;
}
