/*
 * An EditText that shows a clear icon in its right compound-drawable slot while it holds text, and
 * empties the field when that icon is tapped. Every constructor runs init, which picks the icon:
 * the drawable already set on the right, or else a bundled resource. A text watcher adds or
 * removes the icon after each edit. A touch listener checks, on finger lift, whether the touch
 * fell inside the icon's strip at the right edge.
 */
package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.cmcc.andedu_phone.R;

public class ClearEditText extends AppCompatEditText {

    private Drawable mClearableDrawable;

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 2 is
        // the right slot; a drawable set there from XML takes precedence over the bundled icon.
        if ((mClearableDrawable = getCompoundDrawables()[2]) == null) {
            mClearableDrawable = ContextCompat.getDrawable(context, R.drawable.edit_icon_dele);
        }

        // setCompoundDrawables draws a drawable with its own bounds, so they are fixed here to the
        // intrinsic size; without bounds the icon would not get a visible size.
        mClearableDrawable.setBounds(0, 0, mClearableDrawable.getIntrinsicWidth(), mClearableDrawable.getIntrinsicHeight());

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final ClearEditText et = ClearEditText.this;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // When the icon is hidden, the text is empty, so a tap near the edge is not
                    // treated as a clear.
                    if (et.getCompoundDrawables()[2] == null)
                        return false;
                    // Only x is tested, strictly inside the icon's strip; e.g. width 600, right
                    // padding 20 and icon width 48 clear only for 532 < x < 580.
                    if (event.getX() > et.getWidth() - et.getPaddingRight() - mClearableDrawable.getIntrinsicWidth()
                            && event.getX() < et.getWidth() - et.getPaddingRight()) {
                        et.setText("");
                    }
                }
                // Returning false lets the EditText's own touch handling, such as cursor placement
                // and focus, still run after a clear.
                return false;
            }
        });

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,  int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also fires after setText(""), so clearing hides the icon again.
                if(s.length() > 0) {
                    setClearIconVisible(true);
                } else {
                    setClearIconVisible(false);
                }

            }
        });
    }

    /**
     * The left, top and bottom drawables are passed back unchanged; only the right one is swapped,
     * and null removes it.
     */
    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearableDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

}
