package com.cmcc.andedu_phone.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * 时间格式化与换算
 */
public class TimeUtils {

    public static final String FORMAT_DEFAULT = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_SEND_SMS_Min = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_STAMP = "yyyyMMddHHmmss";

    /**
     * 两条聊天消息间隔在30秒内时不再显示时间
     */
    private static final long INTERVAL_IN_MILLISECONDS = 30 * 1000;

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 当前时间; sdf为null时用yyyyMMddHHmmss
     */
    public static String formatNow(SimpleDateFormat sdf) {
        if (sdf == null) {
            sdf = new SimpleDateFormat(FORMAT_STAMP, Locale.CHINA);
        }
        return sdf.format(new Date());
    }

    public static int randomInt() {
        return new Random().nextInt(Integer.MAX_VALUE);
    }

    /**
     * 毫秒时间戳 -> yyyy-MM-dd HH:mm:ss
     */
    public static String stampToDate(long time) {
        return format(FORMAT_DEFAULT, time);
    }

    /**
     * 毫秒时间戳 -> yyyyMMddHHmmss
     */
    public static String stampToStr(long time) {
        return format(FORMAT_STAMP, time);
    }

    /**
     * 毫秒时间戳 -> yyyy-MM-dd HH:mm
     */
    public static String parseFormatDateLong(long time) {
        return format(FORMAT_SEND_SMS_Min, time);
    }

    /**
     * 毫秒时间戳 -> yyyy-MM-dd HH:mm:ss
     */
    public static String parseFormatDateTwo(long time) {
        return format(FORMAT_DEFAULT, time);
    }

    /**
     * 毫秒时间戳字符串 -> yyyy-MM-dd HH:mm:ss; 不是数字的原样返回
     */
    public static String parseFormatDateTwo(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            return parseFormatDateTwo(Long.parseLong(time.trim()));
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /**
     * 界面上的定时时间 yyyy-MM-dd HH:mm -> 接口用的 yyyy-MM-dd HH:mm:ss
     */
    public static String parseFormatDate2(String time) {
        return parseStrToSdf(time, FORMAT_SEND_SMS_Min, FORMAT_DEFAULT);
    }

    /**
     * 把fromFormat格式的时间转成toFormat格式; 不能解析时原样返回
     */
    public static String parseStrToSdf(String time, String fromFormat, String toFormat) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(fromFormat, Locale.CHINA).parse(time);
            return new SimpleDateFormat(toFormat, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    public static long stringToLong(String time, String format) throws ParseException {
        return new SimpleDateFormat(format, Locale.CHINA).parse(time).getTime();
    }

    /**
     * 按format解析时间的开头部分再按format输出, 如"2020-01-02 10:00:00"取"2020-01-02"
     */
    public static String stringToDateTostring(String time, String format) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        return sdf.format(sdf.parse(time));
    }

    public static long getTodayStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 时长(毫秒) -> mm:ss, 满一小时为H:mm:ss
     */
    public static String formatTime(long duration) {
        long seconds = duration / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static boolean isCloseEnough(long time1, long time2) {
        return Math.abs(time1 - time2) < INTERVAL_IN_MILLISECONDS;
    }

    /**
     * 聊天时间: 今天HH:mm, 昨天"昨天 HH:mm", 今年MM-dd HH:mm, 更早yyyy-MM-dd HH:mm
     */
    public static String getChatTimeStr(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return format(FORMAT_SEND_SMS_Min, time);
        }
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            return format("HH:mm", time);
        } else if (days == 1) {
            return "昨天 " + format("HH:mm", time);
        }
        return format("MM-dd HH:mm", time);
    }

    /**
     * 相对时间: 刚刚、x分钟前、x小时前、昨天, 更早为日期
     */
    public static String getRelativeDate(Date date) {
        long time = date.getTime();
        long diff = System.currentTimeMillis() - time;
        if (diff >= 0 && diff < 60 * 1000) {
            return "刚刚";
        } else if (diff >= 0 && diff < 60 * 60 * 1000) {
            return diff / (60 * 1000) + "分钟前";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return diff > 0 ? diff / (60 * 60 * 1000) + "小时前" : format("HH:mm", time);
            } else if (days == 1) {
                return "昨天";
            }
            return format("MM-dd", time);
        }
        return format("yyyy-MM-dd", time);
    }

    public static String getRelativeDate(Context context, long time) {
        return getRelativeDate(new Date(time));
    }

    /**
     * 相对时间; time为毫秒时间戳或yyyy-MM-dd HH:mm:ss, 都不是时原样返回
     */
    public static String getRelativeDateStr(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            return getRelativeDate(new Date(Long.parseLong(time.trim())));
        } catch (NumberFormatException e) {
            try {
                return getRelativeDate(new SimpleDateFormat(FORMAT_DEFAULT, Locale.CHINA).parse(time));
            } catch (ParseException pe) {
                return time;
            }
        }
    }
}
