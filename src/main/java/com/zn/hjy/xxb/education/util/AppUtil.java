package com.zn.hjy.xxb.education.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;

import cn.dralelin.smarteye.file.EyeFiles;

import com.zn.hjy.xxb.education.EDUApplication;
import com.zn.hjy.xxb.education.HistoryActivity;
import com.zn.hjy.xxb.education.QuestionDetailActivity;
import com.zn.hjy.xxb.education.SmartCameraCropActivity;
import com.zn.hjy.xxb.education.account.AccountChecker;
import com.zn.hjy.xxb.education.api.AccountApi;
import com.zn.hjy.xxb.education.api.ApiCallbacks;
import com.zn.hjy.xxb.education.model.Answer;
import com.zn.hjy.xxb.education.model.ClassModel;
import com.zn.hjy.xxb.education.model.Problem;
import com.zn.hjy.xxb.education.model.SubjectModel;
import com.zn.hjy.xxb.education.model.UserInfo;
import com.zn.hjy.xxb.network.NetworkChecker;
import com.zn.hjy.xxb.util.ToastUtil;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Navigation and small helpers shared by the module's screens.
 */
public class AppUtil {
    private static long lastClickTime;

    /**
     * Opens a stored question (source 4), which also marks it as read.
     */
    public static void openAnswer(Activity activity, String imageId, String imageUrl, long time, String type) {
        Problem problem = new Problem();
        problem.imgUuid = imageId;
        problem.img_url = imageUrl;
        problem.timeStamp = time;
        Intent intent = new Intent(activity, QuestionDetailActivity.class);
        intent.putExtra("from", 4);
        intent.putExtra("problem", problem);
        intent.putExtra("type", type);
        startActivity(activity, intent);
    }

    public static void openCamera(Activity activity, boolean finish) {
        startActivity(activity, new Intent(activity, SmartCameraCropActivity.class));
        if (finish && activity != null) {
            activity.finish();
        }
    }

    public static void takePhoto(Activity activity, boolean finish) {
        openCamera(activity, finish);
    }

    public static void startAskFlow(Activity activity, boolean finish) {
        openCamera(activity, finish);
    }

    public static void openHistory(Activity activity) {
        startActivity(activity, new Intent(activity, HistoryActivity.class));
    }

    /**
     * Does nothing without an activity, e.g. after HistoryActivity.getInstance() went null.
     */
    public static void startActivity(Activity activity, Intent intent) {
        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(intent);
        }
    }

    public static void bindDevice(Activity activity, ApiCallbacks.Callback callback) {
        AccountApi api = new AccountApi(activity);
        api.setCallback(callback);
        api.bindDevice();
    }

    /**
     * A failed login leaves the module logged out.
     */
    public static void reset() {
        if (EDUApplication.getInstance() != null) {
            AccountChecker.setLogin(EDUApplication.getInstance(), false);
        }
    }

    public static boolean isLoggedIn() {
        return AccountChecker.isLoggedIn(EDUApplication.getInstance());
    }

    /**
     * Class ids count from 0 in subject order, so class 0 is subject 1. Null when the subject
     * list has no such entry.
     */
    public static ClassModel getClassModel(int classId) {
        Cursor cursor = EDUApplication.getInstance().getContentResolver().query(SubjectModel.Columns.URI,
                new String[]{SubjectModel.Columns.NAME}, SubjectModel.Columns.SUBJECT_ID + "=?",
                new String[]{String.valueOf(classId + 1)}, null);
        try {
            return cursor != null && cursor.moveToFirst() ? new ClassModel(classId, cursor.getString(0)) : null;
        } finally {
            closeQuietly(cursor);
        }
    }

    public static ClassModel findClassModel(int subject) {
        return getClassModel(subject - 1);
    }

    /**
     * True when the last call was under 500 ms ago, so repeated taps start one action.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    public static boolean isBusy() {
        return isFastClick();
    }

    /**
     * Members (an unexpired VIP) may use every explanation.
     */
    public static boolean checkPermission(Context context) {
        UserInfo info = AccountChecker.getUserInfo(context);
        return info != null && info.vip_expire_time > System.currentTimeMillis();
    }

    /**
     * Purchases need a network and a login; otherwise the user is told and false is returned.
     */
    public static boolean checkAccess(Context context) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            ToastUtil.show(context, "网络未连接，请检查网络设置");
            return false;
        }
        if (!AccountChecker.isAccountValid(context)) {
            ToastUtil.showLoginTip(context, true);
            return false;
        }
        return true;
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkChecker.isNetworkAvailable(context);
    }

    /**
     * The question objects the answer page reads, each with the given status (1 fresh, 2 cached).
     */
    public static JSONArray toJsonArray(List<Answer> answers, int status) {
        JSONArray array = new JSONArray();
        try {
            for (Answer answer : answers) {
                JSONObject obj = new JSONObject();
                obj.put("id", answer.questionId);
                obj.put("status", status);
                obj.put("subject", answer.subject);
                obj.put("body", answer.body);
                obj.put("answer", answer.answer);
                obj.put("analysis", answer.analysis);
                obj.put("tags", answer.tags);
                obj.put("evaluateState", answer.evaluateState);
                array.put(obj);
            }
        } catch (JSONException e) {
            Logger.e("AppUtil", e.toString());
        }
        return array;
    }

    /**
     * The question photo directory, created if missing.
     */
    public static String getUploadPath() {
        return EyeFiles.createDir("ques_imgs").getAbsolutePath();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void log(String msg, Object source) {
        Logger.d(source.getClass().getSimpleName(), msg);
    }

    /**
     * Logcat cuts lines at about 4000 characters, so long text goes out in pieces.
     */
    public static void printLog(String tag, String msg) {
        for (int i = 0; i < msg.length(); i += 3000) {
            Logger.d(tag, msg.substring(i, Math.min(msg.length(), i + 3000)));
        }
    }

    public static Bitmap bytesToBitmap(byte[] bytes) {
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
