/*
 * Starts another app for an entry from one of three bean types, passing the caller's token as an
 * intent extra. Each open method picks the first non-empty launch field in its own order: a URI
 * set as intent data, an intent action, or a package whose launch intent comes from
 * PackageManager. A missing field, a null launch intent, no matching activity or any other
 * exception all end in the same short "cannot open app" toast rather than reaching the caller.
 * checkAliPayInstalled only asks whether some activity can handle a fixed view URI.
 */
package com.cmcc.andedu_phone.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.cmcc.andedu_phone.bean.a2_discovrey.AppDetailBean;
import com.cmcc.andedu_phone.bean.a2_main.MainHubeiBean;
import com.cmcc.andedu_phone.bean.app.GroupApp;

public class OpenApkUtils {

  /**
   * Precedence is launcher path, then launcher action, then package name; a bean with both a path
   * and a package name opens through the path.
   */
  public static void openApp(Context context, GroupApp appListBean, String token){
        try {
            Intent intent = null;
            if(appListBean.getNatAndroidLauncherPath() != null && !"".equals(appListBean.getNatAndroidLauncherPath())){
                intent = new Intent();
                // The intent has only data and no component, so Android resolves it to whatever
                // activity handles that URI; if none does, ActivityNotFoundException is caught
                // below.
                intent.setData(Uri.parse(appListBean.getNatAndroidLauncherPath()));
            } else if (appListBean.getNatAndroidLauncherAction() != null && !"".equals(appListBean.getNatAndroidLauncherAction())) {
                intent = new Intent();
                intent.setAction(appListBean.getNatAndroidLauncherAction());
            } else if (appListBean.getNatAndroidPackageName() != null && !"".equals(appListBean.getNatAndroidPackageName())) {
                PackageManager manager = context.getPackageManager();
                // Returns null when the package is not installed or has no launcher activity,
                // which the null check below turns into the toast.
                intent = manager.getLaunchIntentForPackage(appListBean.getNatAndroidPackageName());
            } else {
                Toast.makeText(context, "无法打开应用", Toast.LENGTH_SHORT).show();
                return;
            }
            if (intent == null) {
                Toast.makeText(context, "无法打开应用", Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra("token", token);
            // Every launch from this method carries the same fixed platform value alongside the
            // token.
            intent.putExtra("platform", "110000");

            // Needed because context may not be an Activity; setFlags also replaces any flags the
            // intent already had.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "无法打开应用", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "无法打开应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as openApp but the package name is tried first, then launcher path, then action, so an
     * installed package wins over a URI.
     */
    public static void openAppNat(Context context, AppDetailBean.GroupListBean.AppListBean appListBean, String token){
        try {
            Intent intent = null;
            if (appListBean.getNatAndroidPackageName() != null && !"".equals(appListBean.getNatAndroidPackageName())) {
                PackageManager manager = context.getPackageManager();
                intent = manager.getLaunchIntentForPackage(appListBean.getNatAndroidPackageName());
            } else  if(appListBean.getNatAndroidLauncherPath() != null && !"".equals(appListBean.getNatAndroidLauncherPath())){
                intent = new Intent();
                intent.setData(Uri.parse(appListBean.getNatAndroidLauncherPath()));
            } else if (appListBean.getNatAndroidLauncherAction() != null && !"".equals(appListBean.getNatAndroidLauncherAction())) {
                intent = new Intent();
                intent.setAction(appListBean.getNatAndroidLauncherAction());
            } else {
                Toast.makeText(context, "无法打开应用", Toast.LENGTH_SHORT).show();
                return;
            }

            if (intent == null) {
                Toast.makeText(context, "无法打开应用", Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra("token", token);
            intent.putExtra("platform", "110000");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "无法打开应用", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "无法打开应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tries only launcher path and then package name; there is no action branch and no platform
     * extra, just the token.
     */
    public static void openHuBeiApp(Context context,MainHubeiBean.ApplistBean appListBean,String token){
        try {
            Intent intent = null;
            if(appListBean.getNatAndroidLauncherPath() != null && !"".equals(appListBean.getNatAndroidLauncherPath())){
                intent = new Intent();
                intent.setData(Uri.parse(appListBean.getNatAndroidLauncherPath()));
            } else if (appListBean.getNatAndroidPackageName() != null && !"".equals(appListBean.getNatAndroidPackageName())) {
                PackageManager manager = context.getPackageManager();
                intent = manager.getLaunchIntentForPackage(appListBean.getNatAndroidPackageName());
            } else {
                Toast.makeText(context, "无法打开应用", Toast.LENGTH_SHORT).show();
                return;
            }
            if (intent == null) {
                Toast.makeText(context, "无法打开应用", Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra("token", token);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "无法打开应用", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "无法打开应用", Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed activity handles ACTION_VIEW for this
        // URI, so the result is true only if one does.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

}
