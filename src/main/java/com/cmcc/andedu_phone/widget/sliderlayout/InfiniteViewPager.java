package com.cmcc.andedu_phone.widget.sliderlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.cmcc.andedu_phone.widget.superindicator.LoopViewPager;

/**
 * The pager inside a SliderLayout; it cycles its slides like the other banner pagers.
 */
public class InfiniteViewPager extends LoopViewPager {

    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setInterval(long interval) {
        mInterval = interval;
    }
}
