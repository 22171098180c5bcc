/*
 * Envelope whose result lists questions, each given by a question id, an audio id and a latex
 * text.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class MyQuestionListModel {

	public int status;
	public String msg;
	public ArrayList<MyQuestionModel> result;
	
	public class MyQuestionModel{
	public String latex;
	public String audioId;
	public String questionId;
	}
}
