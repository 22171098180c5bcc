/*
 * Envelope whose constructor creates an empty PushServerResult, so result starts non-null.
 */
package com.zn.hjy.xxb.education.model;

public class PushServerModel {

	public int status;
	
	public String msg;
	public PushServerResult result;
	
	public PushServerModel(){
		result = new PushServerResult();
	}
	
}
