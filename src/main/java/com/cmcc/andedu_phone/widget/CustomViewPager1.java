/*
 * Pager that lets ViewPager handle every touch, then reports the touch as not consumed once the
 * drag since the last down event is more vertical than horizontal.
 */
package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager1 extends ViewPager {
    private float mDownX;
    private float mDownY;

    public CustomViewPager1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean consum = super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDownX = ev.getX();
            // Down falls through to this case with both distances 0, and 0 − 0 is not greater than
            // 0, so the pager's result stands. A move with dX 10 and dY 30 gives 20 > 0 and
            // returns false.
            case MotionEvent.ACTION_MOVE:
                // Mostly vertical drags are not consumed by the pager
                float dY = Math.abs(ev.getY() - mDownY);
                float dX = Math.abs(ev.getX() - mDownX);
                if ((dY - dX) > 0) {
                    consum = false;
                }
        }
        return consum;
    }

}
