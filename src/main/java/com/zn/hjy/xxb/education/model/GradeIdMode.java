/*
 * Response wrapper with msg and an int status around one GradeId.
 */
package com.zn.hjy.xxb.education.model;

public class GradeIdMode {
	public String msg;
	public int status;
	public GradeId result;
}
