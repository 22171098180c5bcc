/*
 * User profile summary in which gender is an int and is_friend is a String.
 */
package com.zn.hjy.xxb.education.model;

public class Author {

	public String _id;
	public String name;
	public String profile_image_url;
	public String loginname;
	public String edu_grade;
	public String edu_school;
	public int gender;
	public String is_friend;



}
