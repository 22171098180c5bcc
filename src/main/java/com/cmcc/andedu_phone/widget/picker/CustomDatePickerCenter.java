package com.cmcc.andedu_phone.widget.picker;

import android.content.Context;

/**
 * CustomDatePicker shown in the middle of the screen; it also takes a ResultHandler in place of a
 * Callback.
 */
public class CustomDatePickerCenter extends CustomDatePicker {

    public interface ResultHandler {
        void handle(long timestamp);
    }

    public CustomDatePickerCenter(Context context, Callback callback, String beginDateStr, String endDateStr) {
        super(context, callback, beginDateStr, endDateStr, true);
    }

    public CustomDatePickerCenter(Context context, ResultHandler handler, String beginDateStr, String endDateStr) {
        super(context, handler::handle, beginDateStr, endDateStr, true);
    }
}
