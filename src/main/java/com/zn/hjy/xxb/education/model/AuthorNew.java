/*
 * Like Author, but gender is a String and there is no school or is_friend field.
 */
package com.zn.hjy.xxb.education.model;

public class AuthorNew {

	public String _id;
	public String name;
	public String profile_image_url;
	public String loginname;
	public String edu_grade;
	public String gender;



}
