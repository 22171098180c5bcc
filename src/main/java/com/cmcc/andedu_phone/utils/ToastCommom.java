package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcc.andedu_phone.R;

/**
 * 自定义布局(toast_common)的提示
 */
public class ToastCommom {

    public static void ToastShow(Context context, String tvString, int duration) {
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_common, null);
        ((TextView) layout.findViewById(R.id.TextViewInfo)).setText(tvString);
        Toast toast = new Toast(context.getApplicationContext());
        // Toast只有长短两种时长
        toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
