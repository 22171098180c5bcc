package com.cmcc.andedu_phone.widget.pianoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Horizontal tab strip that flings at a third of the normal speed and tells its listener when the
 * finger lifts, so the caller can snap to a tab.
 */
public class SlowScrollView extends HorizontalScrollView {

    public interface OnActionUpListener {
        void onActionUp();
    }

    private OnActionUpListener mUpListener;

    public SlowScrollView(Context context) {
        super(context);
    }

    public SlowScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUpListener(OnActionUpListener listener) {
        mUpListener = listener;
    }

    @Override
    public void fling(int velocityX) {
        super.fling(velocityX / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && mUpListener != null) {
            mUpListener.onActionUp();
        }
        return handled;
    }
}
