package com.zn.hjy.xxb.http;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;

/**
 * Receives the outcome of an AsyncHttpClient request on the main thread. Any status from 200 to
 * 299 is a success; other statuses and transport errors (status 0) are failures.
 */
public abstract class AsyncHttpResponseHandler {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

    void deliver(final int statusCode, final Header[] headers, final byte[] body, final Throwable error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error == null && statusCode >= 200 && statusCode < 300) {
                    onSuccess(statusCode, headers, body);
                } else {
                    onFailure(statusCode, headers, body,
                            error != null ? error : new java.io.IOException("HTTP " + statusCode));
                }
            }
        });
    }
}
