/*
 * Response holder pairing a message and status with a list of comments.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class VideoCommentListModel {
	public String msg;
	public int status;
	public ArrayList<VideoCommentModel> result;
}
