/*
 * One exercise summary; the good, mid and bad counts are ints, while price and isBuy are strings.
 */
package com.zn.hjy.xxb.education.model;

public class ExerciseItem {
	public String id;
	public String name;
	public String isBuy;
	public int countAudio;
	public int goodCounts;
	public int midCounts;
	public int badCounts;
	public String description;
	public String price;
	public String teacherId;
	public int isFree;
	public int type;
}
