/*
 * Names the source a bitmap was loaded from: the memory cache, the disk cache, or its URI.
 */
package com.cmcc.andedu_phone.bitmap.callback;

public enum BitmapLoadFrom {
    MEMORY_CACHE, DISK_CACHE, URI;
}
