/*
 * Status and message of a request-teacher reply.
 */
package com.zn.hjy.xxb.education.model;

public class RequestTeacherModel {
    public int status;
    public String msg;
}
