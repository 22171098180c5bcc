package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list whose rows slide left to reveal a menu: the last child of a row's layout (e.g. a
 * delete button laid out past the right edge). Letting go past half the menu leaves it open; a
 * touch on another row or a scroll closes it.
 */
public class SlideRecyclerView extends RecyclerView {
    private final int mTouchSlop;
    private ViewGroup mOpenRow;
    private ViewGroup mRow;
    private int mMenuWidth;
    private float mDownX, mDownY, mLastX;
    private boolean mSliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = e.getY();
                mSliding = false;
                View child = findChildViewUnder(e.getX(), e.getY());
                mRow = child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 1 ? (ViewGroup) child : null;
                mMenuWidth = mRow == null ? 0 : mRow.getChildAt(mRow.getChildCount() - 1).getWidth();
                if (mOpenRow != null && mOpenRow != mRow) {
                    mOpenRow.scrollTo(0, 0);
                    mOpenRow = null;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(e.getX() - mDownX), dy = Math.abs(e.getY() - mDownY);
                if (mRow != null && mMenuWidth > 0 && dx > mTouchSlop && dx > dy) {
                    mSliding = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mSliding || mRow == null) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int x = (int) (mRow.getScrollX() + mLastX - e.getX());
                mRow.scrollTo(Math.max(0, Math.min(mMenuWidth, x)), 0);
                mLastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean open = mRow.getScrollX() > mMenuWidth / 2;
                mRow.scrollTo(open ? mMenuWidth : 0, 0);
                mOpenRow = open ? mRow : null;
                mSliding = false;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING && mOpenRow != null) {
            mOpenRow.scrollTo(0, 0);
            mOpenRow = null;
        }
    }
}
