package com.zn.hjy.xxb.education.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zn.hjy.xxb.education.api.AccountApi;
import com.zn.hjy.xxb.education.model.UserInfo;

/**
 * The module's account state in the "edu_account" preferences: login flag, tokens, the
 * third-party open id, the device uuid and the cached user info.
 */
public class AccountChecker {
    private static final String[] ACCOUNT_KEYS = {"login", "token", "x_token", "user_info", "refresh_time",
            "grade", "school", "classroom"};
    private static final long REFRESH_INTERVAL = 24L * 3600 * 1000;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("edu_account", Context.MODE_PRIVATE);
    }

    private static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    private static String get(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static boolean isLoggedIn(Context context) {
        return context != null && prefs(context).getBoolean("login", false);
    }

    public static void setLogin(Context context, boolean login) {
        prefs(context).edit().putBoolean("login", login).apply();
    }

    /**
     * Logged in with a token the server gave.
     */
    public static boolean isAccountValid(Context context) {
        return isLoggedIn(context) && !TextUtils.isEmpty(getToken(context));
    }

    public static void saveToken(Context context, String token) {
        put(context, "token", token);
    }

    public static String getToken(Context context) {
        return get(context, "token");
    }

    public static void saveXToken(Context context, String xToken) {
        put(context, "x_token", xToken);
    }

    /**
     * The web pages authenticate with the x_token as their cookie.
     */
    public static String getCookie(Context context) {
        String xToken = get(context, "x_token");
        return TextUtils.isEmpty(xToken) ? "" : "x_token=" + xToken;
    }

    public static String getUserAgent(Context context) {
        return "edu-sdk " + System.getProperty("http.agent", "");
    }

    public static String getMobile(Context context) {
        UserInfo info = getUserInfo(context);
        return info == null ? "" : info.getMobile();
    }

    public static void saveOpenId(Context context, String openId) {
        put(context, "open_id", openId);
    }

    public static String getOpenId(Context context) {
        return get(context, "open_id");
    }

    public static void saveOpenToken(Context context, String openToken) {
        put(context, "open_token", openToken);
    }

    public static String getOpenToken(Context context) {
        return get(context, "open_token");
    }

    public static void saveOpenType(Context context, String openType) {
        put(context, "open_type", openType);
    }

    public static String getOpenType(Context context) {
        return get(context, "open_type");
    }

    public static void saveUUID(Context context, String uuid) {
        put(context, "uuid", uuid);
    }

    public static String getUUID(Context context) {
        return prefs(context).getString("uuid", "");
    }

    public static boolean isFirstRun(Context context) {
        return prefs(context).getBoolean("first_run", true);
    }

    public static void setFirstRun(Context context, boolean firstRun) {
        prefs(context).edit().putBoolean("first_run", firstRun).apply();
    }

    public static void setGrade(Context context, String grade) {
        put(context, "grade", grade);
    }

    public static void setSchool(Context context, String school) {
        put(context, "school", school);
    }

    public static void setClassroom(Context context, String classroom) {
        put(context, "classroom", classroom);
    }

    /**
     * Cached data is refreshed at most once a day.
     */
    public static boolean shouldRefresh(Context context, long now) {
        return now - prefs(context).getLong("refresh_time", 0) >= REFRESH_INTERVAL;
    }

    public static void saveRefreshTime(Context context, long time) {
        prefs(context).edit().putLong("refresh_time", time).apply();
    }

    public static void saveUserInfo(Context context, String json) {
        put(context, "user_info", json);
    }

    public static UserInfo getUserInfo(Context context) {
        String json = get(context, "user_info");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfo.class);
    }

    /**
     * Fetches the user info of the current token again.
     */
    public static void refreshUserData(Context context) {
        new AccountApi(context).getUserInfo(true);
    }

    /**
     * Forgets the logged-in account. The device uuid, the open id and the first-run flag stay.
     */
    public static void clearData(Context context) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (String key : ACCOUNT_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    public static void setLoginDeviceName(Context context, String name) {
        put(context, "login_device_name", name);
    }

    public static void setLoginDeviceTime(Context context, String time) {
        put(context, "login_device_time", time);
    }

    public static void setLoginDeviceInfo(Context context, String info) {
        put(context, "login_device_info", info);
    }
}
