/*
 * Ties one author to a topic post and a reply post.
 */
package com.zn.hjy.xxb.education.model;

public class MyReplyItem {

	public Author author;
	public Post topic;
	public Post reply;
}
