/*
 * Names the postlist table, its content URI and its column keys, split into topic columns and
 * author columns of the same table. Topic.AUTHOR_ID and Author.AUTHOR_ID both name the column
 * author_id, so either constant addresses that one column.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;

public class PostTable {
	public static final String TABLE_NAME = "postlist";

	public static final class PostColumns {

		/**
		 * Uses the same authority as the buylist and ops URIs, with the table name as the only
		 * path segment.
		 */
		public static final Uri POSTLISTURI = Uri
				.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/postlist");

		/**
		 * Post_Topic
		 */
		public static class Topic {
			public static final String TYPE = "type";
			public static final String SUBJECT = "subject";
			public static final String REPLY_COUNT = "reply_count";

			public static final String URL = "url";
			public static final String IMAGE_URL = "image_url";

			public static final String LAST_MODIFY = "lastmodify";

			public static final String ISSELF = "isself";
			public static final String POST_SCORE = "score";

			// 我的提问中的内容
			public static final String ID = "_id";
			/**
			 * Every field of MyAskTopicNew has a column in Topic under the same name, so its
			 * values can be stored key by key.
			 */
			public static final String AUTHOR_ID = "author_id";
			public static final String CONTENT = "content";
			public static final String CREATE_TIME = "createtime";
			public static final String GRADE = "grade";
			public static final String IS_ACCEPT = "is_accept";
			public static final String OUTTIME = "outtime";
			public static final String BEST_REPLY_USERID = "best_reply_userid";
			public static final String TOP_TYPE = "top_type";
			public static final String REPLY_USER_COUNT = "reply_user_count";

		}

		/**
		 * Post_Author
		 */
		public static class Author {
			public static final String AUTHOR_ID = "author_id";
			public static final String AUTHOR_PROFILE_IMAGE_URL = "author_profile_image_url";
			public static final String AUTHOR_EDU_GRADE = "author_edu_grade";
			public static final String AUTHOR_GENDER = "author_gender";
			public static final String AUTHOR_LOGINNAME = "author_login_name";
		}
	}
}
