package com.cmcc.andedu_phone.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;

/**
 * Turns dynamic/comment text into HTML for Html.fromHtml: known face tokens become
 * <img src="[token]"> (drawn by FaceImageGetter), other text is escaped, line breaks become <br>.
 */
public class FaceNewUtils {

    public static String convertEmotion(String content) {
        if (content == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Matcher matcher = GifFaceUtils.PATTERN_FACE.matcher(content);
        int last = 0;
        while (matcher.find()) {
            if (GifFaceUtils.FACES_MAP.containsKey(matcher.group())) {
                sb.append(escape(content.substring(last, matcher.start())));
                sb.append("<img src=\"").append(TextUtils.htmlEncode(matcher.group())).append("\"/>");
                last = matcher.end();
            }
        }
        sb.append(escape(content.substring(last)));
        return sb.toString();
    }

    private static String escape(String text) {
        return TextUtils.htmlEncode(text).replace("\n", "<br/>");
    }
}
