/*
 * Tells whether a package name is known to the package manager.
 */
package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class CheckApkInstalled {

    public static boolean isPkgInstalled(Context context, String packagename) {
        // Null or empty names return false without a lookup.
        if (TextUtils.isEmpty(packagename)) {
            return false;
        }
        try {
            // GET_UNINSTALLED_PACKAGES also matches packages that were uninstalled with their data
            // kept, so those count as installed too.
            context.getPackageManager()
                    .getApplicationInfo(packagename, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

}
