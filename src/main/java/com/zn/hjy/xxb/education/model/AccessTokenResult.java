/*
 * Holds a token response: access and refresh tokens, their type and scope, and expires_in as a
 * long.
 */
package com.zn.hjy.xxb.education.model;

public class AccessTokenResult {
	@SuppressWarnings("unused")
	public String access_token;
	public long expires_in;
	@SuppressWarnings("unused")
	public String refresh_token;
	@SuppressWarnings("unused")
	public String token_type;
	@SuppressWarnings("unused")
	public String scope;
}
