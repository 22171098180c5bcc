package com.cmcc.andedu_phone.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.cmcc.andedu_phone.bitmap.callback.BitmapLoadCallBack;
import com.cmcc.andedu_phone.bitmap.callback.BitmapLoadFrom;
import com.cmcc.andedu_phone.bitmap.download.DefaultDownloader;
import com.cmcc.andedu_phone.bitmap.download.Downloader;
import com.cmcc.andedu_phone.utils.logs.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows images from web URLs, local paths ("/...") and assets ("assets/...") in views. A load
 * looks in the memory cache, then in the disk cache (web images only, one file per URL under
 * the cache dir), then downloads through DefaultDownloader on a background thread. Results reach
 * the callback on the main thread; a view that was given another URL meanwhile drops the old
 * result.
 */
public class WebBitmapUtils {

    /**
     * The task currently loading into each view.
     */
    private static final Map<View, BitmapLoadTask<?>> TASKS = Collections.synchronizedMap(new WeakHashMap<View, BitmapLoadTask<?>>());

    private final Downloader downloader = new DefaultDownloader();
    private final LruCache<String, Bitmap> memoryCache;
    private final File diskCacheDir;
    private boolean memoryCacheEnabled = true;
    private boolean diskCacheEnabled = true;

    public WebBitmapUtils(Context context) {
        downloader.setContext(context);
        diskCacheDir = new File(context.getCacheDir(), "xBitmapCache");
        // an eighth of the heap, counted in bytes
        memoryCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public void configMemoryCacheEnabled(boolean enabled) {
        memoryCacheEnabled = enabled;
    }

    public void configDiskCacheEnabled(boolean enabled) {
        diskCacheEnabled = enabled;
    }

    /**
     * With a null callBack, the bitmap (or the failure drawable) is set into the view: as image
     * of an ImageView, else as background.
     */
    public <T extends View> void display(T container, String uri, BitmapDisplayConfig config, BitmapLoadCallBack<T> callBack) {
        display(container, uri, config, callBack, memoryCacheEnabled, diskCacheEnabled);
    }

    /**
     * Loads from the source, neither reading nor filling a cache.
     */
    public <T extends View> void displayNoCache(T container, String uri, BitmapDisplayConfig config, BitmapLoadCallBack<T> callBack) {
        display(container, uri, config, callBack, false, false);
    }

    /**
     * Drops the memory and disk cache entries of the uri, so the next display loads it anew.
     */
    public void clearCache(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        memoryCache.remove(uri);
        new File(diskCacheDir, keyOf(uri)).delete();
    }

    private <T extends View> void display(T container, String uri, BitmapDisplayConfig config,
                                          BitmapLoadCallBack<T> callBack, boolean memory, boolean disk) {
        if (container == null) {
            return;
        }
        if (config == null) {
            config = new BitmapDisplayConfig();
        }
        if (callBack == null) {
            callBack = new DefaultCallBack<T>();
        }
        BitmapLoadTask<?> old = TASKS.remove(container);
        if (old != null) {
            old.cancel(false);
        }
        if (TextUtils.isEmpty(uri)) {
            callBack.onLoadFailed(container, uri, config.getLoadFailedDrawable());
            return;
        }
        Bitmap bitmap = memory ? memoryCache.get(uri) : null;
        if (bitmap != null) {
            callBack.onLoadStarted(container, uri, config);
            callBack.onLoadCompleted(container, uri, bitmap, config, BitmapLoadFrom.MEMORY_CACHE);
            return;
        }
        setDrawable(container, config.getLoadingDrawable());
        BitmapLoadTask<T> task = new BitmapLoadTask<T>(container, uri, config, callBack, memory,
                disk && !uri.startsWith("/") && !uri.startsWith("assets/"));
        TASKS.put(container, task);
        callBack.onLoadStarted(container, uri, config);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private static void setDrawable(View container, Drawable drawable) {
        if (container instanceof ImageView) {
            ((ImageView) container).setImageDrawable(drawable);
        } else {
            container.setBackground(drawable);
        }
    }

    private static String keyOf(String uri) {
        try {
            return new BigInteger(1, MessageDigest.getInstance("MD5").digest(uri.getBytes("UTF-8"))).toString(16);
        } catch (Exception e) {
            return String.valueOf(uri.hashCode());
        }
    }

    public class BitmapLoadTask<T extends View> extends AsyncTask<Void, Void, Bitmap> {
        private final WeakReference<T> containerReference;
        private final String uri;
        private final BitmapDisplayConfig config;
        private final BitmapLoadCallBack<T> callBack;
        private final boolean memory;
        private final boolean disk;
        private BitmapLoadFrom from = BitmapLoadFrom.URI;

        BitmapLoadTask(T container, String uri, BitmapDisplayConfig config, BitmapLoadCallBack<T> callBack,
                       boolean memory, boolean disk) {
            this.containerReference = new WeakReference<T>(container);
            this.uri = uri;
            this.config = config;
            this.callBack = callBack;
            this.memory = memory;
            this.disk = disk;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            File file = disk ? new File(diskCacheDir, keyOf(uri)) : null;
            boolean cached = file != null && file.exists();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // a cached file is read through the downloader's local-path branch
            if (downloader.downloadToStream(cached ? file.getPath() : uri, out, this) < 0) {
                return null;
            }
            byte[] data = out.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = config.getBitmapConfig();
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (cached) {
                from = BitmapLoadFrom.DISK_CACHE;
                if (bitmap == null) {
                    file.delete();
                }
            } else if (file != null && bitmap != null) {
                diskCacheDir.mkdirs();
                try (FileOutputStream fileOut = new FileOutputStream(file)) {
                    fileOut.write(data);
                } catch (IOException e) {
                    LogUtils.e(e.getMessage());
                    file.delete();
                }
            }
            if (bitmap != null && memory) {
                memoryCache.put(uri, bitmap);
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            T container = getTargetContainer();
            if (container == null) {
                return;
            }
            TASKS.remove(container);
            if (bitmap != null) {
                callBack.onLoadCompleted(container, uri, bitmap, config, from);
            } else {
                callBack.onLoadFailed(container, uri, config.getLoadFailedDrawable());
            }
        }

        /**
         * @return the view, or null once it is gone or shows another uri
         */
        public T getTargetContainer() {
            T container = containerReference.get();
            return container != null && TASKS.get(container) == this ? container : null;
        }

        /**
         * Download progress in bytes; no caller shows it.
         */
        public void updateProgress(long total, long current) {
        }
    }

    private static class DefaultCallBack<T extends View> extends BitmapLoadCallBack<T> {
        @Override
        public void onLoadCompleted(T container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
            setDrawable(container, new BitmapDrawable(container.getResources(), bitmap));
        }

        @Override
        public void onLoadFailed(T container, String uri, Drawable drawable) {
            if (drawable != null) {
                setDrawable(container, drawable);
            }
        }
    }
}
