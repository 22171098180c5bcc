package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * A full-screen overlay window that lets touches through, shown above other apps.
 */
public class AlertWindow {
    private final WindowManager mWindowManager;
    private View mContentView;
    private boolean mShowing;

    public AlertWindow(Context context) {
        mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    public void setContentView(View view) {
        boolean wasShowing = mShowing;
        dismiss();
        mContentView = view;
        if (wasShowing) {
            show();
        }
    }

    public void show() {
        if (mShowing || mContentView == null) {
            return;
        }
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        mWindowManager.addView(mContentView, lp);
        mShowing = true;
    }

    public void dismiss() {
        if (mShowing) {
            mWindowManager.removeView(mContentView);
            mShowing = false;
        }
    }
}
