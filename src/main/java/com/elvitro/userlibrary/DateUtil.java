package com.elvitro.userlibrary;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {
    public static final String FORMAT_YMD = "yyyy-MM-dd";

    /**
     * 获取秒级时间戳
     */
    public static long getSecondTimestamp(Date date) {
        return date.getTime() / 1000;
    }

    /**
     * yyyy-MM-dd 日期向后推 num 个单位（年、月、周、天），无法解析时返回空串
     */
    public static String getDayBefore(String date, int num, String unit) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_YMD, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (Exception e) {
            return "";
        }
        int field = "年".equals(unit) ? Calendar.YEAR : "月".equals(unit) ? Calendar.MONTH
                : "周".equals(unit) ? Calendar.WEEK_OF_YEAR : Calendar.DAY_OF_MONTH;
        calendar.add(field, num);
        return format.format(calendar.getTime());
    }
}
