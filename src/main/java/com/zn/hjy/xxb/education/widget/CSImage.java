/*
 * Image view that zooms by moving its own frame: zoom mode 3 pushes each edge outward and mode 4
 * pulls each edge inward, by scale times the current width or height, and stores the new bounds in
 * imageRect. A static flag marks that growth hit its size cap, and CSTouchImage reads it to pick
 * grow or shrink on double tap; the size passed to setOriginalSize2 bounds shrinking.
 */
package com.zn.hjy.xxb.education.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.zn.hjy.xxb.education.util.Logger;

public class CSImage extends ImageView {
	int left, top, right, bottom;
	/**
	 * Static, so shared by all instances; set when mode 3 meets its cap, cleared when mode 4 stops
	 * shrinking.
	 */
	public static Boolean zoomLimitReached = false;

	private int originalWidth = 0;
	private int originalHeight = 0;
	Rect imageRect = new Rect();

	public CSImage(Context context, int width, int height) {
		super(context);
	}

	public CSImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public CSImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public CSImage(Context context) {
		super(context);
	}
	public void setOriginalSize2(int width, int height) {
		originalWidth = width;
		originalHeight = height;
	}
	
	public void zoom(float scale, int imageMode) {
		if (imageMode == 3) {
			if (getWidth() < 6000 && getHeight() < 5000) {
				// Each side moves by scale times the size, so width grows by twice that: scale 0.4
				// on width 500 moves each side 200, giving 900.
				left = getLeft() - (int) (getWidth() * scale);
				top = getTop() - (int) (getHeight() * scale);
				right = getRight() + (int) (getWidth() * scale);
				bottom = getBottom() + (int) (getHeight() * scale);

				String str = "left:" + this.getLeft() + " top:" + this.getTop() + " right:" + this.getRight() + " bottom:" + this.getBottom();
				Logger.debug("before setFrame", str);
				
				this.setFrame(left, top, right, bottom);
				imageRect.set(left, top, right, bottom);

				str = "left:" + this.getLeft() + " top:" + this.getTop() + " right:" + this.getRight() + " bottom:" + this.getBottom();
				Logger.debug("after setFrame", str);
			} else {
				zoomLimitReached = true;
			}
		} else if (imageMode == 4){
			if (originalWidth == 0 || originalHeight == 0) {
				Logger.error("image", "originalPic width or height is zero, call method setOriginalSize() first");
				originalWidth = originalWidth == 0 ? 100 : originalWidth;
				originalHeight = originalHeight == 0 ? 100 : originalHeight;
			}
			// Shrinks only while both sides exceed two-thirds of the original; integer math makes
			// 100 give 66.
			if (getWidth() > originalWidth * 2 / 3 &&  getHeight() > originalHeight * 2 / 3) {
				
				
				left = getLeft() + (int) (getWidth() * scale);
				top = getTop() + (int) (getHeight() * scale);
				right = getRight() - (int) (getWidth() * scale);
				bottom = getBottom() - (int) (getHeight() * scale);
				
				this.setFrame(left, top, right, bottom);
				imageRect.set(left, top, right, bottom);
			} else {
				zoomLimitReached = false;
			}
		}
	}
	public Rect getImageRect() {
		return imageRect;
	}
	public void setImageRect(Rect imageRect) {
		this.imageRect = imageRect;
	}
}
