/*
 * Envelope for one charge detail: a price plus startTime and endTime as long values.
 */
package com.zn.hjy.xxb.education.model;

public class ChargeCategoryDetailResult {

	public int status;
	public String msg;
	public ChargeCategoryDetailModel result;

	public class ChargeCategoryDetailModel {

		public long endTime;
		public int price;
		public long startTime;
	}
}
