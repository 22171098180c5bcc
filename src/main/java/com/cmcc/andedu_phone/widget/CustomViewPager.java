package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pager of the face panels, as tall as its tallest page of faces.
 */
public class CustomViewPager extends WrapContentHeightViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
