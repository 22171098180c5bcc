/*
 * Ties an author to a topic and a reply, plus a support flag.
 */
package com.zn.hjy.xxb.education.model;

public class PostItem {
	public Author author;
	public Post topic;
	public Post reply;
	public boolean support;
}
