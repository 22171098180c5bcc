/*
 * Carries status, message and a list of collected items, each with ids, a type, title, content,
 * its own status and a long update time; isRefresh sits beside these as a plain flag.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class MyCollectionModel {
	public int status;
	public String msg;
	public ArrayList<MyCollectionModelItem> result;
	public boolean isRefresh;
	
	public class MyCollectionModelItem{
		public int id;
		public int special_id;
		public int type;
		public String title;
		public String title_url;
		public String content;
		public int status;
		public long update_time;
	}
}
