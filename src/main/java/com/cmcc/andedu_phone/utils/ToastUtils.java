package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示信息; 同一个Toast复用, 新消息替换正在显示的消息
 */
public class ToastUtils {

    private static Toast mToast;

    public static void showToast(Context context, String msg) {
        showToast(context, msg, true);
    }

    public static void showToast(Context context, String msg, boolean isShort) {
        if (context == null || msg == null || msg.length() == 0) {
            return;
        }
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(context.getApplicationContext(), msg, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        mToast.show();
    }

    public static void show(Context context, String msg) {
        showToast(context, msg, true);
    }
}
