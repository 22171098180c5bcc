package com.cmcc.andedu_phone.bitmap;

import android.graphics.Bitmap;

/**
 * 保存启动页已下载的广告图, 供闪屏页直接显示
 */
public class OtherUtils {

    private static Bitmap bitmap;

    public static Bitmap getBitmap() {
        return bitmap;
    }

    public static void setBitmap(Bitmap bitmap) {
        OtherUtils.bitmap = bitmap;
    }
}
