/*
 * Names the image_cache table and its columns for access through the app's content provider; the
 * class itself holds no row data.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;

public class ImageCache {

	// constants
	public static final String TABLE_NAME = "image_cache";

	/*
	 * Fields
	 */
	public final static class Columns {

		/**
		 * Same authority as the other tables in this package; only the path segment image_cache
		 * differs.
		 */
		public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/image_cache");

		public static final String _ID = "_id";
		public static final String TIME_STAMP = "time_stamp";
		public static final String CACHE = "cache";
		public static final String IMAGE_UUID = "image_uuid";
		public static final String IS_ASK = "is_ask";
		public static final String IS_REQUEST_AUDIO = "is_request_audio";

	}

}
