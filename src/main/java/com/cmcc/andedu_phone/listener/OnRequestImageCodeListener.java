package com.cmcc.andedu_phone.listener;

import android.graphics.Bitmap;

/**
 * Steps of fetching the image verify code: started, got the picture (with its session cookie),
 * failed.
 */
public interface OnRequestImageCodeListener {

    void onRequestStart();

    void onRequestSuccess(String cookie, Bitmap data);

    void onRequestFailed();
}
