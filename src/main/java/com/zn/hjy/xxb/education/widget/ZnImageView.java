package com.zn.hjy.xxb.education.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The question photo above the answers.
 */
public class ZnImageView extends ImageView {

    public ZnImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A grey block in place of a photo that failed to load.
     */
    public void showPlaceholder() {
        setImageDrawable(new ColorDrawable(Color.LTGRAY));
    }

    /**
     * The photo's height when scaled to the view's width, or the view's height without a photo
     * size.
     */
    public int getShowHeight() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || getWidth() == 0) {
            return getHeight();
        }
        return getWidth() * d.getIntrinsicHeight() / d.getIntrinsicWidth();
    }
}
