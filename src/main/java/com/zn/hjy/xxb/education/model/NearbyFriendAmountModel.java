/*
 * Envelope with a textual status, a message and a WhoAddAmount result.
 */
package com.zn.hjy.xxb.education.model;

public class NearbyFriendAmountModel {
	public String status;
	public WhoAddAmount result;
	public String msg;
}
