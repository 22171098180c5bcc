/*
 * Envelope with a textual status, a message and a MessageContent result.
 */
package com.zn.hjy.xxb.education.model;

public class PostMessageListMode {
	public String status;
	public String msg;
	public MessageContent result;
}
