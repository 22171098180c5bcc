package com.cmcc.andedu_phone.widget.picker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items. Dragging moves the items; on release the nearest item snaps to
 * the centre and is reported as selected. With loop on, the first item follows the last.
 */
public class PickerView extends View {

    public interface OnSelectListener {
        void onSelect(View view, int index);
    }

    private static final int VISIBLE_ITEMS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mItems = new ArrayList<>();
    private int mSelected;
    private float mOffset;
    private float mLastY;
    private float mTextSize;
    private boolean mLoop;
    private boolean mCanScroll = true;
    private boolean mShowAnim = true;
    private ValueAnimator mAnimator;
    private OnSelectListener mListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSizeSp(16);
    }

    public void setDataList(List<String> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mSelected = Math.max(0, Math.min(mSelected, mItems.size() - 1));
        mOffset = 0;
        invalidate();
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < mItems.size()) {
            mSelected = index;
            mOffset = 0;
            invalidate();
        }
    }

    public int getSelectedIndex() {
        return mSelected;
    }

    public String getSelectedItem() {
        return mItems.isEmpty() ? null : mItems.get(mSelected);
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    public void setCanScrollLoop(boolean loop) {
        mLoop = loop;
        invalidate();
    }

    public void setCanShowAnim(boolean showAnim) {
        mShowAnim = showAnim;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
    }

    protected void setTextSizeSp(float sp) {
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        requestLayout();
        invalidate();
    }

    /** Called while the user drags the wheel. */
    protected void onScrolling() {
    }

    /** Called when an item has settled in the centre after a drag. */
    protected void onSelected(int index) {
        if (mListener != null) {
            mListener.onSelect(this, index);
        }
    }

    private float itemHeight() {
        return mTextSize * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (mTextSize * 5), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mItems.size();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float itemHeight = itemHeight();
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = mSelected + i;
            if (mLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + mOffset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * VISIBLE_ITEMS / 2f));
            mPaint.setTextSize(mTextSize * (1f - 0.3f * distance));
            mPaint.setColor(distance < 0.2f ? 0xFF333333 : 0xFF999999);
            mPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(mItems.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mCanScroll || mItems.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                mLastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                moveSelection();
                onScrolling();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
            default:
                break;
        }
        return true;
    }

    /** Turns whole item heights of offset into a new selection, stopping at the ends. */
    private void moveSelection() {
        float half = itemHeight() / 2;
        int count = mItems.size();
        while (mOffset > half) {
            if (!mLoop && mSelected == 0) {
                mOffset = half;
                break;
            }
            mSelected = (mSelected - 1 + count) % count;
            mOffset -= itemHeight();
        }
        while (mOffset < -half) {
            if (!mLoop && mSelected == count - 1) {
                mOffset = -half;
                break;
            }
            mSelected = (mSelected + 1) % count;
            mOffset += itemHeight();
        }
    }

    private void settle() {
        if (!mShowAnim) {
            mOffset = 0;
            invalidate();
            onSelected(mSelected);
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, 0).setDuration(150);
        mAnimator.addUpdateListener(a -> {
            mOffset = (Float) a.getAnimatedValue();
            invalidate();
        });
        final int selected = mSelected;
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                onSelected(selected);
            }
        });
        mAnimator.start();
    }
}
