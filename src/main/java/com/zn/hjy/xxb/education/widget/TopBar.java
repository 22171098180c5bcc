package com.zn.hjy.xxb.education.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * A title bar with a left, a middle and a right view; a click on one goes to the listener.
 */
public class TopBar extends RelativeLayout {
    private final View[] slots = new View[3];
    private OnBarClickListener listener;

    public interface OnBarClickListener {
        void onClickLeft(View v);

        void onClickMiddle(View view);

        void onClickRight(View v);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBarClickListener(OnBarClickListener listener) {
        this.listener = listener;
    }

    public void setLeft(View view) {
        setSlot(0, view, ALIGN_PARENT_LEFT);
    }

    public void setMiddle(View view) {
        setSlot(1, view, CENTER_HORIZONTAL);
    }

    public void setRight(View view) {
        setSlot(2, view, ALIGN_PARENT_RIGHT);
    }

    private void setSlot(final int slot, View view, int rule) {
        if (slots[slot] != null) {
            removeView(slots[slot]);
        }
        slots[slot] = view;
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        params.addRule(CENTER_VERTICAL);
        addView(view, params);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                if (slot == 0) {
                    listener.onClickLeft(v);
                } else if (slot == 1) {
                    listener.onClickMiddle(v);
                } else {
                    listener.onClickRight(v);
                }
            }
        });
    }
}
