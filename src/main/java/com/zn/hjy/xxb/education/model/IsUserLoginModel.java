/*
 * Login-check response whose nested result carries the is_login flag.
 */
package com.zn.hjy.xxb.education.model;

public class IsUserLoginModel {
	public String msg;
	public class IsLoginResult{
		public boolean is_login;
	}
	public int status;
	public IsLoginResult result;
	
}
