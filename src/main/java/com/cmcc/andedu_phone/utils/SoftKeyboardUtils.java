/*
 * Static helpers that show or hide the soft keyboard through InputMethodManager and measure the
 * navigation-bar height. The hide methods differ in which window token they pass: the focused
 * view's token, or the decor view's token.
 */
package com.cmcc.andedu_phone.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.mob.MobSDK;

import java.util.Timer;
import java.util.TimerTask;

public class SoftKeyboardUtils {
    public static void showSoftKeyboard(final Activity activity) {
        // The toggle runs on the Timer's background thread 100 ms later, and run cancels the timer
        // so that its thread ends after that single task.
        final Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput shows the keyboard when it is hidden and hides it when it is
                // shown, so calling this while the keyboard is already up closes it.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        };
        timer.schedule(timerTask, 100);
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // Without a focused view there is no token to pass, and nothing happens.
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }


    public static void hideSystemSoftKeyboard(Activity activity) {
        InputMethodManager softKeyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //当前焦点可能为空
        if (softKeyboard.isActive() && activity.getCurrentFocus() != null
                && activity.getCurrentFocus().getWindowToken() != null) {
            softKeyboard.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Height of the system button bar, computed as real screen height minus usable height; for
     * example, 2400 real and 2280 usable give 120, and no difference gives 0.
     */
    private static int getSoftButtonsBarHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    public static void hideKeyboard(FragmentActivity activity) {
        // Takes the service from MobSDK's context and uses the decor view token, so it works even
        // when no view has focus.
        InputMethodManager imm = (InputMethodManager) MobSDK.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
