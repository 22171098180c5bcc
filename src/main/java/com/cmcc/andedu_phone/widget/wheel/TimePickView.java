package com.cmcc.andedu_phone.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cmcc.andedu_phone.widget.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Two endless wheels side by side, hours 0-23 and minutes 0-59, read back as their texts.
 */
public class TimePickView extends LinearLayout {
    private final PickerView mHour;
    private final PickerView mMinute;

    public TimePickView(Context context) {
        this(context, null);
    }

    public TimePickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mHour = wheel(context, 24);
        mMinute = wheel(context, 60);
    }

    private PickerView wheel(Context context, int count) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add(String.valueOf(i));
        }
        PickerView wheel = new PickerView(context);
        wheel.setDataList(items);
        wheel.setCanScrollLoop(true);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setSelection(int hour, int minute) {
        mHour.setSelectedIndex(hour);
        mMinute.setSelectedIndex(minute);
    }

    public String gethourWheelSelection() {
        return mHour.getSelectedItem();
    }

    public String getMinuteWheelSelection() {
        return mMinute.getSelectedItem();
    }
}
