/*
 * Response wrapper with msg and an int status around one ReturnGrade.
 */
package com.zn.hjy.xxb.education.model;

public class GradeMode {
	public String msg;
	public int status;
	public ReturnGrade result;

}
