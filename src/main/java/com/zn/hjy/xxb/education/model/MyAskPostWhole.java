/*
 * Envelope pairing a textual status and message with a MyAskPostAll result.
 */
package com.zn.hjy.xxb.education.model;

public class MyAskPostWhole {
	public String status;
	public String msg;
	public MyAskPostAll result;
}
