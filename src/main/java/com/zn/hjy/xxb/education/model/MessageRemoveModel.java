/*
 * Response to removing a message, carrying the affected messageId alongside status and result.
 */
package com.zn.hjy.xxb.education.model;

public class MessageRemoveModel {
	
		public String msg;
		public int status;
		public String result;
		public String messageId;
}
