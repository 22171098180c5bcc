package com.zn.hjy.xxb.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.zn.hjy.xxb.education.api.LoginNavigator;

public class ToastUtil {

    public static void show(Context context, String msg) {
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    /**
     * Tells the user to log in; with relogin set, an activity also retries the stored login.
     */
    public static void showLoginTip(Context context, boolean relogin) {
        show(context, "请先登录");
        if (relogin && context instanceof Activity) {
            LoginNavigator.toLogin((Activity) context);
        }
    }

    /**
     * Gives an image address a scheme: local paths become file:// and bare hosts http://.
     */
    public static String formatUrl(String url) {
        if (TextUtils.isEmpty(url) || url.contains("://")) {
            return url == null ? "" : url;
        }
        return url.startsWith("/") ? "file://" + url : "http://" + url;
    }
}
