package com.cmcc.andedu_phone.utils;

import android.content.Context;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * Shares a link through the one-tap share dialog (WeChat, Moments, QQ, QZone, Weibo).
 */
public class ShareUtils {

    /**
     * @param imageUrl the picture shown with the link; null or "" for none
     */
    public static void showShareDialog(Context context, String title, String url, String text, String imageUrl) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(text);
        oks.setUrl(url);
        if (!TextUtils.isEmpty(imageUrl)) {
            oks.setImageUrl(imageUrl);
        }
        oks.show(context);
    }
}
