/*
 * Payment response whose result carries an order number and an argument string.
 */
package com.zn.hjy.xxb.education.model;

public class WXPayModel {
	public String msg;
	public int status;
	public WXPayInner result;
	public class WXPayInner {
		public String orderNo;
		public String arg;
	}
}
