package FenteNo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.velderel.dialup.ProbeInitializer;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device facts for the reports, and the sending of reports to the server named in the config
 * reply (see ResponseListener).
 */
public class ReportSender {
    // The one failed report kept for a later send (CacheCallback)
    public static File cacheDataFile;
    public static File cacheCodeFile;

    public static String getDeviceInfo() {
        return Build.DEVICE + "/" + Build.HARDWARE;
    }

    // MD5 of the first signing certificate, or "" when it cannot be read
    public static String getAppSignature(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            return ProbeUtils.md5(info.signatures[0].toCharsString());
        } catch (Exception e) {
            return "";
        }
    }

    // The first IPv4 address that is not loopback, or ""
    public static String getIpAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    public static String getReportCode(Context context) {
        return ProbeUtils.readFile("report_code");
    }

    public static String getAuthKey(Context context) {
        return ProbeUtils.readFile("auth_key");
    }

    /**
     * Posts a report of the given type to the probe server. Nothing is sent before the config
     * reply has named a server, or while probing is switched off for the app code. A report kept
     * from an earlier failure is sent first; extra travels inside json.
     */
    public static void sendReport(final String json, final String type, String extra) {
        final String server = ProbeUtils.readFile("server");
        if (TextUtils.isEmpty(server) || !"1".equals(ProbeUtils.readFile(ProbeInitializer.appCode))) {
            return;
        }
        cacheDataFile = new File(ProbeInitializer.context.getFilesDir(), "cache_data");
        cacheCodeFile = new File(ProbeInitializer.context.getFilesDir(), "cache_code");
        final Runnable sendNew = new Runnable() {
            @Override
            public void run() {
                new HttpRequester().post(server + ProbeUtils.getApiPath(type), json, new CacheCallback(json, type));
            }
        };
        if (!cacheDataFile.exists() || !cacheCodeFile.exists()) {
            sendNew.run();
            return;
        }
        // One request at a time, since HttpRequester keeps its url in a static field
        String cachedCode = ProbeUtils.readFile("cache_code");
        final CacheCallback cached = new CacheCallback(ProbeUtils.readFile("cache_data"), cachedCode);
        new HttpRequester().post(server + ProbeUtils.getApiPath(cachedCode), cached.data, new HttpRequester.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                cached.onSuccess(data);
                sendNew.run();
            }

            @Override
            public void onError(String msg) {
                sendNew.run();
            }
        });
    }
}
