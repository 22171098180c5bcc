/*
 * Plain mutable holder that pairs an int head id with a nickname string.
 */
package com.cmcc.andedu_phone.activity.chat;

public class ChildInfo {
    public int headId;
    public String NickName;
}
