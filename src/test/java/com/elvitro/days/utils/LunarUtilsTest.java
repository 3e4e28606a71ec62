package com.elvitro.days.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

public class LunarUtilsTest {

    @Test
    public void solarToLunar() {
        assertEquals("甲辰年正月初一", LunarUtils.getLunar(2024, 2, 10));
        assertEquals("癸卯年腊月三十", LunarUtils.getLunar(2024, 2, 9));
        assertEquals("乙巳年正月初一", LunarUtils.getLunar(2025, 1, 29));
        assertEquals("甲辰年腊月廿九", LunarUtils.getLunar(2025, 1, 28));
        // leap months
        assertEquals("癸卯年闰二月初一", LunarUtils.getLunar(2023, 3, 22));
        assertEquals("乙巳年六月三十", LunarUtils.getLunar(2025, 7, 24));
        assertEquals("乙巳年闰六月初一", LunarUtils.getLunar(2025, 7, 25));

        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, Calendar.SEPTEMBER, 25);
        assertEquals("丙午年八月十五", new LunarUtils(calendar).toString());
    }

    @Test
    public void lunarToSolar() {
        assertEquals("2025-10-06", LunarUtils.lunarToSolar(2025, 8, 15));
        // 2025 has a leap sixth month, which comes before the eighth
        assertEquals("2026-09-25", LunarUtils.lunarToSolar(2026, 8, 15));
        // day 30 of a 29-day twelfth month falls on its last day
        assertEquals("2025-01-28", LunarUtils.lunarToSolar(2024, 12, 30));
    }
}
