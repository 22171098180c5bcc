package com.cmcc.andedu_phone.bean.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Loads local pictures for the photo grid off the main thread, scaled down, and keeps them in a
 * memory cache that the system may reclaim.
 */
public class BitmapCache {

    private static final int MAX_SIZE = 256;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final HashMap<String, SoftReference<Bitmap>> imageCache = new HashMap<>();

    /**
     * Shows the thumbnail, or the source picture when there is no thumbnail. The callback gets
     * the source path as its first parameter, and only while the view still shows that picture.
     */
    public void displayBmp(final ImageView iv, final String thumbPath, final String sourcePath, final ImageCallback callback) {
        if (TextUtils.isEmpty(thumbPath) && TextUtils.isEmpty(sourcePath)) {
            return;
        }
        final String path = TextUtils.isEmpty(thumbPath) ? sourcePath : thumbPath;
        iv.setTag(path);
        Bitmap cached = get(path);
        if (cached != null) {
            callback.imageLoad(iv, cached, sourcePath);
            return;
        }
        iv.setImageBitmap(null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(path);
                if (bitmap == null) {
                    return;
                }
                put(path, bitmap);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (path.equals(iv.getTag())) {
                            callback.imageLoad(iv, bitmap, sourcePath);
                        }
                    }
                });
            }
        }).start();
    }

    private synchronized Bitmap get(String path) {
        SoftReference<Bitmap> reference = imageCache.get(path);
        return reference == null ? null : reference.get();
    }

    private synchronized void put(String path, Bitmap bitmap) {
        imageCache.put(path, new SoftReference<>(bitmap));
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= MAX_SIZE && options.outHeight / (sample * 2) >= MAX_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public interface ImageCallback {
        void imageLoad(ImageView imageView, Bitmap bitmap, Object... params);
    }
}
