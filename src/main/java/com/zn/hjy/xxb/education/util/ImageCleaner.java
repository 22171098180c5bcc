package com.zn.hjy.xxb.education.util;

import java.io.File;

/**
 * Removes question photos older than a week from the upload directory.
 */
public class ImageCleaner {
    private static final long MAX_AGE = 7L * 24 * 3600 * 1000;

    public static void clearOldImages() {
        File[] files = new File(AppUtil.getUploadPath()).listFiles();
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - MAX_AGE;
        for (File file : files) {
            if (file.isFile() && file.lastModified() < oldest && !file.delete()) {
                Logger.e("ImageCleaner", "cannot delete " + file);
            }
        }
    }
}
