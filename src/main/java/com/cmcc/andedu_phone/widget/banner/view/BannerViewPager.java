package com.cmcc.andedu_phone.widget.banner.view;

import android.content.Context;
import android.util.AttributeSet;

import com.cmcc.andedu_phone.widget.superindicator.LoopViewPager;

/**
 * The pager of the banner view; it cycles its pictures like the other banner pagers.
 */
public class BannerViewPager extends LoopViewPager {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
