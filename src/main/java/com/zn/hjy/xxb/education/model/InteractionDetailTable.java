/*
 * Names the InteractionDetail table, its content URI and the column keys of one stored chat
 * message. The Message keys match the field names of the Message model class. queryColumn gathers
 * most of these keys into a single array.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;

public class InteractionDetailTable {
    public static final String TABLE_NAME = "InteractionDetail";


    public static final class Columns {

        /**
         * Holds 11 of the 12 Message keys; TEACHER_OFFER_ID is left out, so rows read with this
         * array carry no offer id.
         */
        public static String[] queryColumn = new String[]{Message.ID, Message.TEACHER_ID, Message.STUDENT_ID, Message.SEND_MSG_USER_TYPE, Message.MSG_TYPE,
            Message.CONTENT, Message.CREATE_TIME, Message.POSTER_URL, Message.STATE, Message.FAILEDTYPE, Message.FAILED_CONTENT};

        public static final Uri INTERACTIONDETAILURI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/InteractionDetail");

        public static class Message {
            public static final String ID = "_id";
            public static final String TEACHER_ID = "teacherId";
            public static final String STUDENT_ID = "studentId";
            public static final String SEND_MSG_USER_TYPE = "sendMsgUserType";
            public static final String MSG_TYPE = "msgType";
            public static final String CONTENT = "content";
            public static final String CREATE_TIME = "createTime";
            public static final String POSTER_URL = "posterUrl";
            /**
             * Same key string as InteractionListTable's teacherOfferId column, so the two tables
             * share this column name.
             */
            public static final String TEACHER_OFFER_ID = "teacherOfferId";
            public static final String STATE = "state";
            public static final String FAILEDTYPE = "failedType";
            public static final String FAILED_CONTENT = "failedContent";
        }
    }
}
