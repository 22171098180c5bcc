/*
 * Holds a message, request and support counts, and a count kept as text.
 */
package com.zn.hjy.xxb.education.model;

public class WhoAddAmount {
	public String message;

	public int requestCount;
	public int supportCount;

	public String count;

	public WhoAddAmount() {

	}
}
