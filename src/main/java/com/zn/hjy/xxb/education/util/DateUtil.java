package com.zn.hjy.xxb.education.util;

import android.content.Context;
import android.text.format.DateUtils;

public class DateUtil {

    /**
     * Relative to now, e.g. "5 minutes ago", in the device language.
     */
    public static String formatTime(long time, Context context) {
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
