package com.zn.hjy.xxb.education.api;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;

import com.google.gson.Gson;
import com.zn.hjy.xxb.education.data.DataSync;
import com.zn.hjy.xxb.education.event.ResponseEvent;
import com.zn.hjy.xxb.education.model.MediaV2DataModel;
import com.zn.hjy.xxb.education.model.PASingleModel;
import com.zn.hjy.xxb.education.model.SubjectModel;
import com.zn.hjy.xxb.education.request.BaseRequest;
import com.zn.hjy.xxb.event.EventBus2;
import com.zn.hjy.xxb.http.RequestParams;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Question requests: the answers found for a photo, an answer's explanations, an interactive
 * question's detail, and the subject list.
 */
public class ExerciseRequest extends BaseRequest {

    public ExerciseRequest(Context context) {
        super(context);
    }

    /**
     * Successes pass on as they are; failures pass on as text, or as null.
     */
    private void mapFailures(final boolean asText) {
        final Callback target = callback;
        callback = new Callback() {
            @Override
            public void onSuccess(Object data) {
                if (target != null) {
                    target.onSuccess(data);
                }
            }

            @Override
            public void onFailure(Object data) {
                if (target != null) {
                    target.onFailure(asText ? String.valueOf(data) : null);
                }
            }
        };
    }

    /**
     * One poll for the answers of an uploaded image. When the server has found them (status 0) they
     * are stored and the PASingleModel is the reply; it is also posted as a ResponseEvent, with
     * sound when the asking screen has been left. Any failure reaches the callback as text: the
     * server's msg ("noanswer" when nothing will be found) or the error.
     */
    public void request(String imageId) {
        mapFailures(true);
        requestAnswers(imageId, false, true);
    }

    /**
     * Fetches and stores the answers of an image once; a transport failure reaches the callback as
     * its exception (a ConnectException when the server is unreachable).
     */
    public void requestById(boolean showLoading, String imageId) {
        requestAnswers(imageId, showLoading, false);
    }

    private void requestAnswers(String imageId, boolean showLoading, final boolean notify) {
        RequestParams params = new RequestParams();
        params.put("image_id", imageId);
        send(false, "/question/answer", params, showLoading, new Reply() {
            @Override
            public Object parse(JSONObject json) throws Exception {
                PASingleModel model = (PASingleModel) model(PASingleModel.class).parse(json);
                if (model.result != null) {
                    DataSync.saveResult(context, model.result, true);
                }
                if (notify) {
                    model.notifySound = context instanceof Activity && ((Activity) context).isFinishing();
                    EventBus2.getDefault().post(new ResponseEvent(model));
                }
                return model;
            }
        });
    }

    /**
     * The explanations of one answer; the reply is a MediaV2DataModel.
     */
    public void request(String questionId, boolean fullMedia) {
        RequestParams params = new RequestParams();
        params.put("question_id", questionId);
        params.put("full", String.valueOf(fullMedia));
        send(false, "/question/media", params, false, model(MediaV2DataModel.class));
    }

    /**
     * The reply JSON goes to onSuccess whatever its status; a transport failure gives null.
     */
    public void requestInteract(boolean showLoading, String teacherId, String questionId, String exercisesId) {
        mapFailures(false);
        RequestParams params = new RequestParams();
        params.put("teacher_id", teacherId);
        params.put("question_id", questionId);
        params.put("exercises_id", exercisesId);
        send(false, "/interact/detail", params, showLoading, RAW);
    }

    /**
     * Replaces the stored subject list; the reply is the number of subjects.
     */
    public void requestSubjects() {
        send(false, "/subjects", null, false, new Reply() {
            @Override
            public Object parse(JSONObject json) throws Exception {
                JSONArray list = checkStatus(json).getJSONArray("result");
                context.getContentResolver().delete(SubjectModel.Columns.URI, null, null);
                for (int i = 0; i < list.length(); i++) {
                    ContentValues values = new ContentValues();
                    values.put(SubjectModel.Columns.SUBJECT_ID, list.getJSONObject(i).getInt("subjectId"));
                    values.put(SubjectModel.Columns.NAME, list.getJSONObject(i).getString("name"));
                    context.getContentResolver().insert(SubjectModel.Columns.URI, values);
                }
                return list.length();
            }
        });
    }
}
