/*
 * A page of messages: the list of items plus message and replier counts.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class MessageInfo {
	
	public ArrayList<TeacherMessageListItem> messages;
	public int countMessage;
	public int countReplyer;

}
