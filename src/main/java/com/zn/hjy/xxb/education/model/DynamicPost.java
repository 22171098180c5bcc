/*
 * Holds one post in an activity feed: its text, image list, counts and time strings. Most fields
 * are public, and a few also have accessors. getImageUrls returns the field's own list, so
 * anything added through it or through addStringItemToList appears in the post.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

/**
 * 动态 发贴M
 */
public class DynamicPost {

    public String id;// id
    public String content;// 内容
    /**
     * Initialised here so addStringItemToList works on a fresh instance. Setting this field to
     * null would make that call throw a NullPointerException.
     */
    public ArrayList<String> image_urls = new ArrayList<String>();// 组图
    public int reply_count;// 回复数量
    public boolean canUpVote;
    public int countUpVote;//赞
    public int countComment;//评论
	/**
	 * setSupportCount and getSupportCount touch only this field. countUpVote is kept separately
	 * and they never update it.
	 */
	public int support_count;
	public String createTimeDetailStr;
	public String createTime;

    public void setId(String id) {
        this.id = id;
    }
 
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    //取组图
    public ArrayList<String> getImageUrls() {
        return image_urls;
    }

    public void addStringItemToList(String url) {
        this.image_urls.add(url);
    }

    public void setReplyCount(int reply_count) {
        this.reply_count = reply_count;
    }

    public int getReplyCount() {
        return reply_count;
    }
 
    //点赞数量
    public void setSupportCount(int support_count) {
        this.support_count = support_count;
    }

    public int getSupportCount() {
        return support_count;
    }
}
