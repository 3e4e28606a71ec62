package com.elvitro.adlibrary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {
    public static final String FORMAT_YMD = "yyyy-MM-dd";
    public static final String FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 按格式获取当前时间
     */
    public static String getCurrentDate(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }

    /**
     * 获取秒级时间戳
     */
    public static long getSecondTimestamp(Date date) {
        return date.getTime() / 1000;
    }

    /**
     * 两个 yyyy-MM-dd HH:mm:ss 时间之差（startDate 减 endDate），依次为秒、分、时、天的整数
     */
    public static int[] getMinutesDifference(String startDate, String endDate) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_YMDHMS, Locale.getDefault());
        long diff = 0;
        try {
            diff = format.parse(startDate).getTime() - format.parse(endDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long seconds = diff / 1000;
        return new int[]{(int) seconds, (int) (seconds / 60), (int) (seconds / 3600), (int) (seconds / 86400)};
    }

    /**
     * HH:mm:ss 转为秒数
     */
    public static int hourToSecond(String time) {
        String[] split = time.split(":");
        return Integer.parseInt(split[0]) * 3600 + Integer.parseInt(split[1]) * 60 + Integer.parseInt(split[2]);
    }
}
