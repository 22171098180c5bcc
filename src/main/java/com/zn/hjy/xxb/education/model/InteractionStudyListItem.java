/*
 * One row of the interaction list: the counterpart's identity and rating, unread count, offer
 * details, last content, and text and photo send states.
 */
package com.zn.hjy.xxb.education.model;

public class InteractionStudyListItem {

	public String teacherId;        //对方id 老师id或者学生id
	public String dialogType;
	public String msgType;
	public String teacherNick;   //老师昵称或者学生名字
	public String teacherName;   //老师姓名
	public String teacherAvatarUrl;   //老师头像/学生头像
	public int teacherIdentify;    //老师标签
	public int teacherStar;        //老师星级评分
	public String unReadMessageNumber;    //未读消息
	public String teacherOfferId;      
	public String teacherOfferType;     
	public String teacherOfferDesc;     
	public String createTime;       
	/**
	 * text, textState, photoPath and photoState mirror InteractionListTable's send-status columns
	 * text, text_state, photo_path and photo_state.
	 */
	public String text;          
	public String textState;     
	public String photoPath;     
	public String photoState;  
	public String content;
}
