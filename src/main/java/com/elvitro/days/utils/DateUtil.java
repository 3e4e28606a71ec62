package com.elvitro.days.utils;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。日期字符串按 "-" 拆成年、月、日，月日可以不补零（如 2024-3-5）。
 */
public class DateUtil {
    public static final String FORMAT_YMD = "yyyy-MM-dd";
    public static final String FORMAT_Y_M = "yyyy-MM";
    public static final String FORMAT_HM = "HH:mm";
    public static final String FORMAT_HMS = "HH:mm:ss";
    public static final String FORMAT_YMDHM = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * setBetween(单个 TextView) 下一次显示的方式：1=周+天，2=月+天，3=年+月+天，4=天，显示后轮到下一种。
     */
    public int betweenType = 1;
    /**
     * 为 true 时每次 setBetween 显示后切换到下一种方式。
     */
    public boolean isStart = false;

    private static LocalDate toLocalDate(String date) {
        String[] split = date.trim().split("-");
        return LocalDate.of(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
    }

    private static String format(LocalDate date) {
        return String.format(Locale.US, "%04d-%02d-%02d", date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }

    /**
     * endDate 比 startDate 晚几天，endDate 在前时为负数。
     */
    public static int getDaysBetweenDates(String startDate, String endDate) {
        return (int) ChronoUnit.DAYS.between(toLocalDate(startDate), toLocalDate(endDate));
    }

    /**
     * 同 getDaysBetweenDates：目标日 date 减去 currentDate 的天数。
     */
    public int toDaysBetweenDates(String currentDate, String date) {
        return getDaysBetweenDates(currentDate, date);
    }

    /**
     * date 按 type（"年"、"月"、"周"、"天"）加上 num 个单位，num 为负数时往前推；返回 yyyy-MM-dd。
     * 加年、加月落到不存在的日子时取当月最后一天，如 2024-01-31 加 1 月为 2024-02-29。
     */
    public static String getDayBefore(String date, int num, String type) {
        LocalDate localDate = toLocalDate(date);
        if ("年".equals(type)) {
            localDate = localDate.plusYears(num);
        } else if ("月".equals(type)) {
            localDate = localDate.plusMonths(num);
        } else if ("周".equals(type)) {
            localDate = localDate.plusWeeks(num);
        } else {
            localDate = localDate.plusDays(num);
        }
        return format(localDate);
    }

    /**
     * 星期几，如 "星期一"。
     */
    public static String dateToWeek(String date) {
        return WEEKS[dateToWeekIndex(date)];
    }

    /**
     * 星期下标：0=星期日 ... 6=星期六。
     */
    public static int dateToWeekIndex(String date) {
        return toLocalDate(date).getDayOfWeek().getValue() % 7;
    }

    /**
     * 今天星期几。
     */
    public static String getWeek() {
        return WEEKS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getYear(String date) {
        return date.split("-")[0];
    }

    public static String getMonth(String date) {
        return date.split("-")[1];
    }

    public static String getDay(String date) {
        return date.split("-")[2];
    }

    public static String getCurrentDate(String format) {
        return formatDatetime(new Date(), format);
    }

    public static String getSysDate(String format) {
        return getCurrentDate(format);
    }

    public static String formatDatetime(Date date, String format) {
        return new SimpleDateFormat(format, Locale.US).format(date);
    }

    /**
     * 按 format 解析成毫秒时间戳，解析失败返回 0。
     */
    public static long dateToTimestamp(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static long getDate(String date, String format) {
        return dateToTimestamp(date, format);
    }

    /**
     * 时间戳是当年的第几天（1 月 1 日为 1）。
     */
    public static int getDaysNum(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 某年某月（1-12）最后一天，yyyy-MM-dd。
     */
    public static String getLastDayOfMonth(int year, int month) {
        LocalDate first = LocalDate.of(year, month, 1);
        return format(first.withDayOfMonth(first.lengthOfMonth()));
    }

    /**
     * 生肖下标：0=鼠 1=牛 ... 11=猪。
     */
    public static int animalsYear(int year) {
        return ((year - 4) % 12 + 12) % 12;
    }

    /**
     * endDate 减 startDate（格式 yyyy-MM-dd HH:mm:ss），依次为相差的总秒数、总分钟、总小时、总天数。
     */
    public static int[] getMinutesDifference(String startDate, String endDate) {
        long diff = dateToTimestamp(endDate, FORMAT_YMDHMS) - dateToTimestamp(startDate, FORMAT_YMDHMS);
        long second = diff / 1000;
        return new int[]{(int) second, (int) (second / 60), (int) (second / 3600), (int) (second / 86400)};
    }

    /**
     * "HH:mm:ss" 转成秒数。
     */
    public static int hourToSecond(String time) {
        String[] split = time.split(":");
        return Integer.parseInt(split[0]) * 3600 + Integer.parseInt(split[1]) * 60 + Integer.parseInt(split[2]);
    }

    /**
     * 秒数转成 "HH:mm:ss"。
     */
    public static String secondToHour(int second) {
        return String.format(Locale.US, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }

    /**
     * 秒数转成 "x天x小时x分钟x秒"，省略为 0 的单位（全为 0 时为 "0秒"）。
     */
    public static String secondToDay(int second) {
        int[] values = {second / 86400, second % 86400 / 3600, second % 3600 / 60, second % 60};
        String[] units = {"天", "小时", "分钟", "秒"};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (values[i] > 0) {
                sb.append(values[i]).append(units[i]);
            }
        }
        return sb.length() == 0 ? "0秒" : sb.toString();
    }

    /**
     * 时钟：日期 "MM月dd日"、时间 "hh:mm"（12 小时制）、星期和上午/下午。
     */
    public static void getDate(TextView tvDate, TextView tvTime, TextView tvWeek, TextView tvAmPm) {
        Calendar calendar = Calendar.getInstance();
        Date now = calendar.getTime();
        tvDate.setText(formatDatetime(now, "MM月dd日"));
        tvTime.setText(formatDatetime(now, "hh:mm"));
        tvWeek.setText(WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
        tvAmPm.setText(calendar.get(Calendar.AM_PM) == Calendar.AM ? "上午" : "下午");
    }

    /**
     * 两个日期的间隔（不分先后）：{年, 月(不足一年的部分), 总月数, 周, 天(不足一周的部分), 整月之后余下的天数, 总天数}。
     */
    private static int[] between(String startDate, String endDate) {
        LocalDate start = toLocalDate(startDate);
        LocalDate end = toLocalDate(endDate);
        if (start.isAfter(end)) {
            LocalDate temp = start;
            start = end;
            end = temp;
        }
        int months = (int) ChronoUnit.MONTHS.between(start, end);
        int monthDays = (int) ChronoUnit.DAYS.between(start.plusMonths(months), end);
        int days = (int) ChronoUnit.DAYS.between(start, end);
        return new int[]{months / 12, months % 12, months, days / 7, days % 7, monthDays, days};
    }

    /**
     * 日期计算器：同一间隔分别按 年月日、月日、周天、天 显示。
     */
    public static void setBetween(Context context, String startDate, String endDate, TextView tvYear, TextView tvMonth, TextView tvWeek, TextView tvDay) {
        int[] b = between(startDate, endDate);
        tvYear.setText(b[0] + "年" + b[1] + "月" + b[5] + "天");
        tvMonth.setText(b[2] + "月" + b[5] + "天");
        tvWeek.setText(b[3] + "周" + b[4] + "天");
        tvDay.setText(b[6] + "天");
    }

    /**
     * 详情页点击切换：按 betweenType 把间隔写进 textView，单位用小字。
     */
    public void setBetween(Context context, String startDate, String endDate, TextView textView) {
        int[] b = between(startDate, endDate);
        String text;
        if (betweenType == 1) {
            text = b[3] + small("周") + b[4] + small("天");
        } else if (betweenType == 2) {
            text = b[2] + small("月") + b[5] + small("天");
        } else if (betweenType == 3) {
            text = b[0] + small("年") + b[1] + small("月") + b[5] + small("天");
        } else {
            text = b[6] + small("天");
        }
        textView.setText(Html.fromHtml(text));
        if (isStart) {
            betweenType = betweenType % 4 + 1;
        }
    }

    private static String small(String unit) {
        return "<font><small>" + unit + "</small></font>";
    }
}
