package com.cmcc.andedu_phone.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Runtime permissions by kind: 0 read pictures, 1 write storage, 2 camera, 3 record audio,
 * 8 phone state, 10 camera and microphone (video). onSuccess runs only when all are granted;
 * onFinish runs after every request, granted or not.
 */
public class PermissionUtils {

    public abstract static class PermissionLinstener {
        public void onSuccess(Context context, List<String> grantedList) {
        }

        public void onFinish() {
        }
    }

    private static String[] permissionsOf(int type) {
        switch (type) {
            case 0:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            case 1:
                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case 2:
                return new String[]{Manifest.permission.CAMERA};
            case 3:
                return new String[]{Manifest.permission.RECORD_AUDIO};
            case 8:
                return new String[]{Manifest.permission.READ_PHONE_STATE};
            case 10:
                return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            default:
                throw new IllegalArgumentException("unknown permission type " + type);
        }
    }

    /**
     * @param tag a name of the request (the caller's class or the reason shown on denial)
     */
    public static void requestPermission(final Activity activity, int type, final String tag, final PermissionLinstener listener) {
        final List<String> permissions = Arrays.asList(permissionsOf(type));
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onSuccess(activity, permissions);
            listener.onFinish();
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            listener.onFinish();
            return;
        }
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("permission_" + type + "_" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        launcher[0].unregister();
                        if (!result.isEmpty() && !result.containsValue(false)) {
                            listener.onSuccess(activity, permissions);
                        } else {
                            ToastUtils.showToast(activity, "权限被拒绝，请在系统设置中开启");
                        }
                        listener.onFinish();
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }
}
