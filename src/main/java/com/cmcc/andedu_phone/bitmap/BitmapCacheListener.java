/*
 * Callbacks for cache lifecycle events: closing, clearing, flushing and initialising the memory
 * and disk caches, with overloads taking a path for clearing the entries tied to one path.
 */
package com.cmcc.andedu_phone.bitmap;

public interface BitmapCacheListener {
    public void onCloseCacheFinished();

    public void onClearCacheFinished();

    public void onClearMemoryCacheFinished();

    public void onClearDiskCacheFinished();

    public void onFlushCacheFinished();

    public void onClearCacheFinished(String path);

    public void onClearMemoryCacheFinished(String path);

    public void onClearDiskCacheFinished(String path);

    /**
     * 内存初始化成功
     */
    public void onInitMemoryCacheFinished();

    /**
     * 磁盘初始化成功
     */
    public void onInitDiskFinished();
}
