package com.cmcc.andedu_phone.utils;

import java.util.Collections;
import java.util.Set;

/**
 * Masks sensitive words in chat text with '*', longest word first at each position. The word list
 * is not part of the project, so the set is empty and text passes unchanged.
 */
public class SensitiveWordFilterUtil {

    private static final Set<String> WORDS = Collections.emptySet();

    public static String replaceSensitiveWord(String text) {
        if (text == null || WORDS.isEmpty()) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text);
        for (int i = 0; i < sb.length(); i++) {
            for (int end = sb.length(); end > i; end--) {
                if (WORDS.contains(sb.substring(i, end))) {
                    for (int k = i; k < end; k++) {
                        sb.setCharAt(k, '*');
                    }
                    i = end - 1;
                    break;
                }
            }
        }
        return sb.toString();
    }
}
