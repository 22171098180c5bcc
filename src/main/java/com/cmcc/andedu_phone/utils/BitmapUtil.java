package com.cmcc.andedu_phone.utils;

import com.cmcc.andedu_phone.BaseApplication;

/**
 * Compression of pictures chosen for upload.
 */
public class BitmapUtil {

    /**
     * A compressed, upright copy in the workspace image dir; the original path when it cannot be
     * processed.
     */
    public static String compressImage(String path) {
        String out = BitmapUtils.handleLocalBitmapFile(path, BaseApplication.getInstance().getWorkspaceImage().getAbsolutePath());
        return out == null ? path : out;
    }
}
