package com.cmcc.andedu_phone.bitmap.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.cmcc.andedu_phone.bitmap.BitmapDisplayConfig;

/**
 * Told on the main thread how a load for a container view goes. Once a callback is given, it
 * alone puts the result into the view.
 */
public abstract class BitmapLoadCallBack<T extends View> {

    /**
     * Called when the load starts, after the loading drawable of the config was shown.
     */
    public void onLoadStarted(T container, String uri, BitmapDisplayConfig config) {
    }

    public abstract void onLoadCompleted(T container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from);

    /**
     * @param drawable the failure drawable of the config, may be null
     */
    public abstract void onLoadFailed(T container, String uri, Drawable drawable);
}
