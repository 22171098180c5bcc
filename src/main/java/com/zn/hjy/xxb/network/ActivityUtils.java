package com.zn.hjy.xxb.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.zn.hjy.xxb.http.AsyncHttpClient;
import com.zn.hjy.xxb.http.AsyncHttpResponseHandler;
import com.zn.hjy.xxb.http.RequestParams;

/**
 * Posts requests for screens on one shared client, with an optional loading dialog. Requests
 * posted with a context are cancelled by release(context).
 */
public class ActivityUtils {
    private static final AsyncHttpClient client = new AsyncHttpClient();
    private static ProgressDialog loadingDialog;
    private static Context loadingContext;

    public static void postRequest(Context context, boolean showLoading, String url, RequestParams params,
                                   AsyncHttpResponseHandler handler, boolean cancelable) {
        if (showLoading) {
            if (loadingContext != context) {
                setLoading(false);
            }
            loadingContext = context;
            setLoading(true);
        }
        client.post(cancelable ? context : null, url, params, handler);
    }

    /**
     * Shows or hides the loading dialog; it needs an activity context from postRequest.
     */
    public static void setLoading(boolean show) {
        if (show && loadingContext instanceof Activity && !((Activity) loadingContext).isFinishing()) {
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(loadingContext, null, "加载中...");
            }
        } else if (!show && loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
            loadingContext = null;
        }
    }

    /**
     * Cancels this context's requests and drops a loading dialog it owns.
     */
    public static void release(Context context, boolean mayInterruptIfRunning) {
        client.cancelRequests(context, mayInterruptIfRunning);
        if (context == loadingContext) {
            setLoading(false);
        }
    }
}
