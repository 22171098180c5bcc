package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.text.Editable;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Removes emoji and cuts the text to maxTextLength characters, telling the user when it does.
 */
public class TextChangeEmoijAndNumberListener extends TextChangeEmoijListener {
    private final int maxTextLength;

    public TextChangeEmoijAndNumberListener(Context context, EditText editText, int maxTextLength) {
        super(editText, context);
        this.maxTextLength = maxTextLength;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        if (s.length() > maxTextLength) {
            s.delete(maxTextLength, s.length());
            Toast.makeText(context, "最多只能输入" + maxTextLength + "个字", Toast.LENGTH_SHORT).show();
        }
    }
}
