/*
 * Envelope with status, message and one OtherUserInfo result.
 */
package com.zn.hjy.xxb.education.model;

public class OtherUserModel {
	public int status;
	public String msg;
	public OtherUserInfo result;
}
