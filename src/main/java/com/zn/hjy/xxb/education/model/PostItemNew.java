/*
 * Pairs a topic with its author; both are created eagerly, so neither starts null.
 */
package com.zn.hjy.xxb.education.model;

public class PostItemNew {

	public TopicNew topic = new TopicNew();
	public AuthorNew author = new AuthorNew();
	
}
