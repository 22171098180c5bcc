package com.zn.hjy.xxb.education.util;

import android.content.Context;

import java.util.UUID;

/**
 * The device id is a random UUID, kept by the caller.
 */
public class DeviceIdUtil {

    public static String generate(Context context) {
        return UUID.randomUUID().toString();
    }

    public static boolean isValid(String uuid) {
        try {
            return uuid != null && UUID.fromString(uuid).toString().equalsIgnoreCase(uuid);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
