package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * MyRecyclerView whose list rows slide left to show their menu (a SlideRecyclerView).
 */
public class MySlideRecyclerView extends MyRecyclerView {

    public MySlideRecyclerView(Context context) {
        this(context, null);
    }

    public MySlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }
}
