/*
 * Keeps at most one CustomProgressDialog in a static field. All show overloads lead to the
 * four-argument showProgressDialog, defaulting to the message "加载中...", cancelable unless the name
 * says NotCancel, and untimed unless it says Timer. A timed show schedules a 30-second TimerTask
 * that posts to a Handler, which then calls dismissProgressDialog. Dismissing cancels the timer
 * and clears the field, so the next show builds a fresh dialog. All state is static, so a dialog
 * shown by one screen stops any other show call until it is dismissed.
 */
package com.cmcc.andedu_phone.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import com.cmcc.andedu_phone.widget.CustomProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * CustomProgressDialog 工具类
 */
/**
 * @package com.cmcc.andedu_phone.utils
 * @filename CustomProgressDialogUtils.java
 */
public class CustomProgressDialogUtils {

    private static CustomProgressDialog customProgressDialog;
    private static Timer timer;
    private static TimerTask timerTask;
    /**
     * With no Looper argument, the Handler binds to the Looper of the thread that first
     * initializes this class, and the timed dismiss runs on that thread.
     */
    private static Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            dismissProgressDialog();
        }
    };

    /**
     * 显示加载中
     * */
    public static void showProgressDialog(Context context){
        showProgressDialog(context, "加载中...");
    }
    public static void showProgressDialog(Context context, String msg){
        showProgressDialog(context,msg,true);
    }

    public static void showProgressDialogNotCancel(Context context){
        showProgressDialogNotCancel(context, "加载中...");
    }
    public static void showProgressDialogNotCancel(Context context, String msg){
        showProgressDialog(context,msg,false);
    }

    public static void showTimerProgressDialog(Context context){
        showTimerProgressDialog(context,"加载中...");
    }

    public static void showTimerProgressDialog(Context context, String msg){

        showTimerProgressDialog(context,msg , true);

    }


    public static void showTimerProgressDialog(Context context, String msg, Boolean isCancel){

        showProgressDialog(context, msg, isCancel,true);
    }

    public static void showProgressDialog(Context context, String msg, Boolean isCancel){

        showProgressDialog(context,msg,isCancel,false);
    }

    /**
     * @param context
     * @param msg
     * @param isCancel 是否可点返回键取消
     * @param isTimer 是否定时取消
     */
    public static void showProgressDialog(final Context context, String msg, Boolean isCancel, boolean isTimer){
        // While a dialog is showing, further calls return early and their message and options are
        // ignored.
        if (customProgressDialog != null && customProgressDialog.isShowing()){
            return;
        }
        if (context == null){
            return;
        }
        if (context != null) {
            // The context must be an Activity, otherwise this cast throws ClassCastException.
            // Nothing is shown for a finishing Activity.
            Activity activity = (Activity) context;
            if (activity == null || activity.isFinishing()) {
                return;
            }
        }

        // Any pending countdown is cancelled first, so only one timer runs. 30 * 1000 ms is a
        // 30-second delay.
        if (isTimer){
            destroyTimer();
            initTimer();
            timer.schedule(timerTask,30 * 1000);
        }

        customProgressDialog = new CustomProgressDialog(context, msg);
        customProgressDialog.setCancelable(isCancel);
        customProgressDialog.setCanceledOnTouchOutside(false);       // 当点外面的时候不消失
        // If the Activity implements OnCancelListener, it is notified when the user cancels with
        // the back key.
        if (context instanceof DialogInterface.OnCancelListener) {
            customProgressDialog.setOnCancelListener((DialogInterface.OnCancelListener) context);
        }
        Window window = customProgressDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 0.8f; // 设置透明度
        window.setAttributes(wl);
        customProgressDialog.show();
    }
    // 销毁加载中弹出框
    public static void dismissProgressDialog() {
        // The timer is cancelled first. Otherwise a late timer message would dismiss a dialog
        // shown later.
        destroyTimer();
        if (customProgressDialog != null){
            Context mContext = customProgressDialog.getContext();
            // The dialog's context may be a ContextWrapper around the Activity. Unwrapping one
            // level lets the Activity check below find it.
            if(mContext instanceof ContextWrapper){
                mContext = ((ContextWrapper)mContext).getBaseContext();
            }
            if (mContext instanceof Activity) {
                Activity activity = (Activity) mContext;
                // The dialog is dismissed only while its Activity is not finishing. The field is
                // cleared either way.
                if (!activity.isFinishing() && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
            customProgressDialog = null;
        }
    }


    private static void initTimer(){
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own background thread. Sending a message moves
                // the dismiss onto the Handler's thread.
                handler.sendEmptyMessage(1);
            }
        };
    }

    //关闭并置空定时器和任务
    private static void destroyTimer(){
        // Cancelling both ends the Timer's thread and the pending task, and nulling them lets
        // initTimer start fresh.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * 当前是否有窗口显示
     * @return
     */
    public static boolean isShow(){
        // Returns false when no dialog has been created or the last one was dismissed.
        if(null != customProgressDialog){
            return customProgressDialog.isShowing();
        }

        return false;
    }
}
