package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;

/**
 * Grid whose items can be rearranged while dragging is on: a long press lifts an item (its copy
 * follows the finger while its cell stays empty) and moving over another cell swaps the two
 * through the DragGridBaseAdapter. In edit mode a press on an item's delete badge is left to the
 * item.
 */
public class DragGridView extends GridView {

    public interface DragGridBaseAdapter {
        void swapView(int draggedPos, int destPos);

        void hideView(int pos);

        void showHideView();

        void showX(boolean isCheck);

        boolean isTouchX(int position, int touchX, int touchY);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private boolean mIsDrag;
    private boolean mIsEdit;
    private int mDragPosition = INVALID_POSITION;
    private Bitmap mDragBitmap;
    private float mDownX, mDownY, mX, mY;
    private int mOffsetX, mOffsetY;
    private final Runnable mStartDrag = this::startDrag;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setIsDrag(boolean isDrag) {
        mIsDrag = isDrag;
    }

    public void setIsEdit(boolean isEdit) {
        mIsEdit = isEdit;
    }

    private DragGridBaseAdapter dragAdapter() {
        return getAdapter() instanceof DragGridBaseAdapter ? (DragGridBaseAdapter) getAdapter() : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mX = ev.getX();
                mDownY = mY = ev.getY();
                int position = pointToPosition((int) mDownX, (int) mDownY);
                boolean onBadge = mIsEdit && position != INVALID_POSITION && dragAdapter() != null
                        && dragAdapter().isTouchX(position, (int) ev.getRawX(), (int) ev.getRawY());
                if (mIsDrag && position != INVALID_POSITION && !onBadge) {
                    mDragPosition = position;
                    mHandler.postDelayed(mStartDrag, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mX = ev.getX();
                mY = ev.getY();
                if (mDragBitmap == null && (Math.abs(mX - mDownX) > mTouchSlop || Math.abs(mY - mDownY) > mTouchSlop)) {
                    mHandler.removeCallbacks(mStartDrag);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mHandler.removeCallbacks(mStartDrag);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startDrag() {
        View item = getChildAt(mDragPosition - getFirstVisiblePosition());
        if (item == null || dragAdapter() == null || item.getWidth() == 0) {
            return;
        }
        mDragBitmap = Bitmap.createBitmap(item.getWidth(), item.getHeight(), Bitmap.Config.ARGB_8888);
        item.draw(new Canvas(mDragBitmap));
        mOffsetX = (int) mDownX - item.getLeft();
        mOffsetY = (int) mDownY - item.getTop();
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        dragAdapter().hideView(mDragPosition);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragBitmap == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (target != INVALID_POSITION && target != mDragPosition) {
                    dragAdapter().swapView(mDragPosition, target);
                    mDragPosition = target;
                    dragAdapter().hideView(target);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragBitmap = null;
                mDragPosition = INVALID_POSITION;
                dragAdapter().showHideView();
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mDragBitmap != null) {
            canvas.drawBitmap(mDragBitmap, mX - mOffsetX, mY - mOffsetY, null);
        }
    }
}
