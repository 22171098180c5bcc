/*
 * Holds one subject entry for a user's circle: its name and id.
 */
package com.zn.hjy.xxb.education.model;

public class CircleSubjectItem {
	public String name;// 我的圈子科目
	public int subject_id;// 科目id
}
