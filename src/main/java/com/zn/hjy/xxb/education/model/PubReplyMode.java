/*
 * Reply payload whose content is an untyped Object, with author fields and a long creation time.
 */
package com.zn.hjy.xxb.education.model;

public class PubReplyMode {
	public String author_id; 
	public long create_at;
	public Object content;
	public String author_mobile;
}
