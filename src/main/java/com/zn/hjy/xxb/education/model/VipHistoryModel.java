/*
 * Response holder for a page of VIP records: a message, a status and a result wrapping a total, a
 * page number and the items.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class VipHistoryModel {
	/**
	 * Field names match the VipTable column names one for one.
	 */
	public class VipItem {
		public String salesName;
		public String salesMobile;
		public String teacherMobile;
		public String teacherName;
		public String payType;
		public String pay;
		public String time;
		public String description;
		public String durationDesc;
		public String goldType;
		public String feePerHourDesc;
	}

	public class VipResult {
		public int totalcount;
		public int pageno;
		public ArrayList<VipItem> data;
	}

	public String msg;
	public int status;
	public VipResult result;
}
