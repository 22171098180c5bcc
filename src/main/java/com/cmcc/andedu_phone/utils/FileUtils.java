package com.cmcc.andedu_phone.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.cmcc.andedu_phone.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * File names, sizes, paths of picked content, and opening/saving files.
 */
public class FileUtils {

    /**
     * e.g. 0 gives "0B", 1536 gives "1.50KB", 3145728 gives "3.00MB".
     */
    public static String FormatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.00");
        if (size <= 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        }
        return df.format((double) size / 1073741824) + "GB";
    }

    /**
     * The part after the last '/', e.g. "http://h/a/b.amr" gives "b.amr".
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The file path behind a picked Uri: file Uris give their path, content Uris the media data
     * column; null when there is none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Opens the file with an app for its type; an empty type is guessed from the extension.
     */
    public static void openFile(Context context, String path, String type) {
        File file = new File(path);
        try {
            if (TextUtils.isEmpty(type)) {
                OtherUtils.openFile(context, file);
            } else {
                android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(androidx.core.content.FileProvider.getUriForFile(context, "com.cmcc.andedu_phone.provider", file), type);
                context.startActivity(intent);
            }
        } catch (android.content.ActivityNotFoundException e) {
            ToastUtils.showToast(context, "没有对应的文件阅读器!");
        }
    }

    /**
     * The file-type icon for the name's extension.
     */
    public static void showIcon(String name, ImageView imageView) {
        String ext = name == null ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        int icon;
        if (ext.equals("doc") || ext.equals("docx")) {
            icon = R.drawable.file_ext_doc;
        } else if (ext.equals("xls") || ext.equals("xlsx")) {
            icon = R.drawable.file_ext_xls;
        } else if (ext.equals("ppt") || ext.equals("pptx")) {
            icon = R.drawable.file_ext_ppt;
        } else if (ext.equals("pdf")) {
            icon = R.drawable.file_ext_pdf;
        } else if (ext.equals("txt")) {
            icon = R.drawable.file_ext_txt;
        } else if (ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png") || ext.equals("gif")) {
            icon = R.drawable.file_ext_image;
        } else if (ext.equals("mp3") || ext.equals("amr") || ext.equals("wav")) {
            icon = R.drawable.file_ext_audio;
        } else if (ext.equals("mp4") || ext.equals("avi") || ext.equals("3gp")) {
            icon = R.drawable.file_ext_video;
        } else if (ext.equals("zip") || ext.equals("rar")) {
            icon = R.drawable.file_ext_zip;
        } else {
            icon = R.drawable.file_ext_unknown;
        }
        imageView.setImageResource(icon);
    }

    /**
     * Saves the picture shown in the ImageView into the system album.
     */
    public static void SaveImageToSysAlbum(Context context, ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            ToastUtils.showToast(context, "图片还未加载完成");
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "IMG_" + System.currentTimeMillis(), "");
        ToastUtils.showToast(context, url == null ? "保存失败" : "已保存到系统相册");
    }

    /**
     * Writes text as dir + fileName (fileName starts with '/').
     */
    public static void writeFileData(String dir, String fileName, String content) {
        new File(dir).mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(dir + fileName);
            out.write(content.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(out);
        }
    }
}
