package com.cmcc.andedu_phone.bitmap.download;

import android.content.Context;

import com.cmcc.andedu_phone.bitmap.WebBitmapUtils;

import java.io.OutputStream;

/**
 * Writes the bytes behind a uri into a stream for WebBitmapUtils.
 */
public abstract class Downloader {

    private Context context;

    /**
     * @return the time (ms) the downloaded data expires, or -1 when the download failed or the
     * task was cancelled
     */
    public abstract long downloadToStream(String uri, OutputStream outputStream, WebBitmapUtils.BitmapLoadTask<?> task);

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * 30 days, used when the server names no expiry
     */
    public long getDefaultExpiry() {
        return 30L * 24 * 60 * 60 * 1000;
    }

    public int getDefaultConnectTimeout() {
        return 15 * 1000;
    }

    public int getDefaultReadTimeout() {
        return 15 * 1000;
    }
}
