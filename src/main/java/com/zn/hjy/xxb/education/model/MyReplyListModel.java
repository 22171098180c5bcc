/*
 * Envelope whose result gives a total and a list of MyReplyItem entries.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class MyReplyListModel {
	
	public int status;
	public String msg;
	public MyReplyList result;
	
	public class MyReplyList{
		public int total;
		public ArrayList<MyReplyItem> topics;
	}
}
