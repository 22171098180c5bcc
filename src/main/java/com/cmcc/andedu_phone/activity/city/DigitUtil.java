package com.cmcc.andedu_phone.activity.city;

import com.cmcc.andedu_phone.widget.PinYinUtil;

/**
 * 地区名称的拼音首字母
 */
public class DigitUtil {

    /**
     * 返回大写拼音首字母，例如 "广东" 为 "G"；无法转换时返回 "#"
     */
    public static String getPinYinFirst(String name) {
        String pinyin = name == null ? "" : PinYinUtil.toPinyin(name);
        return pinyin.isEmpty() ? "#" : pinyin.substring(0, 1);
    }
}
