/*
 * Envelope with one QuestionResult; notifySound is a local flag defaulting to false.
 */
package com.zn.hjy.xxb.education.model;

public class PASingleModel {

	public int status;
	public String msg;
	public QuestionResult result;
	
	public boolean notifySound=false;
}
