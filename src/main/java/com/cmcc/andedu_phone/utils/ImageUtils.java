/*
 * Loads images into ImageViews through two engines and decodes QR codes from pictures. The
 * WebBitmapUtils path keeps one static loader with memory and disk caching, created by whichever
 * method runs first, plus display configs that are built once and shared. The image-pager and
 * system-message paths instead build a throwaway loader with both caches off on every call. The
 * Glide methods build a new request per call from the view's context, adding placeholder and error
 * drawables and, where asked, a circle crop, a rounded transform, a fixed size or no caching.
 * parseQRcodeBitmap stands apart: it reads a file with downsampling, or takes a given bitmap, and
 * runs ZXing's QR reader on it.
 */
package com.cmcc.andedu_phone.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cmcc.andedu_phone.BaseApplication;
import com.cmcc.andedu_phone.bitmap.BitmapDisplayConfig;
import com.cmcc.andedu_phone.bitmap.WebBitmapUtils;
import com.cmcc.andedu_phone.bitmap.callback.BitmapLoadCallBack;
import com.cmcc.andedu_phone.bitmap.callback.BitmapLoadFrom;
import com.cmcc.andedu_phone.zxing.decoding.RGBLuminanceSource;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import io.netty.util.internal.StringUtil;

import java.util.Hashtable;

public class ImageUtils {

    /**
     * Shared cached loader used by every display path except the two uncached ones; each method
     * that uses it creates it on demand with memory and disk caching on, so call order does not
     * matter.
     */
    private static WebBitmapUtils bitmapUtils;
    /**
     * Built once by showAlbumPhoto and reused by every later call, so it shows the loading image
     * both while loading and on failure.
     */
    private static BitmapDisplayConfig albumConfig;

    private static BitmapDisplayConfig albumConfig_teach;
    private static BitmapDisplayConfig imagePagerConfig;
    private static BitmapDisplayConfig albumConfig2;
    private static BitmapDisplayConfig avatarConfig;
    private static BitmapDisplayConfig optionConfig;
    /**
     * Built once by showAppPhoto; changing it affects every app icon shown afterwards.
     */
    private static BitmapDisplayConfig appConfig;

