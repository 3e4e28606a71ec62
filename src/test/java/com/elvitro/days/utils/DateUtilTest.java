package com.elvitro.days.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateUtilTest {

    @Test
    public void daysBetweenIsSignedAndAcceptsUnpaddedDates() {
        assertEquals(0, DateUtil.getDaysBetweenDates("2024-03-05", "2024-3-5"));
        assertEquals(1, DateUtil.getDaysBetweenDates("2024-02-28", "2024-02-29"));
        assertEquals(-366, DateUtil.getDaysBetweenDates("2025-01-01", "2024-01-01"));
        assertEquals(-2, new DateUtil().toDaysBetweenDates("2024-03-01", "2024-02-28"));
    }

    @Test
    public void repeatStepsByYearMonthWeekAndDay() {
        // SortBean.getDifference steps a past repeating date forward one period at a time
        assertEquals("2025-02-28", DateUtil.getDayBefore("2024-02-29", 1, "年"));
        assertEquals("2024-02-29", DateUtil.getDayBefore("2024-01-31", 1, "月"));
        assertEquals("2024-12-31", DateUtil.getDayBefore("2024-12-17", 2, "周"));
        assertEquals("2025-01-01", DateUtil.getDayBefore("2024-12-31", 1, "天"));
        // the day calculator counts backwards with a negative number
        assertEquals("2023-12-01", DateUtil.getDayBefore("2024-3-1", -3, "月"));
    }

    @Test
    public void timesAndWeekdays() {
        assertEquals(3725, DateUtil.hourToSecond("01:02:05"));
        assertEquals("01:02:05", DateUtil.secondToHour(3725));
        assertEquals("1天1小时1分钟1秒", DateUtil.secondToDay(90061));
        assertEquals("星期四", DateUtil.dateToWeek("2026-12-17"));
        assertEquals(0, DateUtil.dateToWeekIndex("2026-11-01"));
        assertEquals("2024-02-29", DateUtil.getLastDayOfMonth(2024, 2));
        assertEquals(3, DateUtil.getMinutesDifference("2026-12-17 00:00:00", "2026-12-20 00:00:00")[3]);
    }
}
