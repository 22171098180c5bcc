/*
 * Envelope for a single AudioAndBoardInfo, whose field names match the AudioAndBoard column names
 * one for one.
 */
package com.zn.hjy.xxb.education.model;



public class AudioAndBoardModel{
   
	public String msg;
	public int status;
	public AudioAndBoardInfo result;

	public static class AudioAndBoardInfo{
		public String id;
		public String url;
		public String teacher_id;
		public int type;
		public String name;
		public int duration;
		public int gold;
		
		public long question_id = 0;
		public long order_id = 0;
		/**
		 * These boxed Booleans start false but can still be assigned null.
		 */
		public Boolean is_pay = false;
		public Boolean hasNewAudio = false;
		public Boolean hasCommentAudio = false;
	}	
}
