/*
 * Names the messagelist table, its content URI and its columns. Fourteen column keys use the same
 * strings as the fields of MessageListModel.MessageListItem, so a row and an item map field for
 * field. COLUMN_ID is the only column with no matching field.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;

public class MessageListTable {
	
	
	public static final String TABLE_NAME = "messagelist";
	public final static class Columns {				
		public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/messagelist");

	    /**
	     * Two id columns exist side by side: _cid here, and _id below, which matches the item's
	     * _id field.
	     */
	    public static final String COLUMN_ID = "_cid"; 
	    public static final String _ID = "_id";  
		public static final String CONTENT_ID = "contentid";
		public static final String CONTENT_TYPE = "contenttype";
		public static final String TAG_ID = "tag_id";
		public static final String TYPE = "type";
		public static final String LOGIN_NAME = "loginname";
		public static final String FROM_USER_ID = "from_user_id";
		public static final String STATUS = "status";
		public static final String IMAGE_URL = "image_url";
		public static final String SCORE = "score";
		public static final String TEXT = "text";
		public static final String REPLY_TEXT = "reply_text";
		public static final String CREATE_TIME = "createtime";
		public static final String PROFILE_IMAGE_URL = "profile_image_url";
	}


}
