/*
 * Reads the platform status_bar_height dimension and writes it as the height of the view's
 * existing layout params, so the view must already have layout params.
 */
package com.cmcc.andedu_phone.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes a placeholder view to the status bar and colours it.
 */
public class StatusBarUtil {

    public static void setStatusViewAttr(View view, Activity activity, int color) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = getStatusBarHeight(activity);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(color);
    }

    private static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The dimension is looked up by name in the android package; an identifier of 0 means it
        // was not found, and the height falls back to 0.
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
