package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The active network: ConnectivityManager.TYPE_WIFI (1), TYPE_MOBILE (0), or -1 with none.
 */
public class ConnectionChangeUtil {

    public static int getNetWorkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return ConnectivityManager.TYPE_WIFI;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? ConnectivityManager.TYPE_MOBILE : -1;
    }

    public static String getNetWorkName(int state) {
        if (state == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        } else if (state == ConnectivityManager.TYPE_MOBILE) {
            return "mobile";
        }
        return "none";
    }
}
