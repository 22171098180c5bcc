/*
 * Response holder for one page of charge records (id, start and end dates, phone number) with
 * total count and page number.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class XxbMemberHistoryModel {
	public class ChargeHistoryItem {
		public String id;
		public long startDate;
		public long endDate;
		public String phoneNum;
	}

	public class ChargeListResult {
		public int totalcount;
		public int pageno;
		public ArrayList<ChargeHistoryItem> data;
	}

	public String msg;
	public int status;
	public ChargeListResult result;
}
