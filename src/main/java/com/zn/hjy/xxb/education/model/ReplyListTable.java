/*
 * Names the replylist table and its content URI, and groups the column keys under a nested Reply
 * class inside ReplyListColumns.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;

public class ReplyListTable {

    public static final String TABLE_NAME = "replylist";

    public static final class ReplyListColumns {

        public static final Uri REPLYLISTURI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/replylist");


        /**
         * Inside ReplyListColumns, the simple name Reply means this constant holder and not the
         * model class Reply in the same package; use the full name to reach the model.
         */
        public static class Reply {
            public static final String ID = "_id";
            public static final String CREATE_TIME = "createtime";
            public static final String LAST_MODIFY = "lastmodify";
            public static final String AUTHOR_ID = "author_id";
            public static final String CONTENT = "content";
            public static final String IMAGE_URL = "image_url";
            public static final String IS_ACCEPT = "is_accept";
            public static final String POST_SCORE = "post_score";
            public static final String BEST_REPLY_USERID = "best_reply_userid";
        }
    }

}
