/*
 * One exercise list entry, holding ids for its set, audio, image and question, plus a latex string
 * and one MediaModel.
 */
package com.zn.hjy.xxb.education.model;

public class ExercisesListMsg {
	public boolean goodTag;
	public String id;
	public String setId;
	public int audioType;
	public String audioId;
	public String imageId;
	public String questionId;
	public int feudAnswerDetailId;
	public String latex;
	public MediaModel media;
	public String orderNo;
	public String createTime;
	public String updateTime;

	/**
	 * MediaModel is non-static, so creating one needs an enclosing ExercisesListMsg.
	 */
	public class MediaModel{
		public String id;
		public int type;
		public int subject;
		public String url;
		public int duration;
		public int wbType;
		public String subjectText;
	}
	

}
