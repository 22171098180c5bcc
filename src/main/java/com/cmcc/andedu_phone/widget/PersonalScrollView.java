package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * Scroll view of the "mine" page. It reports its scroll position, and when pulled down at the top
 * it stretches the header image; letting go after a long pull calls onTurn.
 */
public class PersonalScrollView extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(PersonalScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public interface onTurnListener {
        void onTurn();
    }

    private ScrollViewListener mScrollListener;
    private onTurnListener mTurnListener;
    private ImageView mImageView;
    private View mInner;
    private int mImageHeight;
    private float mStartY = -1;

    public PersonalScrollView(Context context) {
        super(context);
    }

    public PersonalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        mScrollListener = listener;
    }

    public void setTurnListener(onTurnListener listener) {
        mTurnListener = listener;
    }

    public void setImageView(ImageView imageView) {
        mImageView = imageView;
    }

    public void setinner(View inner) {
        mInner = inner;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollListener != null) {
            mScrollListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mImageView != null && mInner != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (getScrollY() == 0) {
                        if (mStartY < 0) {
                            mStartY = ev.getY();
                            mImageHeight = mImageView.getHeight();
                        }
                        float pull = (ev.getY() - mStartY) / 2;
                        if (pull > 0 && mImageHeight > 0) {
                            setImageHeight(mImageHeight + (int) Math.min(pull, mImageHeight / 2f));
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mStartY >= 0 && mImageHeight > 0) {
                        boolean turned = mImageView.getHeight() - mImageHeight >= mImageHeight / 4;
                        setImageHeight(mImageHeight);
                        mStartY = -1;
                        if (turned && mTurnListener != null) {
                            mTurnListener.onTurn();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void setImageHeight(int height) {
        ViewGroup.LayoutParams lp = mImageView.getLayoutParams();
        lp.height = height;
        mImageView.setLayoutParams(lp);
    }
}
