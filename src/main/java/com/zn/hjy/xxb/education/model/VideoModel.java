/*
 * One video list entry with name, picture, ids, comment count and duration.
 */
package com.zn.hjy.xxb.education.model;

public class VideoModel {
	public String description;
	public String name;
	public String pic;
	public String cc_video_id;
	public int commentcount;
	public int duration;

	public int id;
}
