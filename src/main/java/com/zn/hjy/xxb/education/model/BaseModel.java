/*
 * Status and message pair; AudioRequestModel extends it to add a result.
 */
package com.zn.hjy.xxb.education.model;

public class BaseModel {
	public String msg;
	public int status;


}
