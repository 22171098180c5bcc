/*
 * Account binding result with mobile and login flags; toString prints all eight fields, with
 * mobile listed before loginname.
 */
package com.zn.hjy.xxb.education.model;

public class BindResult {
	
	public String url;
	public String loginname;
	public String mobile;
	public String token;
	public boolean ismobilebind;
	public boolean is_login;
	public boolean userId;
	public String jid;
	@Override
	public String toString() {
		return "BindResult [url=" + url + ", mobile=" + mobile
				+ ", loginname=" + loginname + ", token=" + token
				+ ", ismobilebind=" + ismobilebind + ", is_login=" + is_login
				+ ", userId=" + userId + ", jid=" + jid + "]";
	}
	
	
}
