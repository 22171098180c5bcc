package com.cmcc.andedu_phone.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared progress dialog: showing a new one closes the previous.
 */
public class ProgressDialogUtils {

    private static ProgressDialog progressDialog;

    public static void showProgressDialog(String message, Context context) {
        showProgressDialog(message, context, true);
    }

    public static void showProgressDialog(String message, Context context, boolean cancelable) {
        dismissProgressBar();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(false);
        try {
            progressDialog.show();
        } catch (Exception e) {
            // the activity is already finishing
            progressDialog = null;
        }
    }

    public static void dismissProgressBar() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog = null;
        }
    }

    public static boolean isShow() {
        return progressDialog != null && progressDialog.isShowing();
    }
}
