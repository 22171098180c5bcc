/*
 * Envelope whose result holds an order number, empty by default, and an argument string.
 */
package com.zn.hjy.xxb.education.model;

public class PayModel {
	
	public int status;
	
	public OrderInfo result;
	public String msg;
	public String payResult; //返回结果
	
	public class OrderInfo {
		public String orderNo="";		// 订单号
		public String arg;		// 参数
	}
}
