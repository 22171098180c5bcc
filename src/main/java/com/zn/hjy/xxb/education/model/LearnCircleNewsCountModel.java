/*
 * Response envelope whose result carries the new-trend count.
 */
package com.zn.hjy.xxb.education.model;

public class LearnCircleNewsCountModel {
	public String msg;
	public String status;
	public LearnCircleNewsCount result;
}
