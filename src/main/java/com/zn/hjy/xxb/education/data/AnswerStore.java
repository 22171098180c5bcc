package com.zn.hjy.xxb.education.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zn.hjy.xxb.education.model.Answer;
import com.zn.hjy.xxb.education.model.AnswerModel;
import com.zn.hjy.xxb.education.util.AppUtil;

import java.util.List;

/**
 * The answers found for a question photo, at most three, indexed 0 to 2 by image id.
 */
public class AnswerStore {
    public static final int MAX_ANSWERS = 3;
    private static final String WHERE_IMAGE = Answer.Columns.IMAGE_ID + "=?";
    private static final String WHERE_INDEX = WHERE_IMAGE + " AND " + Answer.Columns.ANSWER_INDEX + "=?";

    public static Answer getAnswer(Context context, String imageId, int index) {
        if (imageId == null) {
            return null;
        }
        Cursor c = context.getContentResolver().query(Answer.Columns.URI, null, WHERE_INDEX,
                new String[]{imageId, String.valueOf(index)}, null);
        try {
            if (c == null || !c.moveToFirst()) {
                return null;
            }
            Answer answer = new Answer();
            answer.imageId = imageId;
            answer.index = index;
            answer.questionId = c.getString(c.getColumnIndex(Answer.Columns.QUESTION_ID));
            answer.imgUrl = c.getString(c.getColumnIndex(Answer.Columns.IMG_URL));
            answer.body = c.getString(c.getColumnIndex(Answer.Columns.BODY));
            answer.answer = c.getString(c.getColumnIndex(Answer.Columns.ANSWER));
            answer.analysis = c.getString(c.getColumnIndex(Answer.Columns.ANALYSIS));
            answer.tags = c.getString(c.getColumnIndex(Answer.Columns.TAGS));
            answer.subject = c.getInt(c.getColumnIndex(Answer.Columns.SUBJECT));
            answer.evaluateState = c.getInt(c.getColumnIndex(Answer.Columns.EVALUATE_STATE));
            return answer;
        } finally {
            AppUtil.closeQuietly(c);
        }
    }

    public static int getAnswerCount(Context context, String imageId) {
        if (imageId == null) {
            return 0;
        }
        Cursor c = context.getContentResolver().query(Answer.Columns.URI, new String[]{"count(*)"}, WHERE_IMAGE,
                new String[]{imageId}, null);
        try {
            return c != null && c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            AppUtil.closeQuietly(c);
        }
    }

    public static void updateEvaluateState(Context context, String imageId, int index, int state) {
        ContentValues values = new ContentValues();
        values.put(Answer.Columns.EVALUATE_STATE, state);
        context.getContentResolver().update(Answer.Columns.URI, values, WHERE_INDEX,
                new String[]{imageId, String.valueOf(index)});
    }

    public static void removeAnswers(Context context, String imageId) {
        context.getContentResolver().delete(Answer.Columns.URI, WHERE_IMAGE, new String[]{imageId});
    }

    /**
     * Replaces the stored answers of an image with the first three of the list.
     */
    static void saveAnswers(Context context, String imageId, List<AnswerModel> answers) {
        removeAnswers(context, imageId);
        ContentResolver resolver = context.getContentResolver();
        for (int i = 0; answers != null && i < answers.size() && i < MAX_ANSWERS; i++) {
            AnswerModel model = answers.get(i);
            ContentValues values = new ContentValues();
            values.put(Answer.Columns.IMAGE_ID, imageId);
            values.put(Answer.Columns.ANSWER_INDEX, i);
            values.put(Answer.Columns.QUESTION_ID, model.question_id);
            values.put(Answer.Columns.IMG_URL, model.image_url);
            values.put(Answer.Columns.BODY, model.question_html);
            values.put(Answer.Columns.ANSWER, model.quesiton_answer);
            values.put(Answer.Columns.ANALYSIS, model.answer_analysis);
            values.put(Answer.Columns.TAGS, model.question_tag);
            values.put(Answer.Columns.SUBJECT, model.subject);
            resolver.insert(Answer.Columns.URI, values);
        }
    }
}
