package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Decoding, scaling, rotating and compressing of local pictures before they are shown or uploaded.
 */
public class BitmapUtils {

    /**
     * How handleLocalBitmapFile names its output file.
     */
    public enum FileNameType {
        CREATE_FILE_RANDOM
    }

    /**
     * Longest side of a processed picture, in pixels.
     */
    private static final int MAX_SIDE = 1280;

    public static String handleLocalBitmapFile(String srcPath, String destDir) {
        return handleLocalBitmapFile(srcPath, destDir, FileNameType.CREATE_FILE_RANDOM);
    }

    /**
     * Decodes srcPath at most MAX_SIDE on its longer side, turns it upright by its EXIF orientation
     * and writes it as JPEG into destDir. Returns the new path, or null on failure.
     */
    public static String handleLocalBitmapFile(String srcPath, String destDir, FileNameType type) {
        if (srcPath == null || destDir == null) {
            return null;
        }
        Bitmap bitmap = decodeSampled(srcPath, MAX_SIDE, MAX_SIDE);
        if (bitmap == null) {
            return null;
        }
        bitmap = rotate(bitmap, Integer.parseInt(getExifOrientation(srcPath, "0")));
        new File(destDir).mkdirs();
        String path = new File(destDir, UUID.randomUUID().toString().replace("-", "") + ".jpg").getAbsolutePath();
        return writeImageFile(path, bitmap, 80) ? path : null;
    }

    /**
     * The EXIF rotation of the picture in degrees ("0", "90", "180", "270"); defaultValue when it
     * cannot be read.
     */
    public static String getExifOrientation(String path, String defaultValue) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return "90";
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return "180";
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return "270";
                default:
                    return "0";
            }
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * The picture cropped and scaled to exactly width x height; null when it cannot be decoded.
     */
    public static Bitmap getImageThumbnail(String path, int width, int height) {
        Bitmap bitmap = decodeSampled(path, width, height);
        return bitmap == null ? null : ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    public static boolean writeImageFile(String path, Bitmap bitmap) {
        return writeImageFile(path, bitmap, 100);
    }

    private static boolean writeImageFile(String path, Bitmap bitmap, int quality) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * Re-encodes the JPEG file in place at the given quality.
     */
    public static void compress(File file, int quality) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            throw new IOException("not a picture: " + file);
        }
        if (!writeImageFile(file.getAbsolutePath(), bitmap, quality)) {
            throw new IOException("cannot write " + file);
        }
    }

    /**
     * An upright JPEG copy of the picture in the cache dir, at most maxSide on its longer side; the
     * original path when it cannot be processed.
     */
    public static String compress(Context context, String path, int maxSide) {
        Bitmap bitmap = decodeSampled(path, maxSide, maxSide);
        if (bitmap == null) {
            return path;
        }
        float scale = Math.min(1f, (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(Integer.parseInt(getExifOrientation(path, "0")));
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        String out = new File(context.getCacheDir(), "chat_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        return writeImageFile(out, bitmap, 80) ? out : path;
    }

    public static Bitmap decodeFile(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * The shown size of a chat picture as "width,height": the longer side at most max, the shorter
     * at least min, keeping the ratio where possible.
     */
    public static String calculateChatSize(BitmapFactory.Options options, int min, int max) {
        return calculateChatSize(options.outWidth, options.outHeight, min, max);
    }

    public static String calculateChatSize(int w, int h, int min, int max) {
        if (w <= 0 || h <= 0) {
            return "";
        }
        float scale = (float) max / Math.max(w, h);
        int width = Math.max(min, Math.round(w * scale));
        int height = Math.max(min, Math.round(h * scale));
        return width + "," + height;
    }

    /**
     * The local chat picture scaled to the size calculateChatSize gives; null when it cannot be
     * decoded.
     */
    public static Bitmap scaleChatImage(String path, int min, int max) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        String[] size = calculateChatSize(options, min, max).split(",");
        Bitmap bitmap = decodeSampled(path, max, max);
        if (bitmap == null || size.length != 2) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, Integer.parseInt(size[0]), Integer.parseInt(size[1]), true);
    }

    private static Bitmap decodeSampled(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
