/*
 * Shows a two-button confirm dialog that routes the user's choice to onGranted or onDenied, and
 * checks whether runtime permissions are missing. One shared instance holds at most one current
 * dialog: show dismisses any visible one before building a new dialog, and the dismiss listener
 * clears the field once that dialog closes.
 */
package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cmcc.andedu_phone.R;
import com.cmcc.andedu_phone.activity.mine.MyCommonDialog;

public class PermissionNoticeUtils {
    private static PermissionNoticeUtils instance = null;
    private MyCommonDialog confirmDialog;

    public static PermissionNoticeUtils getInstance() {
        if (instance == null) {
            instance = new PermissionNoticeUtils();
        }
        return instance;
    }

    public void show(Context context, String content, PermissionNoticeUtils.ClickListener onClickListener) {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        confirmDialog = new MyCommonDialog(context, null, content, context.getString(R.string.cancel1), context.getString(R.string.sure));
        confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Compared by identity so a late dismiss callback from a replaced dialog cannot
                // clear the newer one stored in confirmDialog.
                if (confirmDialog == dialog) {
                    confirmDialog = null;
                }
            }
        });
        confirmDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                // The dialog is closed before the callback runs, so the callback may open another
                // dialog through show.
                onClickListener.onGranted();
            }
        });
        confirmDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
                onClickListener.onDenied();
            }
        });
        confirmDialog.show();
    }

    /**
     * Returns true as soon as any one permission is denied; with no permissions passed it returns
     * false. For example CAMERA granted and RECORD_AUDIO denied gives true.
     */
    public boolean lacksPermissions(Context mContext, String... permissions) {
        for (String permission : permissions) {
            if (lacksPermission(mContext, permission)) {
                return true;
            }
        }
        return false;
    }

    //判断是否缺少权限
    private boolean lacksPermission(Context mContext, String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    public abstract static class ClickListener {
        public abstract void onGranted();
        public abstract void onDenied();
    }

}
