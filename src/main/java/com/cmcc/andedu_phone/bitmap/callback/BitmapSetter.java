/*
 * Lets image loading read and set a drawable or a bitmap on any view type T, so the loading code
 * is not tied to one view class.
 */
package com.cmcc.andedu_phone.bitmap.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

public interface BitmapSetter<T extends View> {

    Drawable getDrawable(T container);

    void setDrawable(T container, Drawable drawable);

    void setBitmap(T container, Bitmap bitmap);

}
