package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The A-Z index bar (a QuickIndexBar) under the name the contact pickers use.
 */
public class MyLetterListView extends QuickIndexBar {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public MyLetterListView(Context context) {
        super(context);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        setOnLetterChangeListener(listener == null ? null : listener::onTouchingLetterChanged);
    }
}
