/*
 * Response holder whose status is text and whose result is one WhoAddAmount.
 */
package com.zn.hjy.xxb.education.model;

public class WhoAddAmountModel {
	public String status;
	public String msg;
	public WhoAddAmount result;
}
