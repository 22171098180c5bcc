package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that takes over a drag only in the direction it scrolls, so a sideways swipe on a
 * horizontal child inside a vertical list stays with the child.
 */
public class BetterGesturesRecyclerView extends RecyclerView {
    private final int mTouchSlop;
    private float mDownX, mDownY;

    public BetterGesturesRecyclerView(Context context) {
        this(context, null);
    }

    public BetterGesturesRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
            mDownY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && getLayoutManager() != null) {
            float dx = Math.abs(e.getX() - mDownX), dy = Math.abs(e.getY() - mDownY);
            boolean ours = getLayoutManager().canScrollVertically() ? dy > mTouchSlop && dy > dx
                    : dx > mTouchSlop && dx > dy;
            if (!ours) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
