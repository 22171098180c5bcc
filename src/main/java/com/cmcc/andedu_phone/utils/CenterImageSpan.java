/*
 * Image span built from a bitmap that either rests on the baseline or is centred on the text line,
 * chosen by the alignment given to the constructor.
 */
package com.cmcc.andedu_phone.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Context context, final Bitmap b, int verticalAlignment) {
        super(context,b, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        int transY = 0;
        // Any alignment other than ALIGN_BASELINE, ALIGN_BOTTOM included, takes the centred path.
        if (mVerticalAlignment == ALIGN_BASELINE) {
            // Puts the drawable's bottom at bottom minus descent, which is the baseline when
            // bottom equals baseline plus descent. Example: bottom=108, descent=8, height 20 gives
            // transY 80, so the image spans 80 to 100.
            transY = (bottom - b.getBounds().bottom) - paint.getFontMetricsInt().descent;
        } else {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Same centring as CenterAlignImageSpan: with y=100, ascent=-30, descent=8 and height
            // 20, transY is 79.
            transY = ((y + y + fm.descent + fm.ascent) / 2) - b.getBounds().bottom / 2;
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();

    }
}
