/*
 * Carries only a status code and a message.
 */
package com.zn.hjy.xxb.education.model;

public class PayCardModel {

	public int status;
	
	public String msg;
}
