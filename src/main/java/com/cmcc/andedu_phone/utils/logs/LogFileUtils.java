/*
 * Appends timestamped lines to one log file on external storage and reads back the end of that
 * file. Writes are serialized on a shared lock and are dropped when write-external-storage
 * permission is missing. Once the file grows past the size limit from LogVariateUtils, the next
 * write starts it over from empty. Reads keep only a limit-sized tail. The directory and file name
 * (package name plus ".log") are resolved when the class loads, so BaseApplication must already be
 * initialized by then.
 */
package com.cmcc.andedu_phone.utils.logs;

import android.Manifest;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.cmcc.andedu_phone.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogFileUtils {
    /**
     * Lock held by writeLogFile so that concurrent writers cannot interleave lines; readLogText
     * does not take it.
     */
    private static Object obj = new Object();
    /**
     * log日志存放路径
     */
    private static File filePath = new File(Environment.getExternalStorageDirectory(), "andedu_logs");

    /**
     * log文件名
     */
    private static String fileName = BaseApplication.getInstance().getApplication().getPackageName() + ".log";

    /**
     * 输出文本到文件
     */
    public static void writeLogFile(String message) {
        synchronized (obj) {
            try {
                // Without the permission the message is discarded silently and nothing is created.
                if(ContextCompat.checkSelfPermission(BaseApplication.getInstance().getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE)== PermissionChecker.PERMISSION_GRANTED)
                {
                    LogFileUtils.createFile();
                    File logFile = new File(filePath, fileName);
                    FileWriter writer;
                    if (logFile.exists()) {
                        //超过大小上限覆盖
                        if (logFile.length() > LogVariateUtils.getInstance().getFileSize()) {
                            writer = new FileWriter(logFile, false);
                        } else {
                            writer = new FileWriter(logFile, true);
                        }
                    } else {
                        writer = new FileWriter(logFile, false);
                    }

                    Date date = new Date();
                    // The pattern has no year, so entries show only month, day and time to the
                    // millisecond.
                    SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss SSS");
                    try {
                        writer.write(String.format("[%s] %s", format.format(date), message));
                        // Each entry ends with CR (13) then LF (10).
                        writer.write(13);
                        writer.write(10);
                        writer.flush();
                    } finally {
                        writer.close();
                    }
                }
            } catch (Throwable e) {
                // Any failure, including I/O errors, is printed and swallowed, so callers never
                // see an exception from logging.
                e.printStackTrace();
            }
        }

    }

    /**
     * 读取日志文件文本
     */
    public static String readLogText() {
        Reader reader = null;
        try {
            File logFile = new File(filePath, fileName);
            if (!logFile.exists()) {
                // A missing file yields an empty string rather than null.
                return "";
            }

            long maxLength = LogVariateUtils.getInstance().getFileSize();
            long fileSize = logFile.length();
            FileInputStream in = new FileInputStream(logFile);
            reader = new InputStreamReader(in);
            // Skips bytes, not characters. For example, a 1500-byte file with a 1000 limit skips
            // 500 bytes and reads at most 1000 chars, possibly starting mid-line.
            in.skip(Math.max(0, fileSize - maxLength)); // 跳过不要的部分log信息 仅获取后面部分数据
            char[] chars = new char[(int) Math.min(fileSize, maxLength)];
            reader.read(chars);
            // Slots not filled by read stay as NUL characters, and trim removes them because they
            // are below U+0020.
            return new String(chars).trim();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * 创建log文件夹
     */
    public static void createFile() {
        // mkdir creates only the last directory level and does not create missing parents.
        if (!filePath.exists()) {
            filePath.mkdir();
        }
    }
}
