package com.cmcc.andedu_phone.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Two children: the main content and, over its bottom edge, a panel of which only the top 68dp
 * show while collapsed. Dragging the panel (or setPanelState) slides it up to its full height;
 * meanwhile the content behind is shaded, and a tap on the shade calls the fade click listener.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private static final float ANCHOR = 0.5f;
    private final int mPanelHeight;
    private final int mTouchSlop;
    private final List<PanelSlideListener> mListeners = new ArrayList<>();
    private PanelState mState = PanelState.COLLAPSED;
    private float mOffset;
    private OnClickListener mFadeOnClickListener;
    private float mDownY, mLastY;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPanelHeight = (int) (68 * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        mListeners.add(listener);
    }

    public void setFadeOnClickListener(OnClickListener listener) {
        mFadeOnClickListener = listener;
    }

    public PanelState getPanelState() {
        return mState;
    }

    public void setPanelState(PanelState state) {
        if (state == PanelState.DRAGGING || (state == mState && (mAnimator == null || !mAnimator.isRunning()))) {
            return;
        }
        float target = state == PanelState.EXPANDED ? 1 : state == PanelState.ANCHORED ? ANCHOR : state == PanelState.HIDDEN ? -1 : 0;
        animateTo(target, state);
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /** How far the panel rises above its collapsed height, in pixels. */
    private int range() {
        View panel = panel();
        return panel == null ? 0 : Math.max(0, panel.getMeasuredHeight() - mPanelHeight);
    }

    private void setOffset(float offset) {
        mOffset = offset;
        requestLayout();
        invalidate();
        for (PanelSlideListener l : mListeners) {
            l.onPanelSlide(panel(), offset);
        }
    }

    private void setState(PanelState state) {
        PanelState previous = mState;
        mState = state;
        if (previous != state) {
            for (PanelSlideListener l : mListeners) {
                l.onPanelStateChanged(panel(), previous, state);
            }
        }
    }

    private void animateTo(float target, final PanelState state) {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target).setDuration(250);
        mAnimator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                setState(state);
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childHeight = i == 0 ? height - mPanelHeight : child.getLayoutParams().height;
            int heightSpec = childHeight >= 0 ? MeasureSpec.makeMeasureSpec(Math.min(childHeight, height), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(height, childHeight == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        }
        View panel = panel();
        if (panel != null) {
            int top = height - mPanelHeight - (int) (range() * mOffset);
            panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View panel = panel();
        if (panel != null && mOffset > 0) {
            // The shade over the content deepens as the panel rises.
            canvas.save();
            canvas.clipRect(0, 0, getWidth(), panel.getTop());
            canvas.drawColor((int) (0x99 * Math.min(1, mOffset)) << 24);
            canvas.restore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View panel = panel();
        if (panel == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                // A touch on the shade is ours, to close the panel.
                return mOffset > 0 && ev.getY() < panel.getTop();
            case MotionEvent.ACTION_MOVE:
                boolean onPanel = mDownY >= panel.getTop() && mDownY <= panel.getTop() + mPanelHeight;
                mDragging = onPanel && Math.abs(ev.getY() - mDownY) > mTouchSlop;
                return mDragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging && range() > 0) {
                    float offset = mOffset + (mLastY - ev.getY()) / range();
                    setOffset(Math.max(0, Math.min(1, offset)));
                    setState(PanelState.DRAGGING);
                }
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    boolean expand = mOffset > ANCHOR;
                    animateTo(expand ? 1 : 0, expand ? PanelState.EXPANDED : PanelState.COLLAPSED);
                } else if (mFadeOnClickListener != null && panel() != null && ev.getY() < panel().getTop()) {
                    mFadeOnClickListener.onClick(this);
                }
                mDragging = false;
                return true;
            default:
                mDragging = false;
                return true;
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
