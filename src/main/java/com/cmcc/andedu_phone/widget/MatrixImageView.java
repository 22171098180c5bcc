package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Zoomable page image of an AlbumViewPager; it tells the pager when a drag of a zoomed picture
 * starts and stops, and remembers the address it was loaded from.
 */
public class MatrixImageView extends TouchImageView {

    public interface OnMovingListener {
        void startDrag();

        void stopDrag();
    }

    private OnMovingListener mMovingListener;
    private String mUrl;

    public MatrixImageView(Context context) {
        super(context);
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMovingListener(OnMovingListener listener) {
        mMovingListener = listener;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (mMovingListener != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mMovingListener.stopDrag();
            } else if (mScale > 1f || event.getPointerCount() > 1) {
                mMovingListener.startDrag();
            }
        }
        return handled;
    }
}
