/*
 * Text view whose background is a drawable chosen by Type. On every draw, onDraw hands its
 * measured size and itself to setCornerBg. setCornerBg sets one drawable for Type 1 and the other
 * drawable for any other value, so a call to setType shows on the next redraw.
 */
package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.cmcc.andedu_phone.R;

public class CornerTextView extends AppCompatTextView {
    private int mBgColor;
    private int mCornerSize;
    private int Type = 1;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public CornerTextView(Context context, int bgColor, int cornerSize) {
        super(context);
        this.mBgColor = bgColor;
        this.mCornerSize = cornerSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setCornerBg(getMeasuredWidth(), getMeasuredHeight(), this);
    }

    public void setCornerBg(int w, int h, View v) {
        if (Type == 1) {
            v.setBackgroundResource(R.drawable.home_course_text_background);
        } else {
            v.setBackgroundResource(R.drawable.home_course_text_bc2);
        }
    }
}
