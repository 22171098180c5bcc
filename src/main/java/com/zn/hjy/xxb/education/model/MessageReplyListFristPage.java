/*
 * First page of replies: status, message text, a posted-in-this-activity flag, and nested data
 * with the top message, the replies and counts.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class MessageReplyListFristPage {
	public String msg;
	public int status;

	public boolean isPostMessageInThisActivity;
	public MessageReplyListFirstPage result;

	/**
	 * Non-static inner class, so it can be created only through an enclosing
	 * MessageReplyListFristPage.
	 */
	public class MessageReplyListFirstPage{
		public TeacherMessageListItem topMessage;
		public ArrayList<TeacherMessageListItem> messages;
		public int countMessage;
		public int countReplyer;


	}
}
