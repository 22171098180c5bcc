package com.cmcc.andedu_phone.utils.logs;

/**
 * log开关与参数: 控制台输出、文件输出、Logcat tag、log文件大小上限
 */
public class LogVariateUtils {

    private static final LogVariateUtils instance = new LogVariateUtils();

    private boolean isShowLog = true;
    private boolean isWriteLog = false;
    private String tag = "andedu_phone";
    private long fileSize = 1024 * 1024;

    public static LogVariateUtils getInstance() {
        return instance;
    }

    public boolean getIsShowLog() {
        return isShowLog;
    }

    public boolean getIsWriteLog() {
        return isWriteLog;
    }

    public String getTag() {
        return tag;
    }

    public long getFileSize() {
        return fileSize;
    }
}
