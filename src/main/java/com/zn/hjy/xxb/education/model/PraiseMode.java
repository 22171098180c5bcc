/*
 * Envelope with status, message and a Praise result.
 */
package com.zn.hjy.xxb.education.model;

public class PraiseMode {
	public int status;
	public String msg;
	public Praise result;
}