    //加载失败时显示默认图
    public static void displayWebImage(String url, ImageView imageView, int defaultRes){
        // On failure the view gets defaultRes with CENTER_INSIDE, while a loaded bitmap is
        // stretched with FIT_XY.
        showAlbumPhotoWithDefault(imageView,  url, defaultRes);
    }
    //加载中显示传入的默认图片
    public static void displayChatInImage(String url, ImageView imageView, Bitmap defaultRes, BitmapLoadCallBack<ImageView> callBack){
        showChatInImageWithDefault(imageView,  url, defaultRes, callBack);
    }
    public static void displayWebImage(String url, ImageView imageView, BitmapLoadCallBack<ImageView> callBack){
        // The caller's callback fully replaces the default success and failure handling; only the
        // loading drawable is set here.
        showAlbumPhotoWithDefault(imageView,  url, callBack);
    }
    public static void displayWebImage(String url, ImageView imageView){
        // Goes through the shared albumConfig, so a failed load leaves the loading image in place.
        showAlbumPhoto(imageView,  url, null);
    }
    //单图片查看（不使用缓存）
    public static <T extends ImageView> void displayImagePager(String url, T imageView, BitmapLoadCallBack<T> callBack){
        // Every call gets a fresh loader with no caching, so the image is fetched again each time.
        showImagerPager(imageView,  url, callBack);
    }
    /*
    * 系统消息图片展示（不设置加载中和加载失败的默认头像，不使用缓存）
    */
    public static <T extends ImageView> void displaySysMessagePic(String url, T imageView, BitmapLoadCallBack<T> callBack){
        showSysMessagePic(imageView,  url, callBack);
    }
    public static void displayAppIcon(String url, ImageView imageView){
        // Uses appConfig: edu_app_default_image_bg while loading and edu_app_logo_default on
        // failure.
        showAppPhoto(imageView, url, null);
    }
    /**
     * 显示图片，加载失败时显示默认图
     * @param imgView
     * @param avatarUrl @Nullable
     */
    private static void showAlbumPhotoWithDefault(ImageView imgView, String avatarUrl, final int defaultRes) {
        // The application context is long-lived, so the static loader it creates holds no
        // Activity.
        Context context = BaseApplication.getInstance().getApplication();
        if (null == bitmapUtils) {
            bitmapUtils = new WebBitmapUtils(context);
            bitmapUtils.configMemoryCacheEnabled(true);
            bitmapUtils.configDiskCacheEnabled(true);
        }

        // A new config per call, with no load-failed drawable; failure is handled in the callback
        // below, which needs this call's defaultRes.
        BitmapDisplayConfig config = new BitmapDisplayConfig();
        Resources res = context.getResources();
        config.setLoadingDrawable(res.getDrawable(com.cmcc.andedu_phone.R.mipmap.loading_image));
        // RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha, which halves bitmap
        // memory for opaque photos.
        config.setBitmapConfig(Bitmap.Config.RGB_565);
        bitmapUtils.display(imgView,avatarUrl,config, new BitmapLoadCallBack<View>() {
            @Override
            public void onLoadCompleted(View container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
                // The cast holds because this callback is only attached to imgView, an ImageView.
                ImageView img = (ImageView) container;
                img.setImageBitmap(bitmap);
                img.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            @Override
            public void onLoadFailed(View container, String uri, Drawable drawable) {
                ImageView img = (ImageView) container;
                img.setImageResource(defaultRes);
                img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        });
    }

    private static void showChatInImageWithDefault(ImageView imgView, String avatarUrl,
                                                   Bitmap defaultRes, BitmapLoadCallBack<ImageView> callBack) {
        Context context = BaseApplication.getInstance().getApplication();
        if (null == bitmapUtils) {
            bitmapUtils = new WebBitmapUtils(context);
            bitmapUtils.configMemoryCacheEnabled(true);
            bitmapUtils.configDiskCacheEnabled(true);
        }

        BitmapDisplayConfig config = new BitmapDisplayConfig();
        context.getResources();
        // The caller's bitmap is shown while loading; no failure drawable is set, so the passed
        // callback decides what a failure shows.
        config.setLoadingDrawable(new BitmapDrawable(defaultRes));
        config.setBitmapConfig(Bitmap.Config.RGB_565);
        bitmapUtils.display(imgView,avatarUrl,config, callBack);
    }

    private static void showAlbumPhotoWithDefault(ImageView imgView, String avatarUrl, BitmapLoadCallBack<ImageView> callBack) {
        Context context = BaseApplication.getInstance().getApplication();
        if (null == bitmapUtils) {
            bitmapUtils = new WebBitmapUtils(context);
            bitmapUtils.configMemoryCacheEnabled(true);
            bitmapUtils.configDiskCacheEnabled(true);
        }

        BitmapDisplayConfig config = new BitmapDisplayConfig();
        Resources res = context.getResources();
        // Same loading image as the int overload, but the caller's callback decides both success
        // and failure.
        config.setLoadingDrawable(res.getDrawable(com.cmcc.andedu_phone.R.mipmap.loading_image));
        config.setBitmapConfig(Bitmap.Config.RGB_565);
        bitmapUtils.display(imgView,avatarUrl,config, callBack);
    }

    /**
     * 显示图片（使用共享的相册配置）
     *
     * @param imgView
     * @param avatarUrl
     */
    public static void showAlbumPhoto(ImageView imgView, String avatarUrl, BitmapLoadCallBack<ImageView> callBack) {
        Context context = BaseApplication.getInstance().getApplication();
        if (null == bitmapUtils) {
            bitmapUtils = new WebBitmapUtils(context);
            bitmapUtils.configMemoryCacheEnabled(true);
            bitmapUtils.configDiskCacheEnabled(true);
        }

        // Created lazily on the first call, then shared by all later calls.
        if (null == albumConfig) {
            albumConfig = new BitmapDisplayConfig();
            Resources res = context.getResources();
            albumConfig.setLoadingDrawable(res.getDrawable(com.cmcc.andedu_phone.R.mipmap.loading_image));
            albumConfig.setLoadFailedDrawable(res.getDrawable(com.cmcc.andedu_phone.R.mipmap.loading_image));
            albumConfig.setBitmapConfig(Bitmap.Config.RGB_565);
        }

        bitmapUtils.display(imgView, avatarUrl, albumConfig, callBack);

    }
    private static <T extends ImageView> void showImagerPager(T view, String avatarUrl, BitmapLoadCallBack<T> callBack) {
            Context context = BaseApplication.getInstance().getApplication();
            // This local loader is separate from the shared one, so nothing this call loads lands
            // in the shared caches.
            WebBitmapUtils bitmapUtils1 = new WebBitmapUtils(context);
            bitmapUtils1.configMemoryCacheEnabled(false);
            bitmapUtils1.configDiskCacheEnabled(false);

            BitmapDisplayConfig config = new BitmapDisplayConfig();
            Resources res = context.getResources();
            config.setLoadingDrawable(res.getDrawable(com.cmcc.andedu_phone.R.mipmap.loading_image));
            config.setBitmapConfig(Bitmap.Config.RGB_565);
            // displayNoCache together with both caches off means every call fetches from the
            // source.
            bitmapUtils1.displayNoCache(view, avatarUrl, config, callBack);

    }
    private static <T extends ImageView> void showSysMessagePic(T view, String avatarUrl, BitmapLoadCallBack<T> callBack) {
        Context context = BaseApplication.getInstance().getApplication();
        WebBitmapUtils bitmapUtils1 = new WebBitmapUtils(context);
        bitmapUtils1.configMemoryCacheEnabled(false);
        bitmapUtils1.configDiskCacheEnabled(false);

        BitmapDisplayConfig config = new BitmapDisplayConfig();
        context.getResources();
        // No loading or failure drawable is set, so the view keeps its current content until the
        // callback acts.
        config.setBitmapConfig(Bitmap.Config.RGB_565);
        bitmapUtils1.displayNoCache(view, avatarUrl, config, callBack);

    }

    private static void showAppPhoto(ImageView imgView, String avatarUrl, BitmapLoadCallBack<ImageView> callBack) {
        Context context = BaseApplication.getInstance().getApplication();
        if (null == bitmapUtils) {
            bitmapUtils = new WebBitmapUtils(context);
            bitmapUtils.configMemoryCacheEnabled(true);
            bitmapUtils.configDiskCacheEnabled(true);
        }
        if (null == appConfig) {
            appConfig = new BitmapDisplayConfig();
            Resources res = context.getResources();
            appConfig.setLoadingDrawable(res.getDrawable(com.cmcc.andedu_phone.R.drawable.edu_app_default_image_bg));
            appConfig.setLoadFailedDrawable(res.getDrawable(com.cmcc.andedu_phone.R.mipmap.edu_app_logo_default));
            appConfig.setBitmapConfig(Bitmap.Config.RGB_565);
        }
        bitmapUtils.display(imgView, avatarUrl, appConfig, callBack);
    }

    public static void deleteSingleCache(String url) {
        Application context = BaseApplication.getInstance().getApplication();
        // Creates the shared loader if needed, so clearing works even before anything has been
        // displayed.
        if (null == bitmapUtils) {
            bitmapUtils = new WebBitmapUtils(context);
            bitmapUtils.configMemoryCacheEnabled(true);
            bitmapUtils.configDiskCacheEnabled(true);
        }
        // Removes only this url's entry from the shared loader's caches; the next display of it
        // loads afresh.
        bitmapUtils.clearCache(url);
    }

    /**
     * With a non-empty path the file is decoded and the decodeBitmap argument is ignored; with a
     * null or empty path the given bitmap is used at full size and no charset hint is set. Returns
     * null when the file cannot be decoded or no QR code is found.
     */
    public static Result parseQRcodeBitmap(String bitmapPath, Bitmap decodeBitmap) {
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        if (!TextUtils.isEmpty(bitmapPath)) {
            // 解析转换类型UTF-8
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            // 获取到待解析的图片
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 如果我们把inJustDecodeBounds设为true，那么BitmapFactory.decodeFile(String path, Options opt)
            // 并不会真的返回一个Bitmap给你，它仅仅会把它的宽，高取回来给你
            options.inJustDecodeBounds = true;
            // 此时返回的bitmap为null
            BitmapFactory.decodeFile(bitmapPath, options);
            // Scales by height so the decoded image stays near 400 pixels tall. For example,
            // outHeight 1200 gives 3, which BitmapFactory rounds down to a power of two, 2;
            // outHeight 300 gives 0, which the next check raises to 1.
            options.inSampleSize = options.outHeight / 400;
            if (options.inSampleSize <= 0) {
                options.inSampleSize = 1; // 防止其值小于或等于0
            }
            options.inJustDecodeBounds = false;
            // 将图片按照指定的大小及宽高进行缩放
            decodeBitmap = BitmapFactory.decodeFile(bitmapPath, options);
            // An unreadable or non-image file gives a null bitmap; returning here keeps ZXing from
            // being handed nothing.
            if (decodeBitmap == null) {
                return null;
            }
        }
        RGBLuminanceSource source = new RGBLuminanceSource(decodeBitmap);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(
                source));// 二维码分析
        QRCodeReader reader = new QRCodeReader();
        Result result = null;
        try {
            // QRCodeReader throws when no code is found or it cannot be read; the exception is
            // only logged, so result stays null.
            result = reader.decode(binaryBitmap, hints);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 加载圆形图片带错误占位图
     * @param imageView
     * @param resourceId
     * @param circleCrop
     */
    public static void loadCircleImg (ImageView imageView, int resourceId, int circleCrop, int error) {
        RequestBuilder<Drawable> builder =  Glide.with(imageView.getContext()).load(resourceId);
        RequestOptions options = new RequestOptions()
                .placeholder(circleCrop)
                .error(error);
        // The circle crop is applied first, then the placeholder and error options are merged in;
        // options carries no transformation, so the crop is kept.
        builder.apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(options)
                .into(imageView);
    }
    /**
     * 加载圆形图片带错误占位图
     * @param imageView
     * @param resourceId
     * @param circleCrop
     */
    public static void loadCircleImg (ImageView imageView, String resourceId, int circleCrop, int error) {
        RequestBuilder<Drawable> builder =  Glide.with(imageView.getContext()).load(resourceId);
        RequestOptions options = new RequestOptions()
                .placeholder(circleCrop)
                .error(error);
        builder.apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .apply(options)
                .into(imageView);
    }
    /**
     * 加载圆角图片带错误占位图
     * @param imageView
     * @param resourceId
     * @param circleCrop
     */
    public static void loadRoundImg (ImageView imageView, int resourceId, int circleCrop, int error, float round) {
        Glide.with(imageView.getContext()).load(resourceId)
                .apply(new RequestOptions()
                    .placeholder(circleCrop)
                    .error(error)
                    .transform(new GlideRoundTransform(round)))
                .into(imageView);
    }

    /**
     * 加载圆角图片带错误占位图
     * @param imageView
     * @param resourceId
     * @param circleCrop
     */
    public static void loadRoundImg (ImageView imageView, String resourceId, int circleCrop, int error, float round) {
        Glide.with(imageView.getContext()).load(resourceId)
                .apply(new RequestOptions()
                        .placeholder(circleCrop)
                        .error(error)
                        .transform(new GlideRoundTransform(round)))
                .into(imageView);
    }

    /**
     * 加载圆角图片带错误占位图
     * @param imageView
     * @param resourceId
     * @param circleCrop
     */
    public static void loadRoundImg (ImageView imageView, String resourceId, int circleCrop, int error, float round, int width, int height) {
        Glide.with(imageView.getContext()).load(resourceId)
                .apply(new RequestOptions()
                        .placeholder(circleCrop)
                        .error(error)
                        .transform(new GlideRoundTransform(round))
                        .override(width, height))
                .into(imageView);
    }


    /**
     * Scales with fitCenter and uses Glide's default memory and disk caching.
     */
    public static void loadImage (ImageView imageView, String url, int icLoading, int icLoadingError) {
        RequestOptions options = RequestOptions.fitCenterTransform()
                .placeholder(icLoading)
                .error(icLoadingError);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static void loadImageNoCache (ImageView imageView, String url, int icLoading, int icLoadingError) {
        RequestOptions options = RequestOptions.fitCenterTransform()
                .placeholder(icLoading)
                .error(icLoadingError);
        // Turns off both Glide caches on these options before the request is made, so each call
        // reloads from url.
        options.skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /**
     * Rejects null, the empty string, and the literal text "null" in any letter case, for example
     * "NULL".
     */
    private static boolean isValidUrl(String currentUrl) {
        if (StringUtil.isNullOrEmpty(currentUrl) || currentUrl.equalsIgnoreCase("null")) {
            return false;
        }
        return true;
    }


    public static void displayBannerImage (String url, ImageView imageView) {
        // On a rejected url the view is left untouched and keeps whatever image it already had.
        if (!isValidUrl(url)) {
            return;
        }
        RequestOptions options = RequestOptions.fitCenterTransform();
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static void displayBannerImageError (String url, ImageView imageView) {
        if (!isValidUrl(url)) {
            return;
        }

        Glide.with(imageView.getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

            }
        });

        RequestOptions options = RequestOptions.fitCenterTransform();
        // The image shown in the view comes from this request, with fitCenter as in
        // displayBannerImage.
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

}
