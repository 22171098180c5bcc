/*
 * Response holder pairing a message and status with a list of videos.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class VideoListModel {
	public String msg;
	public int status;
	public ArrayList<VideoModel> result;
}
