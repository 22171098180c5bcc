/*
 * Envelope whose result is a list of QuestionResult entries.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class PAModel {

	public int status;
	public String msg;
	public ArrayList<QuestionResult> result;
}
