/*
 * Pairs a topic id with an integer count.
 */
package com.zn.hjy.xxb.education.model;

public class PraiseRequest {
	public String topic_id; 
	public int count;
}
