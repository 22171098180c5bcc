package com.zn.hjy.xxb.education.api;

import android.content.Context;

import com.google.gson.Gson;
import com.zn.hjy.xxb.education.data.DataSync;
import com.zn.hjy.xxb.education.model.DeletePAModel;
import com.zn.hjy.xxb.education.model.Problem;
import com.zn.hjy.xxb.education.model.QuestionResult;
import com.zn.hjy.xxb.education.request.BaseRequest;
import com.zn.hjy.xxb.http.RequestParams;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The question history on the server: deleting questions and loading pages of it into the local
 * store.
 */
public class DeleteRequest extends BaseRequest {

    public DeleteRequest(Context context) {
        super(context);
    }

    /**
     * Deletes the questions with these image ids ("a,b,c"); the reply is a DeletePAModel. The local
     * rows are left to the caller.
     */
    public void delete(String imageIds) {
        RequestParams params = new RequestParams();
        params.put("image_ids", imageIds);
        send(true, "/question/delete", params, false, model(DeletePAModel.class));
    }

    /**
     * Loads the page after preId (the first page on refresh) and stores it. With needDelete the
     * local history is emptied first, so it ends up as the server's. The reply is the number of
     * questions received.
     */
    public void load(final boolean needDelete, boolean isRefresh, String preId, int pageSize, boolean showLoading) {
        RequestParams params = new RequestParams();
        params.put("pre_id", isRefresh ? null : preId);
        params.put("page_size", String.valueOf(pageSize));
        send(false, "/question/history", params, showLoading, new Reply() {
            @Override
            public Object parse(JSONObject json) throws Exception {
                JSONArray list = checkStatus(json).getJSONArray("result");
                if (needDelete) {
                    context.getContentResolver().delete(Problem.Columns.URI, null, null);
                }
                Gson gson = new Gson();
                for (int i = 0; i < list.length(); i++) {
                    DataSync.saveResult(context, gson.fromJson(list.getString(i), QuestionResult.class), false);
                }
                return list.length();
            }
        });
    }
}
