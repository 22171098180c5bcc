/*
 * Response to a message update, with status, result and message all held as strings.
 */
package com.zn.hjy.xxb.education.model;

public class InteractionStudyMessageUpdate {
	public String status;
	public String result;
	public String msg;
}
