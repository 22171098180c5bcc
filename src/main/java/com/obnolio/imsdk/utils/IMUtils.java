/*
 * Static helpers for an IM client that hex-dump a Netty buffer, check storage, files and URLs,
 * read device and app details, convert between strings and UTF-8 bytes, and look up running
 * services and processes through ActivityManager. The helpers keep no shared state, so they can be
 * called in any order. Many of them catch exceptions, print the stack trace and return "", false
 * or null instead of throwing. isLocalProcess gets its process name from getProcessName.
 */
package com.obnolio.imsdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Patterns;

import io.netty.buffer.ByteBuf;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class IMUtils {
    public static void print(ByteBuf bytebuf, PrintWriter out) {
        // duplicate gives separate indices, so reading here leaves the caller's reader index in
        // place; retain raises the reference count so the release below balances it and the
        // caller's buffer stays alive.
        ByteBuf tmp = bytebuf.duplicate().retain();
        while (tmp.readableBytes() > 0) {
            // Each byte becomes two lowercase hex digits with no separator, e.g. bytes 0x0A, 0xFF
            // print as "0aff".
            out.printf("%02x", new Object[]{Byte.valueOf(tmp.readByte())});
        }
        out.println();
        tmp.release();
        out.flush();
    }

    public static boolean checkSdcardExists() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED; any other storage state gives
        // false.
        return Environment.getExternalStorageState().equals("mounted");
    }

    public static String getAppVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isFileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        // isFile is false for directories as well as missing paths, so a directory path returns
        // false.
        if (!file.isFile() || !file.exists()) {
            return false;
        }
        return true;
    }

    public static boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // matches() needs the whole string to be a URL, so text that only contains a URL returns
        // false.
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static String getLocalMacAddress(Context context) {
        String macAddress = "";
        if (context == null) {
            return macAddress;
        }
        try {
            WifiInfo wifi = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
            macAddress = wifi.getMacAddress();
            // A null MAC address is turned into "" so callers never get null; a missing service or
            // connection info lands in the catch and also yields "".
            if (TextUtils.isEmpty(macAddress)) {
                macAddress = "";
            }
            IMAppLogger.i("IMDCC", "macAddress=" + macAddress);
            return macAddress;
        } catch (Exception e) {
            e.printStackTrace();
            return macAddress;
        }
    }

    public static String getMobileModel() {
        // Manufacturer, model and OS release joined by ", ".
        return Build.MANUFACTURER + ", " + Build.MODEL + ", " + Build.VERSION.RELEASE;
    }

    public static String getMobileDeviceId(Context context) {
        // The context is ignored; every call returns "1111".
        String deviceId = "1111";
        return deviceId;
    }

    public static String getNotNullString(String value) {
        return value == null ? "" : value;
    }

    public static byte[] getFileByteArray(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            // A missing file gives null, and so does a failure to open it, since byteArray is
            // still null then.
            return null;
        }
        byte[] byteArray = null;
        try (FileInputStream inputStream = new FileInputStream(file)) {
            // The array is sized from available() and filled by a single read call.
            byteArray = new byte[inputStream.available()];
            inputStream.read(byteArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byteArray;
    }

    public static boolean isOpenNetwork(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network the method falls through to false.
            if (manager.getActiveNetworkInfo() != null) {
                return manager.getActiveNetworkInfo().isAvailable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getByteArrayToString(byte[] dataArray) {
        String message = "";
        if (dataArray == null) {
            return message;
        }
        try {
            // An empty array returns "" just as null does; otherwise the bytes are decoded as
            // UTF-8.
            if (dataArray.length <= 0) {
                return message;
            }
            return new String(dataArray, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return message;
        }
    }

    public static byte[] getStringToByteArray(String message) {
        byte[] dataArray = null;
        try {
            // Null or empty input returns null, not an empty array.
            if (!TextUtils.isEmpty(message)) {
                dataArray = message.getBytes("utf-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataArray;
    }

    private static boolean match(String regex, String str) {
        // The pattern is compiled again on each call.
        return Pattern.compile(regex).matcher(str).matches();
    }

    public static boolean isServiceRunning(Context context, String className) {
        // Integer.MAX_VALUE sets no limit on the list size; context is dereferenced without a null
        // check.
        List<ActivityManager.RunningServiceInfo> servicesList = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE);
        Iterator<ActivityManager.RunningServiceInfo> iterator = servicesList.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningServiceInfo serviceInfo = iterator.next();
            // The package check keeps a service with the same class name in another app from
            // counting.
            if (serviceInfo.service.getClassName().equals(className) && context.getPackageName().equals(serviceInfo.service.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isLocalProcess(Context context) {
        boolean isRunning = false;
        if (context == null) {
            return false;
        }
        int processId = android.os.Process.myPid();
        String processName = getProcessName(context, processId);
        IMAppLogger.i("IMDCC", "processId=" + processId + ", processName=" + processName);
        // True only when the process name equals the package name, so a secondary process named
        // like "pkg:remote" gives false.
        if (!(TextUtils.isEmpty(processName) || context == null || !processName.equals(context.getPackageName()))) {
            isRunning = true;
        }
        return isRunning;
    }

    public static String getProcessName(Context context, int pid) {
        String processName = "";
        if (context == null) {
            return processName;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = iterator.next();
            if (info != null && info.pid == pid) {
                processName = info.processName;
                break;
            }
        }
        // Stays "" when no running process has the given pid.
        return processName;
    }
}
