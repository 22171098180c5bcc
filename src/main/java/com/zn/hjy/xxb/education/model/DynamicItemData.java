package com.zn.hjy.xxb.education.model;

/**
 * A public-field variant of DynamicData that adds author and calls the post topic.
 */
public class DynamicItemData {
	public DynamicStudent student;//用户
	public DynamicTeacher teacher;//老师
	public Author author;//作者
	public AudioSet audioSet;//音频
	public DynamicPost topic;//发帖
}
