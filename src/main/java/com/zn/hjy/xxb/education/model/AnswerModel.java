/*
 * Question-and-answer record whose SerializedName annotations fix the Gson key for each field;
 * every field except image_url starts with a non-null default.
 */
package com.zn.hjy.xxb.education.model;

import com.google.gson.annotations.SerializedName;

public class AnswerModel {

	@SerializedName("question_id")
	public String question_id = "";

	@SerializedName("question_body")
	public String question_body = "";

	/**
	 * Read from key question_body_html, although the field itself is named question_html.
	 */
	@SerializedName("question_body_html")
	public String question_html = "";
	
	@SerializedName("answer_analysis")
	public String answer_analysis = "";

	@SerializedName("question_tag")
	public String question_tag = "";

	/**
	 * Key question_answer maps to the field spelled quesiton_answer, so code must use that
	 * spelling.
	 */
	@SerializedName("question_answer")
	public String quesiton_answer = "";

	@SerializedName("score")
	public double score = 0;

	@SerializedName("subject")
	public int subject = -1;

	@SerializedName("image_id")
	public String image_id = "";
	
	@SerializedName("image_url")
	public String image_url;
	
	@SerializedName("audio")
	public AudioModel audio = new AudioModel();
}
