/*
 * Reads the query parameters of a link into a NetOpenApp.
 */
package com.cmcc.andedu_phone.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.cmcc.andedu_phone.bean.netopen.NetOpenApp;

import java.net.URLDecoder;

public class NetOpenAppUtil {

    /**
     * Returns null for a null or empty url. A missing type or auth becomes -1, and a non-numeric
     * value makes Integer.parseInt throw NumberFormatException. advUrl and advTitle are also run
     * through URLDecoder.decode; the other strings are stored as returned, or null when absent.
     */
    public static NetOpenApp paseUrl(String url) {
        if (TextUtils.isEmpty(url)) return null;
        Uri uri = Uri.parse(url);
        NetOpenApp netOpenApp = new NetOpenApp();
        netOpenApp.setType(uri.getQueryParameter("type") != null ? Integer.parseInt(uri.getQueryParameter("type")) : -1);
        netOpenApp.setAdvUrl(uri.getQueryParameter("advUrl") != null ? URLDecoder.decode(uri.getQueryParameter("advUrl")) : null);
        netOpenApp.setAdvTitle(uri.getQueryParameter("advTitle") != null ? URLDecoder.decode(uri.getQueryParameter("advTitle")) : null);
        netOpenApp.setAuth(uri.getQueryParameter("auth") != null ? Integer.parseInt(uri.getQueryParameter("auth")) : -1);
        netOpenApp.setClientId(uri.getQueryParameter("clientId"));
        netOpenApp.setPlatform(uri.getQueryParameter("platform"));
        netOpenApp.setAppId(uri.getQueryParameter("appId"));
        netOpenApp.setNewsId(uri.getQueryParameter("newsId"));
        return netOpenApp;
    }

}
