/*
 * Plain holder for a message's receiver, text content and group target.
 */
package com.cmcc.andedu_phone.bean.message;

public class CMessage {
    public String  receiverId;
    public String  content;
    public String groupId;
    public int groupType;
}
