/*
 * Names a content-provider table of audio records and its column keys; Columns.URI is the content
 * URI used to reach that table through a ContentResolver.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;

public class AudioAndBoard {

	public static final String TABLE_NAME = "audio_and_board";

	public static final class Columns {

		/**
		 * Uri.parse runs once, when Columns is first loaded, and the URI path ends in the same
		 * text as TABLE_NAME.
		 */
		public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/audio_and_board");

		/**
		 * _id is the row key, separate from the id column that holds the record's own id.
		 */
		public static final String _ID = "_id";

		public static final String AudioAndBoard_ID = "id";

		public static final String AudioAndBoard_URL = "url";

		public static final String AudioAndBoard_NAME = "name";

		public static final String AudioAndBoard_TEACHER_ID = "teacher_id";

		public static final String AudioAndBoard_TYPE = "type";

		public static final String AudioAndBoard_DURATION = "duration";

		public static final String AudioAndBoard_QUESTION_ID = "question_id";

		public static final String AudioAndBoard_ORDER_ID = "order_id";

		public static final String AudioAndBoard_IS_PAY = "is_pay";

		public static final String AudioAndBoard_HAS_NEW_AUDIO = "hasNewAudio";

		public static final String AudioAndBoard_HAS_COMMENT_AUDIO = "hasCommentAudio";

		public static final String AudioAndBoard_GOLD = "gold";
	}

}
