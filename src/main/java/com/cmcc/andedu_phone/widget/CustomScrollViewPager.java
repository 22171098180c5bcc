package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The attendance screen's tab pager: its pages hold month calendars that swipe sideways
 * themselves, so the pager changes page only through its tabs.
 */
public class CustomScrollViewPager extends NoScrollViewPager {

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
