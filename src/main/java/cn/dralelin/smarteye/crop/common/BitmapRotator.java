package cn.dralelin.smarteye.crop.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.DisplayMetrics;

import java.io.IOException;

public class BitmapRotator {

	/**
	 * Returns a copy turned clockwise by degrees, or null when there is no bitmap or no memory.
	 * The source is left as it is, since views may still show it.
	 */
	public static Bitmap rotate(Bitmap source, float degrees) {
		if (source == null) {
			return null;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		try {
			return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
		} catch (OutOfMemoryError e) {
			return null;
		}
	}

	/**
	 * Decodes the photo file, sampled down until its longer side is at most twice the screen's,
	 * and turned upright by its EXIF orientation. Null when the file cannot be decoded.
	 */
	public static Bitmap loadBitmap(Context context, String path) {
		if (path == null) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int maxSide = Math.max(1, 2 * Math.max(dm.widthPixels, dm.heightPixels));
		int sample = 1;
		while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) {
			sample *= 2;
		}
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		Bitmap bitmap;
		try {
			bitmap = BitmapFactory.decodeFile(path, options);
		} catch (OutOfMemoryError e) {
			return null;
		}
		int degrees = 0;
		try {
			switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degrees = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degrees = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degrees = 270;
					break;
			}
		} catch (IOException e) {
			// no EXIF: keep as decoded
		}
		if (bitmap != null && degrees != 0) {
			Bitmap upright = rotate(bitmap, degrees);
			if (upright != null) {
				bitmap.recycle();
				bitmap = upright;
			}
		}
		return bitmap;
	}
}
