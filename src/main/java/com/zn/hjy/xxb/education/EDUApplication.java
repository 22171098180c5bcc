/*
 * Holds process-wide static setup. init stores the context, creates the image directory,
 * configures Universal Image Loader with the shared display options, settles the device UUID,
 * clears old images and resets the grade settings. The UUID lives in two stores, EyeFiles and
 * AccountChecker, and getUUID copies it between them so they agree. Every static member reads
 * application, so init must run before any of them; the options fields stay null until
 * initBitmapConfig has run.
 */
package com.zn.hjy.xxb.education;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.dralelin.smarteye.file.EyeFiles;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.zn.hjy.xxb.education.account.AccountChecker;
import com.zn.hjy.xxb.education.api.LoginNavigator;
import com.zn.hjy.xxb.education.util.DeviceIdUtil;
import com.zn.hjy.xxb.education.util.ImageCleaner;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

import java.io.File;

import org.akita.util.Log;

public class EDUApplication {

    /**
     * Null until init; getInstance returns it, and AllHistoryFragment.notifyCallback reads counts
     * through it.
     */
    public static Context application = null;
    /**
     * Shared display presets used by image views across the app, all assigned in initBitmapConfig.
     */
    public static DisplayImageOptions optionsnew, options2, options3, options_roundimage, options_Question,
            options_Video, options_Teacher, options_Teacher_Girl, options_Student_Boy, options_Student_Girl, options_Student_No_Friend_Boy,
            options_Student_No_Friend_Girl, options_GGHead, options_roundImageNew;
    public final String TAG = "Eduapp";

    /**
     * The context is stored first because every later step reads application. The image loader is
     * configured before UUID work, and the grade, school and classroom settings are wiped on every
     * start.
     */
    public static void init(Context ctx) {
        Log.SHOW_LOG = true;
        application = ctx;
        initFiles();
        initBitmapConfig(application);
        initDeviceUUID();
        ImageCleaner.clearOldImages();
        clearGradeSetting(application);
    }

    public static void refreshSolvedList() {
        LoginNavigator.refreshSolved(application);
    }

    public static Context getInstance() {
        return application;
    }

    /**
     * Generates a fresh id and writes it to both stores, so the two stores agree afterwards.
     */
    public static String generateUUIDInFile() {
        String uuid = DeviceIdUtil.generate(application);
        AccountChecker.saveUUID(application, uuid);
        EyeFiles.saveUUID(application, uuid);
        return uuid;
    }

    /**
     * The file store wins whenever it has a value, and that value is copied into AccountChecker.
     * If the file store is empty, the AccountChecker value is returned and copied into the file
     * store. For example, an empty file store with "X" in AccountChecker returns "X" and writes
     * "X" to the file store.
     */
    public static String getUUID() {
        String uuid = EyeFiles.readUUID(application);
        if (TextUtils.isEmpty(uuid)) {
            uuid = AccountChecker.getUUID(application);
            EyeFiles.saveUUID(application, uuid);
        } else {
            AccountChecker.saveUUID(application, uuid);
        }
        return uuid;
    }

    private static void initFiles() {
        EyeFiles.createDir("ques_imgs");
    }

    public static void initDeviceUUID() {
        // getUUID runs first and may already have written a value into the file store, and
        // needOverridUUID reads that store afterwards. Because of short-circuiting, an invalid id
        // regenerates without calling needOverridUUID, so the first-run flag is left unchanged on
        // that path.
        if (!DeviceIdUtil.isValid(getUUID()) || needOverridUUID()) {
            generateUUIDInFile();
        }
    }

    /** 1文件缓存中取不到uuid
     *  2并且标记位为真（标记位随后总会被清除）
     * @return true需要更新uuid*/
    private static boolean needOverridUUID() {
        boolean origin = TextUtils.isEmpty(EyeFiles.readUUID(application));
        if (origin && AccountChecker.isFirstRun(application)) {
            AccountChecker.setFirstRun(application, false);
            return true;
        } else {
            AccountChecker.setFirstRun(application, false);
            return false;
        }
    }

    // 清除年级设置项
    private static void clearGradeSetting(Context ctx) {
        // Empty strings are written rather than removing the keys.
        AccountChecker.setGrade(ctx, "");
        AccountChecker.setSchool(ctx, "");
        AccountChecker.setClassroom(ctx, "");
    }

