package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * Four boxes for a numeric code typed on the soft keyboard (a tap opens it). Each digit shows as
 * a dot; every change is reported to OnKeyEvent with whether all four digits are in.
 */
public class NumberInputView extends View {
    private static final int LENGTH = 4;

    public interface OnKeyEvent {
        void onCodeChange(String number, boolean complete);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder mNumber = new StringBuilder();
    private OnKeyEvent mOnKeyEvent;

    public NumberInputView(Context context) {
        this(context, null);
    }

    public NumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setmOnKeyEvent(OnKeyEvent onKeyEvent) {
        mOnKeyEvent = onKeyEvent;
    }

    public void setCurrentNumber(String number) {
        mNumber.setLength(0);
        if (number != null) {
            for (char c : number.toCharArray()) {
                if (Character.isDigit(c) && mNumber.length() < LENGTH) {
                    mNumber.append(c);
                }
            }
        }
        invalidate();
    }

    private void changed() {
        invalidate();
        if (mOnKeyEvent != null) {
            mOnKeyEvent.onCodeChange(mNumber.toString(), mNumber.length() == LENGTH);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (c >= '0' && c <= '9' && mNumber.length() < LENGTH) {
                        mNumber.append(c);
                        changed();
                    }
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                return onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            if (mNumber.length() < LENGTH) {
                mNumber.append((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
                changed();
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (mNumber.length() > 0) {
                mNumber.deleteCharAt(mNumber.length() - 1);
                changed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = getResources().getDisplayMetrics().density * 8;
        float box = Math.min(getHeight(), (getWidth() - gap * (LENGTH - 1)) / LENGTH);
        float left = (getWidth() - box * LENGTH - gap * (LENGTH - 1)) / 2;
        float top = (getHeight() - box) / 2;
        for (int i = 0; i < LENGTH; i++) {
            float x = left + i * (box + gap);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2);
            mPaint.setColor(0xFFCCCCCC);
            canvas.drawRect(x, top, x + box, top + box, mPaint);
            if (i < mNumber.length()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(0xFF333333);
                canvas.drawCircle(x + box / 2, top + box / 2, box / 8, mPaint);
            }
        }
    }
}
