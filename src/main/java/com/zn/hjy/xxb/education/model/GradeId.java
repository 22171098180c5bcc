/*
 * Holds one edu_grade_id as an int, which is zero when unset.
 */
package com.zn.hjy.xxb.education.model;

public class GradeId {
	public int edu_grade_id;
}
