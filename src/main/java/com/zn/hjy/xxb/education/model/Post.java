/*
 * Holds one topic or reply post with text, images, counts and best-reply markers. create_at is a
 * String while createtime and lastmodify are longs. Images appear in three forms: image_url,
 * image_urls and imgUuid.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class Post {

	public String title;
	public String content;
	public long createtime;
	
	public String image_url;
	public String url;
	
	public String _id;
	public long lastmodify;
	public String author_id;
	
	public int support_count;
	public int reply_count;
	public long praise_count;
	
	public String question_id;
	
	public String create_at;
	public String author_mobile;
	
	//回复ID
	public String reply_id;
	// 最佳回复
    public String best_reply;
    public boolean isbest;
    public boolean isbestReply;
    // 回复类型
    public int type;
    
    // 原始来源
    public int sourcetype;
    
    public String imgUuid;
    public ArrayList<String> image_urls;
    
    public int top_type;
    
    //问题分类
    public int tag_id;
}
