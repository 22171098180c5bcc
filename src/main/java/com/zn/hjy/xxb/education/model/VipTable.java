/*
 * Names the viplist table for stored VIP records and, in Columns, its content URI and column
 * names.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;
import android.provider.BaseColumns;

public class VipTable {

	public static final String TABLE_NAME = "viplist";

	/**
	 * Each column string equals the matching VipHistoryModel.VipItem field name, so a field and
	 * its column pair up by name; VIPURL is the content URI for the table.
	 */
	public static final class Columns {
		public static final Uri VIPURL = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/viplist");
		public static final String _ID = BaseColumns._ID;
		public static final String VIP_SALESNAME = "salesName";
		public static final String VIP_SALESMOBILE = "salesMobile";
		public static final String VIP_TEACHERNAME = "teacherName";
		public static final String VIP_TEACHERMOBILE = "teacherMobile";
		public static final String VIP_PAYTYPE = "payType";
		public static final String VIP_PAY = "pay";
		public static final String VIP_TIME = "time";
		public static final String VIP_DESCRIPTION = "description";
		public static final String VIP_GOLDTYPE = "goldType";
		public static final String VIP_DURATIONDESC = "durationDesc";
		public static final String VIP_FEEPERHOURDESC = "feePerHourDesc";
	}

}
