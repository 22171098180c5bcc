package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The platform radio group under the app's name, as its layouts and face panel refer to it.
 */
public class RadioGroup extends android.widget.RadioGroup {

    public RadioGroup(Context context) {
        super(context);
    }

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
