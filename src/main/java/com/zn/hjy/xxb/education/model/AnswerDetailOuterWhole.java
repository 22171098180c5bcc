/*
 * Envelope with String status and message around an AnswerDetailDataWhole result.
 */
package com.zn.hjy.xxb.education.model;

public class AnswerDetailOuterWhole {

	public String msg;
	public AnswerDetailDataWhole result;
	public String status;

}
