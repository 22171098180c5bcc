package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Grid of app icons in the old app pages, as tall as all its cells.
 */
public class AutoMaticPageGridView extends CustomGridView {

    public AutoMaticPageGridView(Context context) {
        super(context);
    }

    public AutoMaticPageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
