package com.zn.hjy.xxb.education.model;

import android.net.Uri;

/**
 * One stored answer of a photographed question; index orders the answers of an image (0 to 2).
 * The column image_id joins it to problem.image_uuid.
 */
public class Answer {
    public static final String TABLE_NAME = "answer";

    public String imageId;
    public String questionId;
    public String imgUrl;
    public String body;
    public String answer;
    public String analysis;
    public String tags;
    public int subject;
    public int index;
    public int evaluateState;

    public static final class Columns {
        public static final Uri URI = Uri.parse("content://com.zn.hjy.xxb.hejiaoyu.liveaa.sdk/answer");
        public static final String _ID = "_id";
        public static final String IMAGE_ID = "image_id";
        public static final String QUESTION_ID = "question_id";
        public static final String IMG_URL = "img_url";
        public static final String BODY = "body";
        public static final String ANSWER = "answer";
        public static final String ANALYSIS = "analysis";
        public static final String TAGS = "tags";
        public static final String SUBJECT = "subject";
        public static final String ANSWER_INDEX = "answer_index";
        public static final String EVALUATE_STATE = "evaluate_state";
    }
}
