/*
 * Reports whether the app is in the foreground by combining the top activity tracked by
 * ActivityMgr with BaseApplication's activity count. isBackground(Context) returns 0 when no
 * activity is tracked, 1 when one is tracked but the count is zero, and 2 when the count is
 * positive. getRunningState then refines 2 by the top activity's class name.
 */
package com.cmcc.andedu_phone.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.base.ActivityMgr;

public class AppStateUtils {

    public static int getRunningState(Context context, boolean isSendMsg) {
        int state = isBackground(context);
        // Refinement happens only in state 2 with isSendMsg false; otherwise 0, 1 or 2 is returned
        // as is. The top activity is read again, so if it became null meanwhile the result is 3.
        if (state == 2 && !isSendMsg) {
            Activity activity = ActivityMgr.getInstance().getTop();
            String activityName = "";
            if (activity != null) {
                activityName = activity.getClass().getSimpleName();
            }
            if (!TextUtils.isEmpty(activityName)) {
                // Matching is on the simple class name, so a class with either name in any package
                // counts.
                if (activityName.equals("MessageActivity")) {//消息列表界面
                    state = 4;
                } else if (activityName.equals("ChatActivity")) {//聊天界面
                    state = 5;
                } else {
                    state = 3;
                }
            } else {
                state = 3;
            }
        }
        return state;
    }


    /**
     * 判断app当前是前台还是后台
     *
     * @param context
     * @return
     */
    public static int isBackground(Context context) {
        Activity activity = ActivityMgr.getInstance().getTop();
        int count = BaseApplication.getInstance().getmActivityCount();
        if (activity != null) {
            if (count > 0) {
                return 2;
            }
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * 判断当前是否为后台（true后台，false前台）
     *
     * @return
     */
    public static boolean isBackground() {
        Activity activity = ActivityMgr.getInstance().getTop();
        int count = BaseApplication.getInstance().getmActivityCount();
        // Returns false only in the case the int version reports as 2; codes 0 and 1 both count as
        // background.
        if (activity != null) {
            if (count > 0) {
                return false;
            }
            return true;
        } else {
            return true;
        }
    }


    /**
     * app退出没
     */
    public static boolean isExit() {
        // Only the tracked top activity is checked here, not the activity count.
        if (ActivityMgr.getInstance() == null || ActivityMgr.getInstance().getTop() == null) {
            return true;
        }
        return false;
    }


}