    public static void initBitmapConfig(Context context) {
        File cacheDir = StorageUtils.getCacheDirectory(context);

        // Memory cache is an LRU of 2 * 1024 * 1024 = 2,097,152 bytes. Disk cache is an
        // UnlimitedDiskCache in the app cache directory, with a 50 MB size and a 100-file count
        // also passed to the builder.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                context)
                .diskCacheFileCount(100)
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .diskCacheSize(50 * 1024 * 1024).diskCacheFileCount(100)
                .build();
        // Must run before any ImageLoader display call that uses the options below.
        ImageLoader.getInstance().init(config);

        // Caching only, with no placeholder images.
        optionsnew = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true).build();
        // Gray placeholder for loading, empty URI and failure, with the result cropped to a
        // circle.
        options_GGHead = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_gray)
                .showImageForEmptyUri(R.drawable.ic_gray)
                .showImageOnFail(R.drawable.ic_gray)
                .displayer(new CircleBitmapDisplayer())
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, which halves bitmap memory
        // but drops transparency.
        options2 = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.default_img_circle)
                .showImageForEmptyUri(R.drawable.default_img_circle)
                .showImageOnFail(R.drawable.default_img_circle)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // Corners rounded with radius 10; one placeholder covers loading, empty URI and failure.
        options_roundimage = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_img_)
                .showImageForEmptyUri(R.drawable.default_img_)
                .showImageOnFail(R.drawable.default_img_)
                .cacheInMemory(true).cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(10))
                .build();

        // Same rounding as options_roundimage, but the placeholder is set only for loading, so an
        // empty URI or a failed load shows no default image.
        options_roundImageNew = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_img_)
                .cacheInMemory(true).cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(10))
                .build();

        // This and the question and video presets share one pattern: the same placeholder for all
        // three states, both caches on, and no displayer.
        options3 = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_img_banner)
                .showImageForEmptyUri(R.drawable.default_img_banner)
                .showImageOnFail(R.drawable.default_img_banner)
                .cacheInMemory(true).cacheOnDisk(true).build();
        options_Question = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.bg_blank_gray)
                .showImageForEmptyUri(R.drawable.bg_blank_gray)
                .showImageOnFail(R.drawable.bg_blank_gray).cacheInMemory(true)
                .cacheOnDisk(true).build();
        options_Video = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_img_video)
                .showImageForEmptyUri(R.drawable.default_img_video)
                .showImageOnFail(R.drawable.default_img_video)
                .cacheInMemory(true).cacheOnDisk(true)
                .build();
        // This and each avatar preset below crop to a circle and show their own default image
        // while loading, for an empty URI and on failure.
        options_Teacher = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.teacher_default)
                .showImageForEmptyUri(R.drawable.teacher_default)
                .showImageOnFail(R.drawable.teacher_default)
                .cacheInMemory(true)
                .displayer(new CircleBitmapDisplayer())
                .cacheOnDisk(true)
                .build();
        options_Teacher_Girl = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.teacher_default_girl)
                .showImageForEmptyUri(R.drawable.teacher_default_girl)
                .showImageOnFail(R.drawable.teacher_default_girl)
                .cacheInMemory(true)
                .displayer(new CircleBitmapDisplayer())
                .cacheOnDisk(true)
                .build();
        options_Student_Boy = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_friend_default)
                .showImageForEmptyUri(R.drawable.ic_friend_default)
                .showImageOnFail(R.drawable.ic_friend_default)
                .cacheInMemory(true)
                .displayer(new CircleBitmapDisplayer())
                .cacheOnDisk(true)
                .build();
        options_Student_Girl = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_student_girl)
                .showImageForEmptyUri(R.drawable.ic_student_girl)
                .showImageOnFail(R.drawable.ic_student_girl)
                .cacheInMemory(true)
                .displayer(new CircleBitmapDisplayer())
                .cacheOnDisk(true)
                .build();

        options_Student_No_Friend_Boy = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_no_friend_student_boy)
                .showImageForEmptyUri(R.drawable.ic_no_friend_student_boy)
                .showImageOnFail(R.drawable.ic_no_friend_student_boy)
                .cacheInMemory(true)
                .displayer(new CircleBitmapDisplayer())
                .cacheOnDisk(true)
                .build();
        options_Student_No_Friend_Girl = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_no_friend_student_girl)
                .showImageForEmptyUri(R.drawable.ic_no_friend_student_girl)
                .showImageOnFail(R.drawable.ic_no_friend_student_girl)
                .displayer(new CircleBitmapDisplayer())
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }
}
