/*
 * Envelope whose result says only whether anything new exists.
 */
package com.zn.hjy.xxb.education.model;

public class NewMsgStatusModel {
	public int status;
	public String msg;
	public NewMsgPrompt result;
	
	public class NewMsgPrompt {
		// 此字段bool格式
		public boolean hasNew;
	}
}
