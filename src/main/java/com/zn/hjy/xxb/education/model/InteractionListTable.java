/*
 * Names the InteractionList table, its content URI and its column keys, grouped by what they
 * describe: send status, offer, student, teacher and subject. Two static arrays pick out column
 * sets. The short one holds the offer id and the four send-status columns. The long one adds
 * student, teacher and offer details plus the follow flag.
 */
package com.zn.hjy.xxb.education.model;

import android.net.Uri;

public class InteractionListTable {
    public static final String TABLE_NAME = "InteractionList";

    public static final class Columns {
        public static String[] queryColumnForList = new String[]{TeacherOffer.TEACHER_OFFER_ID, SendStatus.TEXT, SendStatus.TEXTSTATE, SendStatus.PHOTOPATH, SendStatus.PHOTOSTATE};

        /**
         * Lists 14 keys: three student, three teacher, three offer, four send-status and
         * isFollowed; IMAGE_ID and the Subject keys are not included. Columns.IS_FOLLOWED is
         * declared further down, but it is a compile-time constant, so its value is already set
         * when this array is built.
         */
        public static String[] queryColumnForDetail = new String[]{Student.STUDENT_ID, Student.STUDENT_NAME, Student.STUDENT_IMAGE_URL,
                Teacher.TEACHER_ID, Teacher.TEACHER_NAME, Teacher.TEACHER_IMAGE_URL,
                TeacherOffer.TEACHER_OFFER_ID, TeacherOffer.TEACHER_OFFER_TYPE, TeacherOffer.TEACHER_OFFER_DESC, SendStatus.TEXT, SendStatus.TEXTSTATE, SendStatus.PHOTOPATH, SendStatus.PHOTOSTATE, Columns.IS_FOLLOWED};

        public static final Uri INTERACTIONLISTURI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/InteractionList");

        /**
         * Each send-status pair stores a payload and its state: text with text_state, and
         * photo_path with photo_state.
         */
        public static class SendStatus {
            public static final String TEXT = "text";            // 发送文字状态
            public static final String TEXTSTATE = "text_state";
            public static final String PHOTOPATH = "photo_path"; // 发送图片状态
            public static final String PHOTOSTATE = "photo_state";
        }

        public static final String IS_FOLLOWED = "isFollowed";   //是否关注该老师

        public static class TeacherOffer {
            public static final String TEACHER_OFFER_ID = "teacherOfferId";
            public static final String TEACHER_OFFER_TYPE = "teacherOfferType";
            public static final String TEACHER_OFFER_DESC = "teacherOfferDesc";
            public static final String IMAGE_ID = "imageId";
        }

        public static class Student {
            public static final String STUDENT_ID = "studentId";
            public static final String STUDENT_NAME = "studentName";
            public static final String STUDENT_IMAGE_URL = "studentImgUrl";
        }

        public static class Teacher {
            public static final String TEACHER_ID = "teacherId";
            public static final String TEACHER_NAME = "teacherName";
            public static final String TEACHER_IMAGE_URL = "teacherImgUrl";
        }

        /**
         * Subject reuses "_id" and "teacherOfferId", the same strings as Message.ID and
         * Message.TEACHER_OFFER_ID in InteractionDetailTable.
         */
        public static class Subject {
            public static final String ID = "_id";
            public static final String TEACHER_OFFER_ID = "teacherOfferId";

        }
    }
}
