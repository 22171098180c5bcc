/*
 * Later page of replies: status, message text and the next TeacherMessageListItem entries.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class MessageReplyListNextPage {
	
	public String msg;
	public int status;
	public ArrayList<TeacherMessageListItem> result;

}
