/*
 * Envelope whose result is a bare integer count.
 */
package com.zn.hjy.xxb.education.model;

public class NearTeacherCountModel {
	public int status;
	public String msg;
	public int result;
}
