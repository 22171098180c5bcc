/*
 * Shows network images in ImageViews through the shared Universal Image Loader singleton, with one
 * preset DisplayImageOptions for each kind of image. Every display method first drops null, empty
 * or "null" URLs through isValidUrl, then asks the loader to fetch the image, cache it in memory
 * and on disk, and show it. Some methods first initialise the loader with a default configuration
 * from the view's context; the rest depend on that having happened already, because the loader
 * must be initialised before its first displayImage call. floatToString is a separate number
 * formatter.
 */
package com.cmcc.andedu_phone.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.cmcc.andedu_phone.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import io.netty.util.internal.StringUtil;

import java.text.DecimalFormat;

public class ImageUtil {

	/**
	 * One loader for the whole process: the first init call sets its configuration, and later init
	 * calls leave it unchanged.
	 */
	public static ImageLoader sImageLoader = ImageLoader.getInstance();

	// 默认图片显示
	public static final DisplayImageOptions DISYPLAY_OPTION_WEB_IMAGE = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.mipmap.loading_image)
			.showImageForEmptyUri(R.mipmap.loading_image)
			.showImageOnFail(R.mipmap.loading_image)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	// banner图片显示
	public static final DisplayImageOptions DISYPLAY_OPTION_BANNER_IMAGE = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.mipmap.csd_default)
			.showImageForEmptyUri(R.mipmap.csd_default)
			.showImageOnFail(R.mipmap.csd_default)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565).build();

	//相册列表
	public static final DisplayImageOptions DISYPLAY_OPTION_ALBUM_LIST_IMAGE = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.displayer(new RoundedBitmapDisplayer(10))
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	/**
	 * No placeholder images are set here, so the view gets nothing from these options while
	 * loading, for an empty URI or on failure. As in the other presets, RGB_565 uses 2 bytes per
	 * pixel and has no alpha channel.
	 */
	public static final DisplayImageOptions DISYPLAY_OPTION_ALBUM_IMAGE = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	// 默认图片显示
	public static final DisplayImageOptions DISYPLAY_OPTION_APP_IMAGE2 = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.mipmap.loading_image)
			.showImageForEmptyUri(R.mipmap.loading_image)
			.showImageOnFail(R.mipmap.loading_image)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	// 默认图片显示
	public static final DisplayImageOptions DISYPLAY_OPTION_APP_IMAGE = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.mipmap.loading_image)
			.showImageForEmptyUri(R.drawable.default_image_bg)
			.showImageOnFail(R.mipmap.application_default)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	// 默认图片显示
	public static final DisplayImageOptions DISYPLAY_OPTION_AVATAR_IMAGE_2 = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.mine_face_defult_gray)
			.showImageForEmptyUri(R.drawable.mine_face_defult_gray)
			.showImageOnFail(R.drawable.mine_face_defult_gray)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	// 默认图片显示
	public static final DisplayImageOptions DISYPLAY_OPTION_AVATAR_IMAGE = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.mine_face_defult_gray)
			.showImageForEmptyUri(R.drawable.mine_face_defult_gray)
			.showImageOnFail(R.drawable.mine_face_defult_gray)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	// 默认图片显示
	public static final DisplayImageOptions DISYPLAY_OPTION_AVATAR_IMAGE_GROUP = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.mipmap.message_group)
			.showImageForEmptyUri(R.mipmap.message_group)
			.showImageOnFail(R.mipmap.message_group)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	// 默认图片显示
	public static final DisplayImageOptions
			DISYPLAY_OPTION_AVATAR_IMAGE_CLASS = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.mipmap.home_sms_classgroup_icon)
			.showImageForEmptyUri(R.mipmap.home_sms_classgroup_icon)
			.showImageOnFail(R.mipmap.home_sms_classgroup_icon)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	//系统消息默认图片显示
	public static final DisplayImageOptions
			DISYPLAY_OPTION_AVATAR_IMAGE_SYSTEM = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.mipmap.message_system)
					.showImageForEmptyUri(R.mipmap.message_system)
					.showImageOnFail(R.mipmap.message_system)
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();

	// banner图片显示，无占位图
	public static final DisplayImageOptions
			DISYPLAY_OPTION_BANNER_IMAGE_SYSTEM = new DisplayImageOptions.Builder()
			.showImageOnLoading(null)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();

	public static void displayWebImage(String url, ImageView imageView) {
		if (isValidUrl(url)) {
			// Only the first init in the process takes effect; later calls keep the existing
			// configuration.
			ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(imageView
					.getContext());
			sImageLoader.init(configuration);
			// An invalid URL never reaches the loader, so no placeholder is shown for it and the
			// view keeps its previous content.
			sImageLoader.displayImage(url, imageView, DISYPLAY_OPTION_WEB_IMAGE);
		}
	}

	public static void displayMainBannerImage(String url, ImageView imageView) {
		if (isValidUrl(url)) {
			ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(imageView
					.getContext());
			sImageLoader.init(configuration);
			sImageLoader.displayImage(url, imageView, DISYPLAY_OPTION_BANNER_IMAGE);
		}
	}

	public static void displayAlbumImage(String url, ImageView imageView, ImageLoadingListener imageLoadingListener) {
		if (isValidUrl(url)) {
			ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(imageView
					.getContext());
			sImageLoader.init(configuration);
			// The listener gets this request's loading callbacks.
			sImageLoader.displayImage(url, imageView, DISYPLAY_OPTION_ALBUM_IMAGE,imageLoadingListener);
		}
	}

	public static String floatToString(float f){
		DecimalFormat decimalFormat = new DecimalFormat("0.00");
		// "0.00" always gives two decimals and at least one integer digit: 3.14159f gives "3.14"
		// and 0.5f gives "0.50". Separators follow the default locale, so some locales print
		// "3,14".
		String p = decimalFormat.format(f);
		return p;
	}
	//相册列表
	public static void displayAlbumListImage(String url, ImageView imageView, ImageLoadingListener imageLoadingListener) {
		if (isValidUrl(url)) {
			// This method does not call init, so the loader must already be initialised by another
			// display method or the library throws IllegalStateException. The 10 px corner
			// rounding comes from the options' RoundedBitmapDisplayer.
			sImageLoader.displayImage(url, imageView, DISYPLAY_OPTION_ALBUM_LIST_IMAGE,imageLoadingListener);
		}
	}

	public static void displayApplogoImage(String url, ImageView imageView) {
		if (isValidUrl(url)) {
			ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(imageView
					.getContext());
			sImageLoader.init(configuration);
			// App logos use the web-image options, so loading_image appears while loading, for an
			// empty URI and on failure.
			sImageLoader.displayImage(url, imageView, DISYPLAY_OPTION_WEB_IMAGE);
		}
	}

	public static void displayAvtarlogoImage(String url, ImageView imageView) {
		if (isValidUrl(url)) {
			ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(imageView
					.getContext());
			sImageLoader.init(configuration);
			sImageLoader.displayImage(url, imageView, DISYPLAY_OPTION_AVATAR_IMAGE);
		}
	}

	public static void displayGroupAvtarlogoImage(String url, ImageView imageView) {
		if (isValidUrl(url)) {
			// No init here; the message_group image stands in while loading, for an empty URI and
			// on failure.
			sImageLoader.displayImage(url, imageView, DISYPLAY_OPTION_AVATAR_IMAGE_GROUP);
		}
	}

	public static void displayAvtarlogoImage_2(String url, ImageView imageView) {
		if (isValidUrl(url)) {
			ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(imageView
					.getContext());
			sImageLoader.init(configuration);
			// AVATAR_IMAGE_2 has the same settings as AVATAR_IMAGE.
			sImageLoader.displayImage(url, imageView, DISYPLAY_OPTION_AVATAR_IMAGE_2);
		}
	}

	public static void displayAvtarlogoImage2(String url, ImageView imageView) {
		if (isValidUrl(url)) {
			// No init here; uses the APP_IMAGE2 options.
			sImageLoader.displayImage(url, imageView, DISYPLAY_OPTION_APP_IMAGE2);
		}
	}

	private static boolean isValidUrl(String url) {
		// Rejects null, "" and the word "null" in any letter case, such as "NULL"; any other
		// string, even a malformed URL, is passed on to the loader.
		return !StringUtil.isNullOrEmpty(url) && !url.equalsIgnoreCase("null");
	}

	public static void displayBannerImage(String url, ImageView imageView) {
		if (isValidUrl(url)) {
			// No init here, and no loading placeholder, so the view shows nothing new until the
			// image arrives.
			sImageLoader.displayImage(url, imageView, DISYPLAY_OPTION_BANNER_IMAGE_SYSTEM);
		}
	}
}
