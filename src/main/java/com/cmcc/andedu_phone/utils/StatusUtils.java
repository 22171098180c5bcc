/*
 * Turns server result objects and Volley failures into toast messages. Most messages appear only
 * when Consts.isShowLog is set, but a result whose desc is the upgrade notice is always shown. The
 * second handleError overload lets a caller force its toast with isShow.
 */
package com.cmcc.andedu_phone.utils;

import android.content.Context;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.consts.Consts;

import org.json.JSONObject;

/**
 * 任务描述：请求状态处理utils
 **/

public class StatusUtils {

    public static void handleStatus(JSONObject result, Context mContext) {
        // optString returns an empty string when desc is absent, so the comparisons below never
        // see null.
        String desc = result.optString("desc");

        //系统升级提示总是显示
        if (desc.equals("系统升级，请稍后再试")) {
            ToastUtils.showToast(mContext, desc);
            return;
        }
        //判断是否显示错误信息
        if (Consts.isShowLog) {
            // An empty desc falls back to the msg field.
            if ("".equalsIgnoreCase(desc)) {
                ToastUtils.showToast(mContext, result.optString("msg"));
            } else {
                ToastUtils.showToast(mContext, desc);
            }
        }
    }

    public static void handleError(VolleyError volleyError, Context mContext) {
        // The stack trace is printed before the null check, so it is logged even when no toast can
        // be shown.
        volleyError.printStackTrace();
        if (mContext == null)
            return;
        if (Consts.isShowLog) {
            // Timeouts, lost connections and any other error all show the same net_error string.
            if (volleyError instanceof TimeoutError) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.net_error));
            } else if (volleyError instanceof NoConnectionError) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.net_error));
            } else {
                ToastUtils.showToast(mContext, mContext.getString(R.string.net_error));
                volleyError.printStackTrace();
            }
        }
    }

    public static void handleError(VolleyError volleyError, Context mContext, boolean isShow) {
        volleyError.printStackTrace();
        if (mContext == null)
            return;
        // Shows the toast when either the global switch or the caller's isShow flag is true.
        if (Consts.isShowLog || isShow) {
            if (volleyError instanceof TimeoutError) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.net_error));
            } else if (volleyError instanceof NoConnectionError) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.net_error));
            } else {
                ToastUtils.showToast(mContext,mContext.getString(R.string.net_error));
                volleyError.printStackTrace();
            }
        }
    }
}
