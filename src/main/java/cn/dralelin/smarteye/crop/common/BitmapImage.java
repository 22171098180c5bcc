package cn.dralelin.smarteye.crop.common;

import android.graphics.Bitmap;

/**
 * The image shown by a crop view.
 */
public class BitmapImage {
	private final Bitmap bitmap;

	public BitmapImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}
}
