package com.cmcc.andedu_phone.widget.sliderlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picture slider of the main page.
 */
public class MainSliderLayout extends SliderLayout {

    public MainSliderLayout(Context context) {
        super(context);
    }

    public MainSliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
