package cn.dralelin.smarteye.crop.update;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.dralelin.smarteye.crop.common.BitmapImage;
import cn.dralelin.smarteye.crop.common.BitmapRotator;
import cn.dralelin.smarteye.crop.old.CropHighlight;
import cn.dralelin.smarteye.crop.old.CropImageView;

/**
 * Crop view of CropImgFragment: one highlight, first covering the image less a 5% margin. It
 * ignores touches from getCroppedBitmap until onSaveCompleted.
 */
public class CropImgView extends CropImageView {
	private Bitmap bitmap;
	private CropHighlight highlight;
	private boolean saving;

	public CropImgView(Context context) {
		super(context);
	}

	public CropImgView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		if (bitmap == null) {
			return;
		}
		setImageBitmap(new BitmapImage(bitmap), true);
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		highlight = new CropHighlight(this);
		highlight.setMode(1);
		highlight.setup(getImageMatrix(), new Rect(0, 0, w, h), new RectF(w * 0.05F, h * 0.05F, w * 0.95F, h * 0.95F),
				0xFF2DB7F5, false);
		addHighlight(highlight);
		selectHighlight(highlight);
	}

	/**
	 * Turns the image 90° clockwise and starts a new highlight.
	 */
	public void rotate() {
		Bitmap rotated = BitmapRotator.rotate(bitmap, 90F);
		if (rotated != null) {
			setBitmap(rotated);
		}
	}

	/**
	 * The highlighted part of the image, or null when there is none.
	 */
	public Bitmap getCroppedBitmap() {
		if (bitmap == null || highlight == null) {
			return null;
		}
		Rect r = highlight.getCropRect();
		if (r.isEmpty()) {
			return null;
		}
		saving = true;
		return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
	}

	public void onSaveCompleted() {
		saving = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return !saving && super.onTouchEvent(event);
	}
}
