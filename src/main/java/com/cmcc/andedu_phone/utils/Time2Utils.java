package com.cmcc.andedu_phone.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具: 时间戳格式化、日期区间内某个星期几的天数
 */
public class Time2Utils {

    public static String fromLongToDate(String format, long time) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    /**
     * 开始日期到结束日期(yyyy-MM-dd, 含两端)中星期week(1周一 ... 7周日)的天数
     */
    public static long calculationDaysOfTime(String startDate, String endDate, int week) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Calendar start = Calendar.getInstance();
            start.setTime(sdf.parse(startDate));
            Calendar end = Calendar.getInstance();
            end.setTime(sdf.parse(endDate));
            // Calendar: 周日为1, 周一为2 ...
            int dayOfWeek = week % 7 + 1;
            long count = 0;
            while (!start.after(end)) {
                if (start.get(Calendar.DAY_OF_WEEK) == dayOfWeek) {
                    count++;
                }
                start.add(Calendar.DAY_OF_MONTH, 1);
            }
            return count;
        } catch (ParseException e) {
            return 0;
        }
    }
}
