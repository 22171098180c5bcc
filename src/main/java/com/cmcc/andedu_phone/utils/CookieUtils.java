/*
 * Turns cookies from an Apache HttpClient or a java.net CookieStore into a "name=value;" string.
 * It stores the login string in ACache under Consts.LOGIN_COOKIE_KEY and later replays it into the
 * system WebView CookieManager for a URL. saveLoginCookies has to run before synCookies, or there
 * is nothing to replay. clearCookies wipes both the Tencent X5 and the system WebView cookie
 * stores.
 */
package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.cmcc.andedu_phone.consts.Consts;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.List;

import org.apache.http.client.HttpClient;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.AbstractHttpClient;

/**
 * @package com.cmcc.andedu_phone.utils
 * @filename CookieUtils.java
 */
public class CookieUtils {


    /**
     * The client must be an AbstractHttpClient, or the cast throws ClassCastException. Cookies
     * with an empty name or value are skipped. Cookies a=1 and b=2 give "a=1;b=2;", with a
     * trailing semicolon, and only the name and value are kept.
     */
    public static String getCookie(HttpClient httpclient) {
        AbstractHttpClient scr = (AbstractHttpClient) httpclient;
        List<Cookie> cookies = scr.getCookieStore().getCookies();
        //按照下面这种方法去拼接cookie
        StringBuffer tmpcookies = new StringBuffer();
        for (int i = 0; i < cookies.size(); i++) {
            Cookie cookie = cookies.get(i);
            String cookieName = cookie.getName();
            String cookieValue = cookie.getValue();
            if (!android.text.TextUtils.isEmpty(cookieName)
                    && !android.text.TextUtils.isEmpty(cookieValue)) {
                tmpcookies.append(cookieName + "=");
                tmpcookies.append(cookieValue+";");
            }
        }
        return tmpcookies.toString();
    }


    /**
     * Uses the same format as getCookie, built from java.net HttpCookie entries. Domain, path and
     * expiry are not carried over.
     */
    public static  String responseUpdateCookieHttpURL(CookieStore cookieStore) {
        List<HttpCookie> cookies = cookieStore.getCookies();
        //按照下面这种方法去拼接cookie
        StringBuffer tmpcookies = new StringBuffer();
        for (int i = 0; i < cookies.size(); i++) {
            HttpCookie cookie = cookies.get(i);
            String cookieName = cookie.getName();
            String cookieValue = cookie.getValue();
            if (!android.text.TextUtils.isEmpty(cookieName)
                    && !android.text.TextUtils.isEmpty(cookieValue)) {
                tmpcookies.append(cookieName + "=");
                tmpcookies.append(cookieValue+";");
            }
        }
        return tmpcookies.toString();
    }

    public static void saveLoginCookies(Context mContext, HttpClient httpClient) {
        String cookie = CookieUtils.getCookie(httpClient);
        ACache mCache = ACache.get(mContext);
        LogUtils.i("DEV: saveLoginCookies cookie length = " + cookie.length());
        // When no cookie qualified, nothing is written, so any login cookie stored earlier stays
        // in the cache.
        if (cookie != null && cookie.length() > 0){
            mCache.put(Consts.LOGIN_COOKIE_KEY, cookie);
        }
    }

    public static void synCookies(Context context, String url) {
        ACache mCache = ACache.get(context);
        String cookie = mCache.getAsString(Consts.LOGIN_COOKIE_KEY);
        LogUtils.i("DEV: synCookies url = " + url);

        if (cookie != null && cookie.length() > 0) {
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Existing WebView cookies are removed first, so leftovers from an earlier session do
            // not mix with the stored login cookies.
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            // "a=1;b=2;" splits into "a=1" and "b=2", because String.split drops trailing empty
            // strings. Each piece is set for url with its semicolon put back.
            String[] arrays = cookie.split(";");
            for (String str : arrays) {
                cookieManager.setCookie(url, str + ";");
                LogUtils.i("DEV: setCookie url = " + url);
            }
            LogUtils.i("DEV: setCookie done url = " + url);

            // Sync pushes the new cookie state from memory to the WebView's persistent store.
            CookieSyncManager.getInstance().sync();
        }
    }

    public static void clearCookies(Context context) {
        // The X5 WebView store is cleared first, then the system WebView store gets the same
        // remove-and-sync steps.
        clearX5Cookies(context);
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();
        cookieManager.removeSessionCookie();

        CookieSyncManager.getInstance().sync();
    }


    public static void clearX5Cookies(Context context) {
        com.tencent.smtt.sdk.CookieSyncManager.createInstance(context);
        com.tencent.smtt.sdk.CookieManager cookieManager = com.tencent.smtt.sdk.CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();
        cookieManager.removeSessionCookie();

        com.tencent.smtt.sdk.CookieSyncManager.getInstance().sync();
    }
}
