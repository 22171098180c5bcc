/*
 * Pairs one comment's content with its author for a list entry.
 */
package com.zn.hjy.xxb.education.model;

public class VideoCommentModel {
	public VideoCommentContentModel comment;
	public VideoCommentAuthorModel author;
}
