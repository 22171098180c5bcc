/*
 * Shows a full-screen translucent tinted overlay through AlertWindow for as long as this service
 * runs: onCreate shows it and onDestroy dismisses it. openEye and closeEye only start and stop the
 * service. The tint comes from getFilterColor at a fixed strength of 30.
 */
package com.cmcc.andedu_phone.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cmcc.andedu_phone.utils.logs.LogUtils;
import com.cmcc.andedu_phone.widget.AlertWindow;

public class EyeService extends Service {

    /**
     * Created on the first showEyeView call and then reused.
     */
    AlertWindow alertWindow;

    public void showEyeView(Context context) {
        if (alertWindow == null) {
            alertWindow = new AlertWindow(context);
        }
        LinearLayout linearLayout = new LinearLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(layoutParams);
        // Strength 30 gives rate 0.375, which yields the colour argb(67, 128, 116, 37).
        linearLayout.setBackgroundColor(getFilterColor(30));

        alertWindow.setContentView(linearLayout);
        alertWindow.show();
    }

    public void removeEyeView() {

        if (alertWindow != null) {
            alertWindow.dismiss();
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Clamps progress to the range 10 to 80 and computes rate = progress / 80. Alpha grows
     * linearly toward 180, while red, green and blue fall from 200, 180 and 60 toward 10, 10 and
     * 0, so higher values give a darker, more opaque tint. At 80 the result is argb(180, 10, 10,
     * 0); at 10 or below, rate 0.125 gives argb(22, 176, 158, 52).
     */
    public static int getFilterColor(int progress) {
        final int MAX_A = 180;
        final int MAX_R = 200;
        final int MAX_G = 180;
        final int MAX_B = 60;


        progress = progress < 10 ? 10 : progress;
        progress = progress > 80 ? 80 : progress;

        float rate = progress / 80.0f;

        int a = (int) (MAX_A * rate);
        int r = (int) (MAX_R - (MAX_R - 10) * rate);
        int g = (int) (MAX_G - (MAX_G - 10) * rate);
        int b = (int) (MAX_B - (MAX_B - 0) * rate);

        return Color.argb(a, r, g, b);
    }

    public static void openEye(Context context) {
        Intent intent = new Intent(context, EyeService.class);
        // A second openEye call while the service runs only reaches onStartCommand, so the overlay
        // is not added twice.
        context.startService(intent);
    }

    public static void closeEye(Context context) {
        Intent intent = new Intent(context, EyeService.class);
        context.stopService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        showEyeView(this);
        LogUtils.e("！！！！！！！！！！！！onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e("！！！！！！！！！！！！onStartCommand  =" + startId);
        // With START_NOT_STICKY the system does not recreate the service after killing its
        // process, so the overlay stays gone until openEye is called again.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeEyeView();
        LogUtils.e("！！！！！！！！！！！！onDestroy");
    }
}
