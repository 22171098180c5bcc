/*
 * Reads integrity values of the app's own installed package: a SHA-1 over the whole code file, and
 * the stored CRC32 of its classes.dex entry, found through publicSourceDir. It also opens a URL
 * through the system chooser. getHash and getApkPath return "" when they fail, and openBrowser
 * shows a toast.
 */
package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkUtils {
    public static String getHash(Context appContext) {
        String path = appContext.getPackageCodePath();
        MessageDigest digester = null;
        try {
            digester = MessageDigest.getInstance("SHA-1");
            byte[] block = new byte[1024];
            FileInputStream fis = new FileInputStream(new File(path));
            int length;
            // Reads 1 KB blocks until read returns -1, so the digest covers every byte of the
            // package file.
            while ((length = fis.read(block)) > 0) {
                digester.update(block, 0, length);
            }
            // A positive BigInteger drops leading zeros, so the hex string can be shorter than 40
            // characters; a digest starting with byte 0x0a yields text starting with "a".
            String hash=new BigInteger(1, digester.digest()).toString(16);
            fis.close();
            Log.e("TAG","hash:"+hash);
            return hash;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取一个apk文件的CRC32,并没有计算整个apk,而是只读取了apk里面的classes.dex
     *
     * @param context
     * @return
     */
    public static Long getCrc32(Context context) {
        String zipfile = ApkUtils.getApkPath(context);
        ZipFile zf = null;
        ZipEntry classesDexEn = null;
        try {
            zf = new ZipFile(zipfile);
            // getCrc returns the checksum stored in the zip directory, so the dex data is neither
            // inflated nor rechecked.
            classesDexEn = zf.getEntry("classes.dex");

        } catch (IOException e) {
            e.printStackTrace();
        }
        return classesDexEn.getCrc();
    }

    private static String getApkPath(Context context) {
        String apkPath = "";
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).applicationInfo;
            // publicSourceDir is the path of the installed APK; if the lookup fails, the method
            // returns "".
            apkPath = appInfo.publicSourceDir;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return apkPath;
    }

    /**
     * 调用系统浏览器
     */
    public static void openBrowser(Context context, String url) {
        final Intent intent = new Intent();
        try {
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            // The chooser title is blank. If no activity can handle the VIEW intent, startActivity
            // throws and a toast is shown instead.
            context.startActivity(Intent.createChooser(intent, ""));
        } catch (Exception e) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        }
    }
}
