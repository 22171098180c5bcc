package com.cmcc.andedu_phone.utils;

import com.cmcc.andedu_phone.widget.quickindex.CharacterParser;

/**
 * Pinyin of names for sorting and the letter index.
 */
public class Cn2Spell {

    /**
     * Lower-case pinyin without tones, e.g. "张三" gives "zhangsan"; other characters are kept.
     */
    public static String getPinYin(String chinese) {
        return CharacterParser.getInstance().getSelling(chinese);
    }
}
