package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * Swipe-back pane that leaves sideways drags to a given view (a pager or scrolling strip): a
 * gesture that starts on that view never opens the pane.
 */
public class PagerEnabledSlidingPaneLayout extends SlidingPaneLayout {
    private final View mScrollableView;
    private boolean mIgnoreGesture;

    public PagerEnabledSlidingPaneLayout(Context context) {
        this(context, null, null);
    }

    public PagerEnabledSlidingPaneLayout(Context context, AttributeSet attrs, View scrollableView) {
        super(context, attrs);
        mScrollableView = scrollableView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Rect rect = new Rect();
            mIgnoreGesture = mScrollableView != null && mScrollableView.isShown()
                    && mScrollableView.getGlobalVisibleRect(rect) && rect.contains((int) ev.getRawX(), (int) ev.getRawY());
        }
        if (mIgnoreGesture) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
