package com.cmcc.andedu_phone.widget.dialog;

import android.content.Context;

import com.cmcc.andedu_phone.widget.CommonDialogwithBtn;

/**
 * A notice that only the ok button closes: title, text and one button, not cancelable.
 */
public class CustomDialogwithBtn extends CommonDialogwithBtn {

    public CustomDialogwithBtn(Context context, String title, String contentText) {
        super(context, title, contentText, null, null, false, true, false);
    }
}
