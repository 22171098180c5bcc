/*
 * Envelope whose result gives a totalNum and a list of TeacherItem entries.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class NearbyTeacherListModel {
	public String msg;
	public int status;
	public NeabyTeacherResult result;
	public class NeabyTeacherResult{
	 public int totalNum;
	 public ArrayList<TeacherItem> data;
	}
}
