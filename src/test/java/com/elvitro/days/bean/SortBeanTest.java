package com.elvitro.days.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.utils.LunarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * SortBean's day counting: past, future, repeating (advanced and saved) and lunar events, end dates.
 */
@RunWith(RobolectricTestRunner.class)
public class SortBeanTest {

    private final LocalDate today = LocalDate.parse(SortBeanManager.getCurrentDate());

    @Test
    public void plainEventsCountFromToday() {
        assertEquals(-5, event(today.minusDays(5), 0, 0).getDifference());
        assertTrue(event(today.minusDays(5), 0, 0).isMemorialDay());
        assertEquals(7, event(today.plusDays(7), 0, 0).getDifference());
        assertFalse(event(today.plusDays(7), 0, 0).isMemorialDay());
        assertFalse(event(today, 0, 0).isMemorialDay());
        // A repeat count without a period does not repeat.
        assertEquals(-40, event(today.minusDays(40), 2, 0).getDifference());
    }

    @Test
    public void pastRepeatingEventMovesToItsNextTimeAndIsSaved() {
        // Every 3 days from 10 days ago: -7, -4, -1, then 2 days ahead.
        SortBean everyThreeDays = event(today.minusDays(10), 3, 4);
        assertEquals(2, everyThreeDays.getDifference());
        assertEquals(today.plusDays(2).toString(), LitePal.find(SortBean.class, everyThreeDays.getId()).getMaleDate());

        LocalDate start = today.plusDays(3).minusYears(2);
        LocalDate next = start;
        while (next.isBefore(today)) {
            next = next.plusYears(1);
        }
        SortBean yearly = event(start, 1, 1);
        assertEquals(next.toEpochDay() - today.toEpochDay(), yearly.getDifference());
        assertFalse(yearly.isMemorialDay());
    }

    @Test
    public void lunarTextFollowsOnlyWhenTheSolarDateLeads() {
        LocalDate start = today.minusMonths(3);
        LocalDate next = start.plusYears(1);
        SortBean solar = event(start, 1, 1);
        solar.setFarmersDate(lunar(start));
        solar.getDifference();
        assertEquals(lunar(next), solar.getFarmersDate());

        SortBean lunar = event(start, 1, 1);
        lunar.setMale(SortBean.NO_MALE_DATE);
        lunar.setFarmersDate(lunar(start));
        assertEquals(next.toEpochDay() - today.toEpochDay(), lunar.getDifference());
        assertEquals(lunar(start), lunar.getFarmersDate());
    }

    @Test
    public void endDateCountsAsEndedFromItsDayOn() {
        SortBean bean = event(today.minusDays(30), 0, 0);
        bean.setIsOpenEndDate(1);
        bean.setEndMaleDate(today.plusDays(1).toString());
        assertEquals(1, bean.getEndDateDiff());
        assertFalse(bean.isOpenEndDate());
        bean.setEndMaleDate(today.toString());
        assertTrue(bean.isOpenEndDate());
        bean.setIsOpenEndDate(0);
        assertFalse(bean.isOpenEndDate());
    }

    private static SortBean event(LocalDate date, int repeat, int repeatTime) {
        SortBean bean = new SortBean();
        bean.setName("事件");
        bean.setTagName("生活");
        bean.setMaleDate(date.toString());
        bean.setRepeat(repeat);
        bean.setRepeatTime(repeatTime);
        bean.save();
        return bean;
    }

    private static String lunar(LocalDate date) {
        return LunarUtils.getLunar(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
    }
}
