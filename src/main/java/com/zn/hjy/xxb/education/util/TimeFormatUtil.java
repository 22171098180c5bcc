package com.zn.hjy.xxb.education.util;

import java.util.Locale;

public class TimeFormatUtil {

    /**
     * 75 gives "01:15", 3725 gives "1:02:05".
     */
    public static String formatSeconds(int seconds) {
        int h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
