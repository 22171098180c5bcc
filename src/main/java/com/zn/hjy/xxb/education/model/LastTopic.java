/*
 * A topic record: ids, status, content, author, times, reply and support counts, and an image URL,
 * all held as strings.
 */
package com.zn.hjy.xxb.education.model;

public class LastTopic {
	
	public String _id;
	public String __v;
	public String status;
	public String content;
	public String tag_id;
	public String author_id;
	public String lastmodify;
	public String createtime;
	public String operator;
	public String reply_count;
	public String support_count;
	public String operate_time;
	public String check;
	public String image_url;

}
