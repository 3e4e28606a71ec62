package com.elvitro.days.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 公历和农历节日：下一次是哪天、还有几天。
 */
public class FestivalUtil {

    /**
     * 公历节日：名称、月、日。
     */
    private static final Object[][] SOLAR = {
            {"元旦", 1, 1}, {"情人节", 2, 14}, {"妇女节", 3, 8}, {"植树节", 3, 12}, {"愚人节", 4, 1},
            {"劳动节", 5, 1}, {"青年节", 5, 4}, {"儿童节", 6, 1}, {"建党节", 7, 1}, {"建军节", 8, 1},
            {"教师节", 9, 10}, {"国庆节", 10, 1}, {"平安夜", 12, 24}, {"圣诞节", 12, 25}};
    /**
     * 农历节日：名称、农历月、日。除夕记作腊月三十，腊月只有 29 天时落在廿九。
     */
    private static final Object[][] LUNAR = {
            {"春节", 1, 1}, {"元宵节", 1, 15}, {"龙抬头", 2, 2}, {"端午节", 5, 5}, {"七夕节", 7, 7},
            {"中元节", 7, 15}, {"中秋节", 8, 15}, {"重阳节", 9, 9}, {"腊八节", 12, 8}, {"小年", 12, 23},
            {"除夕", 12, 30}};

    public static class Item {
        public final String name;
        /**
         * 图标文字：节日名的第一个字。
         */
        public final String icon;
        /**
         * 下一次的公历日期 yyyy-MM-dd（今天是节日时为今天）。
         */
        public final String date;
        /**
         * 距今天数，0 为今天。
         */
        public final int days;

        Item(String name, String date, int days) {
            this.name = name;
            this.icon = name.substring(0, 1);
            this.date = date;
            this.days = days;
        }
    }

    /**
     * 从今天起的下一次节日，按天数由近到远。
     */
    public static List<Item> upcoming() {
        return upcoming(DateUtil.getCurrentDate(DateUtil.FORMAT_YMD));
    }

    static List<Item> upcoming(String today) {
        int year = Integer.parseInt(DateUtil.getYear(today));
        List<Item> items = new ArrayList<>();
        for (Object[] f : SOLAR) {
            String date = String.format("%04d-%02d-%02d", year, (int) f[1], (int) f[2]);
            if (DateUtil.getDaysBetweenDates(today, date) < 0) {
                date = DateUtil.getDayBefore(date, 1, "年");
            }
            items.add(new Item((String) f[0], date, DateUtil.getDaysBetweenDates(today, date)));
        }
        for (Object[] f : LUNAR) {
            // 农历年从上一公历年算起，直到落在今天或以后
            int lunarYear = year - 1;
            String date = LunarUtils.lunarToSolar(lunarYear, (int) f[1], (int) f[2]);
            while (DateUtil.getDaysBetweenDates(today, date) < 0) {
                lunarYear++;
                date = LunarUtils.lunarToSolar(lunarYear, (int) f[1], (int) f[2]);
            }
            items.add(new Item((String) f[0], date, DateUtil.getDaysBetweenDates(today, date)));
        }
        Collections.sort(items, new Comparator<Item>() {
            @Override
            public int compare(Item o1, Item o2) {
                return o1.days - o2.days;
            }
        });
        return items;
    }

    /**
     * "2027年2月6日 星期六"。
     */
    public static String dateText(String date) {
        String[] split = date.split("-");
        return split[0] + "年" + Integer.parseInt(split[1]) + "月" + Integer.parseInt(split[2]) + "日 " + DateUtil.dateToWeek(date);
    }
}
