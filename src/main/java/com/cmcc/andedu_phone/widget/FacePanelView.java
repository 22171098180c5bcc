package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical panel holding the face grid and pager of the older chat input.
 */
public class FacePanelView extends LinearLayout {

    public FacePanelView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public FacePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
