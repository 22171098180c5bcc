/*
 * Keeps the probe's settings in static fields and asks a server, chosen by app code and
 * environment, for data through a shared HttpRequester. initializtion must run first, because
 * selectServer reads context, appCode and environment. Initialisation sets a system property,
 * records device and app details once, then calls selectServer when stored values call for it.
 */
package com.velderel.dialup;

import FenteNo.HttpRequester;
import FenteNo.ProbeUtils;
import FenteNo.ReportSender;
import FenteNo.ResponseListener;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;

public class ProbeInitializer {
    /**
     * These stay null until initializtion sets them, and selectServer reads them directly.
     */
    public static String environment, appCode;
    public static final HttpRequester client = new HttpRequester();
    public static Context context;


    /**
     * 选择服务器
     */
    public static void selectServer() {
        String url;
        // One specific app code overrides the environment and uses its own server.
        if (appCode.equals(context.getString(R.string.hdj_code))) {
            url = context.getString(R.string.get_server_hdj);
        } else {
            // Environment names are compared ignoring case; anything other than prod, test or dev
            // returns without a request.
            if (environment.equalsIgnoreCase("prod")) {
                url = context.getString(R.string.get_server_formal);
            } else if (environment.equalsIgnoreCase("test")) {
                url = context.getString(R.string.get_server_test);
            } else if (environment.equalsIgnoreCase("dev")) {
                url = context.getString(R.string.get_server_develop);
            } else {
                return;
            }
        }
        // The app code is appended to the base URL, and the response goes to a new
        // ResponseListener.
        client.get(url + appCode, new ResponseListener());
    }


    /**
     * 探针初始化
     *
     * @param environment 环境
     * @param appCode     app概要码
     */
    public static void initializtion(Context context, String appCode, String environment) {
        // 主动对IPv6地址进行解析配置
        System.setProperty(context.getString(R.string.ipv_6_k), context.getString(R.string.ipv_6_y));
        ProbeInitializer.context = context;
        ProbeInitializer.appCode = appCode;
        ProbeInitializer.environment = environment;
        // 扫描设备信息
        if (!(new File(ProbeInitializer.context.getFilesDir(), "system")).exists()) {
            // Fields are comma-separated: brand, model, release, device info, then version name
            // and app signature.
            String sysInfo = Build.BRAND + "," + Build.MODEL + "," + Build.VERSION.RELEASE + "," +
                    ReportSender.getDeviceInfo() + ",";
            PackageInfo info = null;
            try {
                info = ProbeInitializer.context.getPackageManager().getPackageInfo(ProbeInitializer.context.getPackageName(),
                        PackageManager.GET_CONFIGURATIONS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sysInfo += info.versionName + "," + ReportSender.getAppSignature(context);
            ProbeUtils.writeFile(sysInfo, "system");
        }
        // Any stored value other than exactly "0", null included, triggers a request.
        if (!"0".equals(ProbeUtils.readFile(appCode))) {
            selectServer();
        }
        // 判断当前版本号
        String sdkVersion = ProbeUtils.readFile(ProbeInitializer.context.getString(R.string.sdk_version));
        // A stored SDK version that is not empty and differs from the bundled one triggers a
        // request; together with the check above, one call can send two requests.
        if (!context.getString(R.string.version_code).equals(sdkVersion) && !TextUtils.isEmpty(sdkVersion)) {
            selectServer();
        }
    }
}
