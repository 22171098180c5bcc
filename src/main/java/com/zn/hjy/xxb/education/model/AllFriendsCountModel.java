/*
 * Envelope wrapping an AllFriendsCount result, with String status and message.
 */
package com.zn.hjy.xxb.education.model;

public class AllFriendsCountModel {
	public AllFriendsCount result;
	public String msg;
	public String status;

}
