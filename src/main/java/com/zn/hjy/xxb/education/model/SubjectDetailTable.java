/*
 * Names the subjectdetaillist table and its content URI, and groups column keys under nested
 * classes that reuse the class names from ReplyListTable.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;

public class SubjectDetailTable {

    public static final String TABLE_NAME = "subjectdetaillist";

    public static final class ReplyListColumns {

        public static final Uri REPLYLISTURI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/subjectdetaillist");


        /**
         * Inside ReplyListColumns, Reply means this holder and not the model class Reply. Its six
         * keys equal the first six in ReplyListTable's Reply, yet the two holders are distinct
         * types.
         */
        public static class Reply {
            public static final String ID = "_id";
            public static final String CREATE_TIME = "createtime";
            public static final String LAST_MODIFY = "lastmodify";
            public static final String AUTHOR_ID = "author_id";
            public static final String CONTENT = "content";
            public static final String IMAGE_URL = "image_url";

        }
    }

}
