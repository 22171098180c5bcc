/*
 * Later page of a message list: status, message text and the next TeacherMessageListItem entries.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class MessageListNextPage {

	
	public String msg;
	public int status;
	public ArrayList<TeacherMessageListItem> result;


}
