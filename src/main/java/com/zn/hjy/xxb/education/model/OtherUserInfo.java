/*
 * Holds another user's profile as private fields reached through plain getters and setters, with
 * no checks or side effects. Location and grade appear both as text names and as numeric ids, and
 * nothing ties each pair together, so separate setter calls can leave them disagreeing.
 * OtherUserModel carries one instance as its result.
 */
package com.zn.hjy.xxb.education.model;

public class OtherUserInfo {
	private static final long serialVersionUID = 1L;

	/**
	 * Field names use underscores, and these carry into accessor names such as getUser_id.
	 */
	private String user_id;
	private String name;
	private String mobile;
	/**
	 * Boolean accessors add an is prefix to a name that already starts with is, giving
	 * isIs_mobilebind and isIs_bind.
	 */
	private boolean is_mobilebind;
	private String deviceid;
	private boolean is_bind;
	private String profile_image_url;
	/**
	 * Region names as text; province_id, city_id and area_id below hold numeric ids for the same
	 * places and are set separately.
	 */
	private String edu_province;
	private String edu_city;
	private String edu_area;
	private int province_id;
	private int city_id;
	private int area_id;
	private String edu_school;
	/**
	 * Numeric grade id, stored apart from the textual edu_grade.
	 */
	private int edu_grade_id;
	private String edu_grade;
	private String edu_class;
	private int gender;
	private String invite_code;
	private String loginname;
	/**
	 * topic_count and accept_count default to 0 until their setters run.
	 */
	private int topic_count;
	private int accept_count;
	
	
	/**
	 * Each getter returns the field as stored, so a String field stays null until its setter runs.
	 */
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public boolean isIs_mobilebind() {
		return is_mobilebind;
	}
	public void setIs_mobilebind(boolean is_mobilebind) {
		this.is_mobilebind = is_mobilebind;
	}
	public String getDeviceid() {
		return deviceid;
	}
	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}
	public boolean isIs_bind() {
		return is_bind;
	}
	public void setIs_bind(boolean is_bind) {
		this.is_bind = is_bind;
	}
	public String getProfile_image_url() {
		return profile_image_url;
	}
	public void setProfile_image_url(String profile_image_url) {
		this.profile_image_url = profile_image_url;
	}
	public String getEdu_province() {
		return edu_province;
	}
	public void setEdu_province(String edu_province) {
		this.edu_province = edu_province;
	}
	public String getEdu_city() {
		return edu_city;
	}
	public void setEdu_city(String edu_city) {
		this.edu_city = edu_city;
	}
	public String getEdu_area() {
		return edu_area;
	}
	public void setEdu_area(String edu_area) {
		this.edu_area = edu_area;
	}
	public int getProvince_id() {
		return province_id;
	}
	public void setProvince_id(int province_id) {
		this.province_id = province_id;
	}
	public int getCity_id() {
		return city_id;
	}
	public void setCity_id(int city_id) {
		this.city_id = city_id;
	}
	public int getArea_id() {
		return area_id;
	}
	public void setArea_id(int area_id) {
		this.area_id = area_id;
	}
	public String getEdu_school() {
		return edu_school;
	}
	public void setEdu_school(String edu_school) {
		this.edu_school = edu_school;
	}
	public int getEdu_grade_id() {
		return edu_grade_id;
	}
	public void setEdu_grade_id(int edu_grade_id) {
		this.edu_grade_id = edu_grade_id;
	}
	public String getEdu_grade() {
		return edu_grade;
	}
	public void setEdu_grade(String edu_grade) {
		this.edu_grade = edu_grade;
	}
	public String getEdu_class() {
		return edu_class;
	}
	public void setEdu_class(String edu_class) {
		this.edu_class = edu_class;
	}
	public int getGender() {
		return gender;
	}
	public void setGender(int gender) {
		this.gender = gender;
	}
	public String getInvite_code() {
		return invite_code;
	}
	public void setInvite_code(String invite_code) {
		this.invite_code = invite_code;
	}
	public String getLoginname() {
		return loginname;
	}
	public void setLoginname(String loginname) {
		this.loginname = loginname;
	}
	public int getTopic_count() {
		return topic_count;
	}
	public void setTopic_count(int topic_count) {
		this.topic_count = topic_count;
	}
	public int getAccept_count() {
		return accept_count;
	}
	public void setAccept_count(int accept_count) {
		this.accept_count = accept_count;
	}
	
}
