package com.zn.hjy.xxb.education.model;

/**
 * name and subject_name hold what their notes say, not what their names suggest.
 */
public class DefaultGradeAndSubject {
	public int subject_id;//id
	public int _id;//年级id
	public String name;//科目
	public String subject_name;//年级
}
