/*
 * A second uncaught exception handler. It logs the thread name and message, turns the stack trace
 * into text and, if external storage is mounted, writes it to a new file under LOGFILEPATH on a
 * background thread. getLatestCrashReportFile reads that directory back and returns the most
 * recently modified entry. The handler itself does not call any other handler after logging.
 */
package com.cmcc.andedu_phone.utils;

import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

public class CrashHandlerException implements Thread.UncaughtExceptionHandler {
    /**
     * Computed once when the class loads. The doubled separator collapses when the path is turned
     * into a File.
     */
    public static final String LOGFILEPATH =  Environment.getExternalStorageDirectory() + File.separator+"AAAndroid"+File.separator + "data" + File.separator + File.separator+"crashLog";

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("程序出现异常了","Thread = "+thread.getName()+"\nThrowable = "+throwable.getMessage());
        String stackTraceInfo = getStackTraceInfo(throwable);
        Log.e("stackTraceInfo",stackTraceInfo);
        // With no mounted external storage, the trace goes only to logcat.
        boolean sdCardIsAvailable = sdCardIsAvailable();
        if (!sdCardIsAvailable){
            return;
        }
        saveThrowableMessage(stackTraceInfo);


    }

    /**
     * Returns an empty string if printing the trace fails, which saveThrowableMessage then treats
     * as nothing to save.
     */
    private String getStackTraceInfo(final Throwable throwable){
        PrintWriter pw = null;
        StringWriter writer = new StringWriter();
        String message = "";
        try {
            pw = new PrintWriter(writer);
            throwable.printStackTrace(pw);
            message = writer.toString();
        }catch (Exception e){

        }finally {
            if (pw!=null){
                pw.close();
            }
        }
        return message;
    }

    private void saveThrowableMessage(final String throwableMessage){
        if (android.text.TextUtils.isEmpty(throwableMessage)){
            return;
        }
        // The directory is created if it is missing. If mkdirs fails, nothing is written.
        File fileDir = new File(LOGFILEPATH);
        if (!fileDir.exists()) {
            if (fileDir.mkdirs()) {
                writeStringToFile(throwableMessage,fileDir);
            }
        }else {
            writeStringToFile(throwableMessage,fileDir);
        }
    }

    /**
     * 把字符串写到本地的文本文件中
     */
    @SuppressWarnings("resource")
    private void writeStringToFile(final String throwableMessage,final File fileDir) {
        // The write runs on a new thread, so uncaughtException returns without waiting for it.
        // Each crash gets its own file, named after System.currentTimeMillis() with a .txt suffix.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileOutputStream fileOutputStream = null;
                ByteArrayInputStream stringBufferInputStream = null;
                try {
                    stringBufferInputStream = new ByteArrayInputStream(
                            throwableMessage.getBytes());
                    fileOutputStream = new FileOutputStream(new File(fileDir,  System.currentTimeMillis() + ".txt"));
                    int len = 0;
                    byte[] buffer = new byte[1024];
                    // Copies the bytes in chunks of up to 1024 until read returns -1.
                    while ((len = stringBufferInputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                    }
                    fileOutputStream.flush();

                    Log.e("程序出异常了","写入本地文件成功："+fileDir.getAbsolutePath());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fileOutputStream != null){
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * 判断sdCard是否可用
     *
     * @return false sdCard不可用<br> true sdCard可用
     */
    public static boolean sdCardIsAvailable() {
        String sdStatus = Environment.getExternalStorageState();
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            return false;
        }
        return true;
    }

    /**
     * 获取最新的Crash文件
     *
     * @return 最新的crash文件
     */
    public static File getLatestCrashReportFile() {
        File fileDir = new File(LOGFILEPATH);
        File[] files = fileDir.listFiles();
        // Returns null when the directory does not exist, cannot be listed or is empty.
        if (files == null || files.length == 0) {
            return null;
        }
        // Entries that are null or no longer exist sort ahead of all others. The rest are ordered
        // newest first, so files[0] is the first entry after sorting.
        Arrays.sort(files, (file1, file2) -> {
            boolean file1Invalid = file1 == null || !file1.exists();
            boolean file2Invalid = file2 == null || !file2.exists();
            if (file1Invalid && file2Invalid) {
                return 0;
            }
            if (file1Invalid) {
                return -1;
            }
            if (file2Invalid) {
                return 1;
            }
            // newest first
            return Long.valueOf(file2.lastModified())
                    .compareTo(file1.lastModified());
        });

        return files[0];

    }

}
