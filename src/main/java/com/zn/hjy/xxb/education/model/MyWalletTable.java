/*
 * Names the buylist table, its content URI and its columns; each column key except _id equals a
 * field name of MyWalletModel.MyWalletItem, so items map to rows by name.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;

public class MyWalletTable {
	public static final String TABLE_NAME = "buylist";

	public static final class Columns {
		public static final Uri MYWALLETURL = Uri
				.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/buylist");
		/**
		 * _id is the row key, separate from the item's own id stored under BUY_ID.
		 */
		public static final String _ID 					= "_id";				
		public static final String BUY_ID 				= "id";		
		public static final String BUY_COIN 			= "gold";			
		public static final String BUY_MONEY 			= "money";		
		public static final String BUY_DESCRIPTION  	= "description";		
		public static final String BUY_PAY_TYPE 		= "payType";	
		public static final String BUY_GOLD_TYPE 		= "goldType";	
		public static final String BUY_TIME 			= "createTime";				
	}
}
