/*
 * Failure response for removing a message: message text, status and a result string.
 */
package com.zn.hjy.xxb.education.model;

public class MessageRemoveFailedModel {
	
	public String msg;
	public int status;
	public String result;

}
