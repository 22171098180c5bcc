/*
 * One interaction message: sender ids, sender type, message type, content, and display and
 * creation times.
 */
package com.zn.hjy.xxb.education.model;

public class InteractionMessage {
    public String id;
    public String teacherId;
    public String studentId;
    public String showTime;
    public String sendMsgUserType;
    public String msgType;
    public String content;
    public String createTime;
}
