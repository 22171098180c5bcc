package com.cmcc.andedu_phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog showing the given layout in the given style; callers find its views after show().
 */
public class CustomPhotoDialog extends Dialog {

    public CustomPhotoDialog(Context context, int theme, int layout) {
        super(context, theme);
        setContentView(layout);
    }
}
