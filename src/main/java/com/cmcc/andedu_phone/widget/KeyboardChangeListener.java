package com.cmcc.andedu_phone.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Watches an activity's window and reports when the soft keyboard opens or closes, with the
 * keyboard's height (0 when closed).
 */
public class KeyboardChangeListener {

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    private final View mDecor;
    private KeyBoardListener mListener;
    private boolean mShowing;

    public KeyboardChangeListener(Activity activity) {
        mDecor = activity.getWindow().getDecorView();
        mDecor.getViewTreeObserver().addOnGlobalLayoutListener(this::check);
    }

    public void setKeyBoardListener(KeyBoardListener listener) {
        mListener = listener;
    }

    private void check() {
        Rect r = new Rect();
        mDecor.getWindowVisibleDisplayFrame(r);
        int height = mDecor.getHeight() - r.bottom;
        // Less than a fifth of the screen is a navigation bar, not a keyboard.
        boolean showing = height > mDecor.getHeight() / 5;
        if (showing != mShowing) {
            mShowing = showing;
            if (mListener != null) {
                mListener.onKeyboardChange(showing, showing ? height : 0);
            }
        }
    }
}
