/*
 * Failure response for adding a message: message text and status.
 */
package com.zn.hjy.xxb.education.model;

public class MessageAddFailedModel {
	public String msg;
	public int status;
}
