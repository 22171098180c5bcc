package com.cmcc.andedu_phone.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps a full-screen content view above the soft keyboard: on every layout pass the view's
 * height is set to the visible part of the window while the keyboard covers more than a quarter.
 */
public class AndroidWindow {
    private final View mContent;
    private int usableHeightPrevious;

    public static void assistActivity(View content) {
        if (content != null) {
            new AndroidWindow(content);
        }
    }

    private AndroidWindow(View content) {
        mContent = content;
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resizeContent);
    }

    private void resizeContent() {
        Rect r = new Rect();
        mContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        ViewGroup.LayoutParams lp = mContent.getLayoutParams();
        if (lp == null || usableHeightNow == usableHeightPrevious) {
            return;
        }
        int fullHeight = mContent.getRootView().getHeight();
        int keyboardHeight = fullHeight - usableHeightNow;
        // Below a quarter of the screen the difference is a navigation bar, not a keyboard.
        int[] location = new int[2];
        mContent.getLocationOnScreen(location);
        lp.height = keyboardHeight > fullHeight / 4
                ? usableHeightNow - location[1] : ViewGroup.LayoutParams.MATCH_PARENT;
        mContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }
}
