/*
 * Status and message only, the same shape as BaseModel but without extending it.
 */
package com.zn.hjy.xxb.education.model;


public class BestReplyModel {
	public String msg;
	public int status;


}
