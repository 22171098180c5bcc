package com.cmcc.andedu_phone.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.service.EyeService;

/**
 * 护眼模式: 有悬浮窗权限时由EyeService盖上滤光层; 没有时去系统设置申请权限
 */
public class EyeModel {

    public interface CallBack {
        void onSucceed();

        void onFailed();
    }

    private final Activity activity;

    public EyeModel(Activity activity) {
        this.activity = activity;
    }

    public boolean canDrawOverlays() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity);
    }

    /**
     * 当前用户是否开启了护眼模式(设置页保存的开关)
     */
    public boolean isEyeOpen() {
        if (BaseApplication.getInstance().getCurrentAccount() == null) {
            return false;
        }
        return PreferenceUtils.getBoolean(activity, PreferenceUtils.SET_EYE_NOTIFY
                + BaseApplication.getInstance().getCurrentAccount().getUserId(), false);
    }

    /**
     * 打开滤光层; 没有悬浮窗权限时提示tip(null为默认提示)并打开权限设置
     */
    public void startAlertWindow(CallBack callBack, String tip) {
        if (canDrawOverlays()) {
            EyeService.openEye(activity);
            if (callBack != null) {
                callBack.onSucceed();
            }
            return;
        }
        if (callBack != null) {
            ToastUtils.showToast(activity, tip == null ? "请允许应用显示在其他应用的上层" : tip);
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
            callBack.onFailed();
        }
    }
}
