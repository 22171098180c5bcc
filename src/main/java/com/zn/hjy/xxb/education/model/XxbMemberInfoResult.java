/*
 * Response holder whose result gives a user id, a VIP type and a VIP expiry time.
 */
package com.zn.hjy.xxb.education.model;

public class XxbMemberInfoResult {

	public class XxbMemberInfoModel {
		public String user_id;
		public int vip_type;
		public long vip_expire_time;
	}

	public String msg;
	public int status;
	public XxbMemberInfoModel result;
}
