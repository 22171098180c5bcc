/*
 * Message list response whose nested item class has one field per MessageListTable column, except
 * that table's _cid.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class MessageListModel {
	
	public String msg;
	public int status;
	public ArrayList<MessageListItem> messages;
	
	/**
	 * Non-static inner class, so instances need an enclosing MessageListModel.
	 */
	public class MessageListItem{
		public String contentid;
		public String _id;
		public String contenttype;
		public String tag_id;
		public String type;
		public String loginname;
		public String from_user_id;
		public String status;
		public String image_url;
		public String score;
		public String text;
		public String reply_text;
		public String createtime;
		public String profile_image_url;
	}

}
