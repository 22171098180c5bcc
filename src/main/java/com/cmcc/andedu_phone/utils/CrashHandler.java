/*
 * Installs itself as the process-wide default uncaught exception handler, keeping the handler that
 * was set before, and on a crash copies the formatted stack trace to the clipboard. init must be
 * called first, because it sets mContext and notificationUtils, which the crash path uses. After
 * saving the report, the crash is passed to the earlier handler. If there was none, pending
 * requests are cancelled, notifications are cleared and the process exits.
 */
package com.cmcc.andedu_phone.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.manager.NotificationUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,由该类来接管程序,并把错误信息复制到剪贴板.
 *
 */
/**
 * @package com.cmcc.andedu_phone.utils
 * @filename CrashHandler.java
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final boolean DEBUG = true;
    private static final String FILE_NAME = "crash";
    /** 文件名后缀 */
    private static final String FILE_NAME_SUFEIX = ".trace";

    /** 系统默认的UncaughtException处理类以及CrashHandler实例 */
    private static Thread.UncaughtExceptionHandler mDefaultCrashHandler;
    /**
     * Created eagerly when the class loads, so getInstance always returns the same object without
     * locking.
     */
    private static CrashHandler mCrashHandler = new CrashHandler();
    private Context mContext;
    private NotificationUtils notificationUtils;

    private CrashHandler() {
    }

    /** 获取CrashHandler实例 ,单例模式 */
    public static CrashHandler getInstance() {
        return mCrashHandler;
    }

    /** 初始化,注册Context对象, 获取系统默认的UncaughtException处理器, 设置该CrashHandler为程序的默认处理器 */
    public void init(Context ctx) {
        // The current default is saved before it is replaced, so the crash can still be forwarded
        // to it afterwards.
        mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        // The application context is stored so the handler does not hold on to the Activity that
        // called init.
        mContext = ctx.getApplicationContext();
        notificationUtils = new NotificationUtils(mContext);
    }

    /** 当UncaughtException发生时会转入该函数来处理 */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        saveReport(ex);
        if (mDefaultCrashHandler != null)
            mDefaultCrashHandler.uncaughtException(thread, ex);
        else {
            BaseApplication.getInstance().cancelAllRequests();
            notificationUtils.clearNotification();
            System.exit(0);
        }
    }

    private void saveReport(Throwable ex) {
        try {
            // Any failure here is caught so the crash path still goes on to the default handler or
            // to exit. This includes mContext being null when init was never called.
            ClipboardManager cmb = (ClipboardManager) mContext
                    .getSystemService("clipboard");
            ClipData data = ClipData
                    .newPlainText("ex", FormatStackTrace(ex));
            cmb.setPrimaryClip(data);
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    public static String FormatStackTrace(Throwable ex) {
        if (ex == null)
            return "";
        // This placeholder is the array's toString. It is returned only if writing the full trace
        // fails.
        String str = ex.getStackTrace().toString();
        Writer writer;
        PrintWriter printWriter;

        try {
            writer = new StringWriter();
            printWriter = new PrintWriter(writer);
            // Writes the full trace, including any cause chain, into the in-memory writer.
            ex.printStackTrace(printWriter);
            printWriter.flush();
            writer.flush();
            str = writer.toString();
            printWriter.close();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception ee) {

        }

        return str;
    }
}
