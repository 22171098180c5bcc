/*
 * Sends each message, optionally prefixed with a tag, to Logcat, to the log file, or to both. The
 * two switches and the Logcat tag are read from LogVariateUtils on every call, so changing them at
 * runtime takes effect on the next message. The per-call tag appears only inside the message text,
 * and the single-argument overloads pass a null tag.
 */
package com.cmcc.andedu_phone.utils.logs;

import android.util.Log;

/**
 * log类
 */
public class LogUtils {

    /**
     * 打印消息到控制台
     */
    public static void i(String message) {
        i(null, message);
    }

    /**
     * 打印消息到控制台
     */
    public static void d(String message) {
        d(null, message);
    }

    /**
     * 打印消息到控制台
     */
    public static void w(String message) {
        w(null, message);
    }

    /**
     * 打印消息到控制台
     */
    public static void e(String message) {
        e(null, message);
    }

    /**
     * 打印消息到控制台
     */
    public static void i(String tag, String message) {
        String msg = formatString(tag, message);

        // Both checks are independent, so a message can go to Logcat, the file, both or neither.
        if (LogVariateUtils.getInstance().getIsShowLog())
            Log.i(LogVariateUtils.getInstance().getTag(), msg);
        if (LogVariateUtils.getInstance().getIsWriteLog())
            LogFileUtils.writeLogFile(msg);
    }

    /**
     * 打印消息到控制台
     */
    public static void d(String tag, String message) {
        String msg = formatString(tag, message);

        if (LogVariateUtils.getInstance().getIsShowLog())
            Log.d(LogVariateUtils.getInstance().getTag(), msg);
        if (LogVariateUtils.getInstance().getIsWriteLog())
            LogFileUtils.writeLogFile(msg);
    }

    /**
     * 打印消息到控制台
     */
    public static void w(String tag, String message) {
        String msg = formatString(tag, message);
        if (LogVariateUtils.getInstance().getIsShowLog())
            Log.w(LogVariateUtils.getInstance().getTag(), msg);
        if (LogVariateUtils.getInstance().getIsWriteLog())
            LogFileUtils.writeLogFile(msg);
    }

    /**
     * 打印消息到控制台
     */
    public static void e(String tag, String message) {
        String msg = formatString(tag, message);
        if (LogVariateUtils.getInstance().getIsShowLog())
            Log.e(LogVariateUtils.getInstance().getTag(), msg);
        if (LogVariateUtils.getInstance().getIsWriteLog())
            LogFileUtils.writeLogFile(msg);

    }


    /**
     * 格式化消息内容
     */
    public static String formatString(String tag, String message) {
        // A null tag returns the message unchanged, and a null message becomes an empty string.
        if (tag == null)
            return message == null ? "" : message;

        // For example, tag "Net" with message "ok" gives "[Net]: ok", and tag "Net" with a null
        // message gives "[Net]: ".
        return String.format("[%s]: %s", tag, message == null ? "" : message);
    }
}
