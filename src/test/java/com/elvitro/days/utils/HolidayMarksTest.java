package com.elvitro.days.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HolidayMarksTest {

    @Test
    public void loadsRestAndAdjustedWorkDays() {
        final boolean[] done = {false};
        HolidayMarks.load(2026, new HolidayMarks.Callback() {
            @Override
            public void onDone() {
                done[0] = true;
            }
        });
        assertTrue(done[0]);
        // 春节 2026-02-15 至 23 日放假，2 月 14 日（周六）上班
        assertTrue(HolidayMarks.get("2026-02-16").rest);
        assertFalse(HolidayMarks.get("2026-02-14").rest);
        assertNull(HolidayMarks.get("2026-03-03"));

        HolidayMarks.load(2027, () -> { });
        assertTrue(HolidayMarks.get("2027-10-07").rest);
        assertFalse(HolidayMarks.get("2027-10-09").rest);
    }
}
