package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of zoomable pictures; it does not turn the page while a page's picture is being dragged.
 */
public class AlbumViewPager extends ViewPager {
    private boolean mChildMoving;

    public AlbumViewPager(Context context) {
        super(context);
    }

    public AlbumViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatrixImageView.OnMovingListener getMovingListener() {
        return new MatrixImageView.OnMovingListener() {
            @Override
            public void startDrag() {
                mChildMoving = true;
            }

            @Override
            public void stopDrag() {
                mChildMoving = false;
            }
        };
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mChildMoving) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // A second finger lifted during a pinch leaves ViewPager with an invalid pointer id.
            return false;
        }
    }
}
