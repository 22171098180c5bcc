/*
 * Describes wallet history: result holds gold and money totals and a page of items. The outer
 * pageno defaults to -1 until assigned and is separate from the page's own pageno.
 */
package com.zn.hjy.xxb.education.model;

import java.util.ArrayList;

public class MyWalletModel {

	public int status;
	public String msg;
	public int pageno=-1;
	public MyWalletResult result;
	
	public class MyWalletResult{
		public MyWalletPage page;
		public int totalGold;
		public int totalMoney;
	}
	public class MyWalletPage{
		public int totalcount;
		public int pageno;
		public ArrayList<MyWalletItem> data;
	}
	public class MyWalletItem{
		public String id;
		public String createTime;
		public String gold;
		public String description;
		public String goldType;
		public String payType;
		public Long money;
	}
}
