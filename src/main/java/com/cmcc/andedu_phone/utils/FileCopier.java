package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a picked or shot picture into the app's cache dir and returns a content Uri of the copy
 * (FileProvider), which the app can grant to the system cropper.
 */
public class FileCopier {

    public static Uri copyFileFromMediaStoreToCacheDirReturnUri(Context context, Uri source) {
        File target = new File(context.getCacheDir(), "copy_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(source);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return source;
        } finally {
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
        }
        return FileProvider.getUriForFile(context, "com.cmcc.andedu_phone.provider", target);
    }

    public static Uri copyFileFromMediaStoreToCacheDirReturnUri(Context context, File source) {
        return copyFileFromMediaStoreToCacheDirReturnUri(context, Uri.fromFile(source));
    }
}
