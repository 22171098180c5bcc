package com.cmcc.andedu_phone.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.io.File;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;

/**
 * Checks of the running environment made before the app starts: the APK's signing certificate,
 * root, proxy, VPN, emulator and Xposed.
 */
public class CheckUtil {

    private final Context context;

    private CheckUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CheckUtil getInstance(Context context) {
        return new CheckUtil(context);
    }

    /**
     * Whether the installed APK is signed with the certificate whose SHA-1 fingerprint is given
     * ("AA:BB:..."). Every signing certificate must match; an APK without one fails.
     */
    @SuppressLint("PackageManagerGetSignatures")
    public boolean checkSign(String sha1) {
        try {
            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            } else {
                signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            }
            if (signatures == null || signatures.length == 0) {
                return false;
            }
            for (Signature signature : signatures) {
                if (!fingerprint(signature.toByteArray()).equalsIgnoreCase(sha1)) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String fingerprint(byte[] cert) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA1").digest(cert);
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * A su binary in the usual places, or a build signed with test keys.
     */
    public boolean checkRoot() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
                "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * An HTTP proxy set for the network.
     */
    public boolean checkWifiProxy() {
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        return host != null && host.length() > 0 && port != null && !"-1".equals(port);
    }

    /**
     * A VPN tunnel interface (tun/ppp) that is up.
     */
    public boolean isVpnUsed() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isUp() && ni.getInterfaceAddresses().size() > 0
                        && (ni.getName().startsWith("tun") || ni.getName().startsWith("ppp"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Build values of the Android emulators.
     */
    public boolean checkSimulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk") || Build.MANUFACTURER.contains("Genymotion");
    }

    /**
     * The Xposed framework loaded in the process.
     */
    public boolean checkX() {
        try {
            ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (Throwable e) {
            for (StackTraceElement element : new Throwable().getStackTrace()) {
                if (element.getClassName().contains("xposed")) {
                    return true;
                }
            }
            return false;
        }
    }
}
