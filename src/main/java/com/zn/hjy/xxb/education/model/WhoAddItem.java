/*
 * Groups one list entry's user info, counts, support, request details, distance and support time.
 */
package com.zn.hjy.xxb.education.model;

public class WhoAddItem {
	public FriendUserInfo user_info;
	public FriendUserCount user_count;
	public RankSupport support;
	public ToRequest to_request;
	public FromRequest from_request;
	public RequestDetail request_detail;
	public String distance;
	public String supportTime;

}
