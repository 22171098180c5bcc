/*
 * One message inside a study interaction: offer, student and teacher ids, content, times, and two
 * read flags held as strings.
 */
package com.zn.hjy.xxb.education.model;

public class InteractionStudyDetailItem {
	public String id;
	public String teacherOfferId;   
	public String teacherOfferType;
	public String studentId;        
	public String teacherId;  
	public String teacherName; 
	public String sendMsgUserType; 
	public String msgType; 
	public String content; 
	public String teacherImgUrl;   
	public String createTime;
	public String updateTime;
	public String isStudentRead;   //是否被学生读
	public String isRead;    //提问者是否已读该问题
}
