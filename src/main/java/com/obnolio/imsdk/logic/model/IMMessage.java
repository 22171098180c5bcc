/*
 * Plain data holder for one chat message, with public mutable fields and no behavior; only
 * contentType starts at a non-zero value.
 */
package com.obnolio.imsdk.logic.model;

public class IMMessage {
	public long msgId;
	public long clientMsgId;
	public String senderId;
	public String receiverId;
	public int msgType;
	public int contentType = 1;  //default 1
	public String content;
	public String groupId;
	public int groupType;
	public String extra;
	public String alert;
	public long createTime;
	
}
