/*
 * Carries only a status code and an error message, with no payload.
 */
package com.zn.hjy.xxb.education.model;

public class Model {

	public int status;
	/**
	 * 错误信息
	 */
	public String msg;
}
