/*
 * Server reply holding the default grade and subject.
 */
package com.zn.hjy.xxb.education.model;

public class DefaultGradeAndSubjectMode {
	public int status;
	public String msg;
	public DefaultGradeAndSubject result;
}
