package com.cmcc.andedu_phone.widget.face;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.cmcc.andedu_phone.utils.GifFaceUtils;
import com.cmcc.andedu_phone.widget.GifImageSpan;

import java.io.IOException;
import java.util.regex.Matcher;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Turns face codes such as "[微笑]" in a text into face pictures sized to the TextView's text:
 * animated GIF spans where the face is a GIF (a GifSpanTextView plays them), still ones otherwise.
 */
public class AnimFaceUtils {

    public static SpannableString convert(Context context, String text, TextView textView) {
        if (text == null) {
            return new SpannableString("");
        }
        SpannableString result = new SpannableString(text);
        int size = (int) (textView.getTextSize() * 1.3f);
        Matcher matcher = GifFaceUtils.PATTERN_FACE.matcher(text);
        while (matcher.find()) {
            Integer id = GifFaceUtils.FACES_MAP.get(matcher.group());
            if (id == null) {
                continue;
            }
            Object span;
            try {
                GifDrawable gif = new GifDrawable(context.getResources(), id);
                gif.setBounds(0, 0, size, size);
                span = new GifImageSpan(gif, ImageSpan.ALIGN_BOTTOM);
            } catch (IOException | Resources.NotFoundException e) {
                // Not a GIF: a still picture.
                span = GifFaceUtils.getImageSpan(context, id, 1);
            }
            result.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
}
