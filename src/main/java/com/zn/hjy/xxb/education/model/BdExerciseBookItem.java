/*
 * Exercise book entry holding sales, rating counts, price, timestamps and a nested StudentComment.
 */
package com.zn.hjy.xxb.education.model;

public class BdExerciseBookItem {

	public long orderNo;
	public String id;
	public String teacherId;
	public int type;
	public String setId;
	public int isFree;
	public int goodCounts;
	public int badCounts;
	public StudentComment studentComment;
	/**
	 * buyStatus, isBuy and isPay are three separate flags, and none is derived from another here.
	 */
	public boolean buyStatus;
	public boolean isBuy;
	public boolean isPay;

	public int midCounts;
	public int countAudio;
	public String name;
	public String description;
	public int price;
	public int countSales;
	public String audioIds;
	public String author;
	public String authorDesc;

	public int status;

	/**
	 * createTime and updateTime are primitive longs, so they cannot be null and start at 0.
	 */
	public long createTime;

	public long updateTime;
	public int topTag;
	public String items;

	public class StudentComment {
		public String exercisesId;
		public boolean hasComment;
		public int type;
		public String comment;
	}

}
