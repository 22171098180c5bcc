package com.cmcc.andedu_phone.widget.picker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Converts between timestamps and the date picker's "yyyy-MM-dd HH:mm" / "yyyy-MM-dd" texts.
 */
public class DateFormatUtils {
    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return new SimpleDateFormat(isPreciseTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD,
                Locale.CHINA).format(timestamp);
    }

    /** Parses either form; -1 when the text is neither. */
    static long str2Long(String dateStr) {
        for (String pattern : new String[]{DATE_FORMAT_PATTERN_YMD_HM, DATE_FORMAT_PATTERN_YMD}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr).getTime();
            } catch (ParseException | NullPointerException e) {
                // try the next form
            }
        }
        return -1;
    }
}
