package com.zn.hjy.xxb.education.request;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.zn.hjy.xxb.education.account.AccountChecker;
import com.zn.hjy.xxb.http.AsyncHttpClient;
import com.zn.hjy.xxb.http.AsyncHttpResponseHandler;
import com.zn.hjy.xxb.http.RequestParams;

import java.io.IOException;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Base of the module's server requests. Replies are JSON objects; a request turns one into the
 * callback's result. Failures reach onFailure as the server's msg (a String), the HTTP status (an
 * Integer) or the transport error (a Throwable).
 */
public class BaseRequest {

    public interface Callback {
        void onSuccess(Object data);

        void onFailure(Object data);
    }

    /**
     * Reads a reply; an exception fails the request with its message.
     */
    protected interface Reply {
        Object parse(JSONObject json) throws Exception;
    }

    /**
     * Address of the module's server, without a trailing slash.
     */
    public static String API_URL = "https://api.example/education";

    protected final Context context;
    protected Callback callback;

    public BaseRequest(Context context) {
        this.context = context;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Sends to API_URL + path, or to path itself when it is a full URL, with the stored token.
     */
    protected void send(boolean post, String path, RequestParams params, boolean showLoading, final Reply reply) {
        String url = path.startsWith("/") ? API_URL + path : path;
        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("token", AccountChecker.getToken(context));
        client.addHeader("User-Agent", AccountChecker.getUserAgent(context));
        final ProgressDialog dialog = showLoading && context instanceof Activity
                ? ProgressDialog.show(context, null, "加载中...") : null;
        AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                dismiss(dialog);
                Object result;
                try {
                    result = reply.parse(new JSONObject(new String(responseBody, "UTF-8")));
                } catch (Exception e) {
                    fail(e.getMessage());
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dismiss(dialog);
                fail(statusCode > 0 ? (Object) statusCode : error);
            }
        };
        if (post) {
            client.post(context, url, params, handler);
        } else {
            client.get(context, url, params, handler);
        }
    }

    private static void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void fail(Object error) {
        if (callback != null) {
            callback.onFailure(error);
        }
    }

    /**
     * Fails unless the reply's status is 0.
     */
    protected static JSONObject checkStatus(JSONObject json) throws IOException {
        if (json.optInt("status", -1) != 0) {
            throw new IOException(json.optString("msg", "status " + json.optInt("status", -1)));
        }
        return json;
    }

    /**
     * A reply with status 0, read into the given model class.
     */
    protected static Reply model(final Class<?> type) {
        return new Reply() {
            @Override
            public Object parse(JSONObject json) throws Exception {
                return new Gson().fromJson(checkStatus(json).toString(), type);
            }
        };
    }

    /**
     * Any reply, handed over as it came; the caller reads its status.
     */
    protected static final Reply RAW = new Reply() {
        @Override
        public Object parse(JSONObject json) {
            return json;
        }
    };
}
