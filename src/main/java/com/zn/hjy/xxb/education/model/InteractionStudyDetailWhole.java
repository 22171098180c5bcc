/*
 * Response envelope for interaction details; msg is private, so outside code can read only status
 * and result.
 */
package com.zn.hjy.xxb.education.model;

public class InteractionStudyDetailWhole {
	public String status;
	private String msg;
	public InteractionDetailData result;

}
