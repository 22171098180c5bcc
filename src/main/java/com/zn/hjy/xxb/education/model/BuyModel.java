/*
 * Envelope whose result is a single String, beside status and message.
 */
package com.zn.hjy.xxb.education.model;

public class BuyModel {
	public String result;
	public String msg;
	public int status;


}
