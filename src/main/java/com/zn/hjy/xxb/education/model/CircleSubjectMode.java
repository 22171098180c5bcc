/*
 * Server reply for circle subjects: status, message and the list of subjects.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class CircleSubjectMode {
	public int status;
	public String msg;
	public ArrayList<CircleSubjectItem> result;
}
