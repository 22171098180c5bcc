/*
 * One chat message in the form stored in the InteractionDetail table. Apart from the row id, its
 * fields carry the same names as that table's Message column keys.
 */
package com.zn.hjy.xxb.education.model;

public class Message {

    public String teacherId;
    public String studentId;
    public String sendMsgUserType;
    public String msgType;
    public String content;
    public String createTime;
    public String posterUrl;
    public String teacherOfferId;
    public String state;
    public String failedType;           //失败的消息的状态
    public String failedContent;        //失败的图片的内容

    /**
     * All eleven parameters are Strings assigned in declaration order; passing two of them in
     * swapped positions still compiles, so callers must keep this order.
     */
    public Message(String teacherId, String studentId, String sendMsgUserType, String msgType, String content, String createTime, String posterUrl, String teacherOfferId, String state, String failedType, String failedContent) {
        this.teacherId = teacherId;
        this.studentId = studentId;
        this.sendMsgUserType = sendMsgUserType;
        this.msgType = msgType;
        this.content = content;
        this.createTime = createTime;
        this.posterUrl = posterUrl;
        this.teacherOfferId = teacherOfferId;
        this.state = state;
        this.failedType = failedType;
        this.failedContent = failedContent;
    }
}
