package com.elvitro.days.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class FestivalUtilTest {

    private static FestivalUtil.Item find(List<FestivalUtil.Item> items, String name) {
        for (FestivalUtil.Item item : items) {
            if (item.name.equals(name)) {
                return item;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void nextDatesRollOverTheYear() {
        List<FestivalUtil.Item> items = FestivalUtil.upcoming("2026-12-17");
        assertEquals("平安夜", items.get(0).name);
        assertEquals(7, items.get(0).days);
        for (int i = 1; i < items.size(); i++) {
            assertTrue(items.get(i - 1).days <= items.get(i).days);
        }
        assertEquals("2027-01-01", find(items, "元旦").date);
        assertEquals("2027-02-05", find(items, "除夕").date);
        assertEquals("2027-02-06", find(items, "春节").date);
        assertEquals(51, find(items, "春节").days);
        assertEquals("2027-09-15", find(items, "中秋节").date);
        assertEquals("2027年2月6日 星期六", FestivalUtil.dateText("2027-02-06"));
    }

    @Test
    public void festivalTodayHasZeroDays() {
        List<FestivalUtil.Item> items = FestivalUtil.upcoming("2025-10-06");
        assertEquals("中秋节", items.get(0).name);
        assertEquals(0, items.get(0).days);
        assertEquals("2026-10-01", find(items, "国庆节").date);
    }
}
