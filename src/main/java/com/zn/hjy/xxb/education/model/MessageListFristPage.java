/*
 * First page of a message list: status, message text, the page data in a nested class, and a flag
 * for whether a message was posted in this activity.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class MessageListFristPage {

	public String msg;
	public MessageListFirstPage result;
	public int status;
	public boolean isPostMessageInThisActivity;



	/**
	 * Adds a single hotMessage to the messages and counts; as a non-static inner class it needs an
	 * enclosing instance.
	 */
	public class MessageListFirstPage{
		public ArrayList<TeacherMessageListItem> messages;
		public int countMessage;
		public int countReplyer;
		public TeacherMessageListItem hotMessage;	

	}

	
}
