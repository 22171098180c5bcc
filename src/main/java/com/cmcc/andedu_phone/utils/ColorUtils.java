/*
 * Maps a subject name to a background color int by switching on exact subject-name strings.
 * Several subjects share the same hex value, and any name not listed gets the default color.
 */
package com.cmcc.andedu_phone.utils;

import android.graphics.Color;

/**
 * @package com.cmcc.andedu_phone.utils
 * @filename ColorUtils.java
 */
public class ColorUtils {


    /**
     * Matching is exact, so a name with extra whitespace or different wording falls to the
     * default. A null subject throws NullPointerException, because a switch on a String
     * dereferences it.
     */
    public static int getCourseBgColor(String subject) {
        int subjectColor;
        switch (subject) {
            case "体育与健康":
                subjectColor = Color.parseColor("#85a6b1");
                break;
            case "信息技术":
                subjectColor = Color.parseColor("#75c696");
                break;
            case "音乐":
                subjectColor = Color.parseColor("#85a6b1");

                break;
            case "科学":
                subjectColor = Color.parseColor("#bf68f6");
                break;
            case "美术":
                subjectColor = Color.parseColor("#85a6b1");
                break;
            // Both labels fall through to the same color.
            case "品德与社会":
            case "品德与生活":
                subjectColor = Color.parseColor("#b3d465");
                break;
            case "思想品德":
                subjectColor = Color.parseColor("#b3d465");
                break;
            case "英语":
                subjectColor = Color.parseColor("#f29c9f");
                break;
            case "历史与社会":
                subjectColor = Color.parseColor("#75c696");
                break;
            case "生物":
                subjectColor = Color.parseColor("#85a6b1");
                break;
            case "语文":
                subjectColor = Color.parseColor("#bf68f6");
                break;
            case "化学":
                subjectColor = Color.parseColor("#7ecef4");
                break;
            case "历史":
                subjectColor = Color.parseColor("#75c696");
                break;
            case "地理":
                subjectColor = Color.parseColor("#75c696");
                break;
            case "政治":
                subjectColor = Color.parseColor("#b3d465");
                break;
            case "数学":
                subjectColor = Color.parseColor("#fdb85c");
                break;
            case "物理":
                subjectColor = Color.parseColor("#3a95f5");
                break;
            // Any subject not listed above, including an empty string, gets this color.
            default:
                subjectColor = Color.parseColor("#4d4d4d");
                break;
        }
        return subjectColor;
    }
}
