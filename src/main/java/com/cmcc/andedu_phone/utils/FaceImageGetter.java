package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * Draws the face tokens that FaceNewUtils put into <img> tags, at text size (20dp).
 */
public class FaceImageGetter implements Html.ImageGetter {

    private final Context context;

    private FaceImageGetter(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FaceImageGetter getIntance(Context context) {
        return new FaceImageGetter(context);
    }

    @Override
    public Drawable getDrawable(String source) {
        Integer id = GifFaceUtils.FACES_MAP.get(source);
        if (id == null) {
            return null;
        }
        Drawable drawable = context.getResources().getDrawable(id);
        int size = MoblieUtils.dp2px(context, 20);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
