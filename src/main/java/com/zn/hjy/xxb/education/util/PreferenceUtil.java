package com.zn.hjy.xxb.education.util;

import android.content.Context;

import com.zn.hjy.xxb.education.EDUApplication;

/**
 * Module-wide settings in the "edu_settings" preferences of EDUApplication's context.
 */
public class PreferenceUtil {

    public static long getLong(String key, long defValue) {
        return EDUApplication.getInstance().getSharedPreferences("edu_settings", Context.MODE_PRIVATE)
                .getLong(key, defValue);
    }
}
