/*
 * Image span that keeps the drawable it was given and returns that same instance, allowing
 * identity lookups.
 */
package com.cmcc.andedu_phone.widget;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class GifImageSpan extends ImageSpan {
	private Drawable mDrawable;

	public GifImageSpan(Drawable b) {
		super(b);
		mDrawable = b;
	}
	
	public GifImageSpan(Drawable b, int verticalAlignment) {
		super(b, verticalAlignment);
		mDrawable = b;
	}

	@Override
	public Drawable getDrawable() {
		return mDrawable;
	}
}
