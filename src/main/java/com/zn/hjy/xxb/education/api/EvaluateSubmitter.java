package com.zn.hjy.xxb.education.api;

import android.content.Context;

import com.zn.hjy.xxb.education.model.QuestionMoreMediasResult;
import com.zn.hjy.xxb.education.request.BaseRequest;
import com.zn.hjy.xxb.http.RequestParams;

import org.json.JSONObject;

/**
 * Reviews of explanations and exercises, and the list of a question's other explanations.
 */
public class EvaluateSubmitter extends BaseRequest {

    /**
     * An accepted review replies with the server's message text.
     */
    private static final Reply MESSAGE = new Reply() {
        @Override
        public Object parse(JSONObject json) throws Exception {
            return checkStatus(json).optString("msg");
        }
    };

    public EvaluateSubmitter(Context context) {
        super(context);
    }

    public void evaluateAudio(String audioId, int level, String content) {
        RequestParams params = new RequestParams();
        params.put("audio_id", audioId);
        params.put("level", String.valueOf(level));
        params.put("content", content);
        send(true, "/evaluate/audio", params, false, MESSAGE);
    }

    public void evaluateExercise(String exercisesId, String teacherId, int level, String content) {
        RequestParams params = new RequestParams();
        params.put("exercises_id", exercisesId);
        params.put("teacher_id", teacherId);
        params.put("level", String.valueOf(level));
        params.put("content", content);
        send(true, "/evaluate/exercise", params, false, MESSAGE);
    }

    /**
     * One page of the question's explanations other than the given ids ("a,b"); the reply is a
     * QuestionMoreMediasResult.
     */
    public void request(String questionId, String excludedIds, int page, int pageSize) {
        RequestParams params = new RequestParams();
        params.put("question_id", questionId);
        params.put("ids", excludedIds);
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        send(false, "/question/medias", params, false, model(QuestionMoreMediasResult.class));
    }
}
