package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.cmcc.andedu_phone.R;

import java.util.HashMap;

/**
 * Shares a link through the one-tap share dialog (WeChat, Moments, QQ, QZone, Weibo); the outcome
 * is shown to the user as a toast.
 */
public class ShareUtils {

    /**
     * @param imageUrl the picture shown with the link; null or "" for none
     */
    public static void showShareDialog(final Context context, String title, String url, String text, String imageUrl) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(text);
        oks.setUrl(url);
        if (!TextUtils.isEmpty(imageUrl)) {
            oks.setImageUrl(imageUrl);
        }
        // ShareSDK may answer on its own thread: the toast is shown on the main thread.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                toast(context, "分享成功！");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                toast(context, context.getString(R.string.ssdk_oks_share_failed));
            }

            @Override
            public void onCancel(Platform platform, int i) {
                toast(context, "分享取消！");
            }
        });
        oks.show(context);
    }

    private static void toast(final Context context, final String msg) {
        new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showToast(context, msg));
    }
}
