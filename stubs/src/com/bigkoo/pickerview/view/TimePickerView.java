// Stand-in for Android-PickerView (com.bigkoo.pickerview): the date picker dialog.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;

public class TimePickerView {
    private final DatePickerDialog dialog;

    public TimePickerView(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }
}
