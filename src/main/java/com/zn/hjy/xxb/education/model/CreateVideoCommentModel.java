/*
 * Reply to posting a video comment, returning the created comment.
 */
package com.zn.hjy.xxb.education.model;

public class CreateVideoCommentModel {
	public int status;
	public String msg;
	public VideoCommentModel result;
}
