/*
 * Holds a request_id, a has_quest value and a time, all as strings.
 */
package com.zn.hjy.xxb.education.model;

public class FromRequest {
	public String request_id;
	public String has_quest;
	public String time;
}
