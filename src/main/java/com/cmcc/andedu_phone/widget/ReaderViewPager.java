package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager that turns pages like a reader: the current page slides off over the next one, which
 * stays in place underneath.
 */
public class ReaderViewPager extends ViewPager {

    public ReaderViewPager(Context context) {
        this(context, null);
    }

    public ReaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, (page, position) -> {
            // Pages to the right are pulled back under the leaving page.
            page.setTranslationX(position > 0 && position <= 1 ? -page.getWidth() * position : 0);
        });
    }
}
