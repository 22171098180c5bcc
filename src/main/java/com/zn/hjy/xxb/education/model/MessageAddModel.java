/*
 * Response to adding a message; result holds a TeacherMessageListItem.
 */
package com.zn.hjy.xxb.education.model;

public class MessageAddModel {
	public String msg;
	public int status;
	public TeacherMessageListItem result;
}
