/*
 * Response holder whose result is a single MessageInfo, with a status and a message.
 */
package com.zn.hjy.xxb.education.model;

public class TeacherMessageModel {
    public int status;
    public String msg;
    public MessageInfo result;
}
