package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Removes emoji from an EditText as they are typed or pasted.
 */
public class TextChangeEmoijListener implements TextWatcher {
    protected final Context context;
    protected final EditText editText;

    public TextChangeEmoijListener(EditText editText, Context context) {
        this.editText = editText;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (removeEmoji(s)) {
            Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes surrogate pairs and the symbol blocks emoji live in; returns whether any were found.
     */
    static boolean removeEmoji(Editable s) {
        boolean found = false;
        for (int i = s.length() - 1; i >= 0; i = Math.min(i, s.length()) - 1) {
            char c = s.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F || c == 0x20E3) {
                s.delete(i, i + 1);
                found = true;
            }
        }
        return found;
    }
}
