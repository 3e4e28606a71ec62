package com.elvitro.days.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CalendarContract;

import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.stub.CalendarProviderStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * Which events EventReminder writes into the system calendar, and when.
 */
@RunWith(RobolectricTestRunner.class)
public class EventReminderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final LocalDate today = LocalDate.parse(SortBeanManager.getCurrentDate());

    @Before
    public void calendarOn() {
        Robolectric.setupContentProvider(CalendarProviderStandIn.class, CalendarContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        EventReminder.setOpen(true);
    }

    @Test
    public void onlyComingNamedEventsAreWrittenOnceAndOtherEntriesStay() {
        EventReminder.setTime("00:00");
        SortBean exam = event("考试", today.plusDays(3));
        event("毕业", today.minusDays(1));
        event("", today.plusDays(2));
        event("今天的事", today); // 00:00 today has passed
        ContentValues birthday = new ContentValues();
        birthday.put(CalendarContract.Events.DESCRIPTION, "生日");
        app.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, birthday);

        EventReminder.reschedule(app);
        EventReminder.reschedule(app);

        List<String> notes = descriptions();
        assertEquals(2, notes.size());
        assertEquals("生日", notes.get(0));
        assertEquals(remark(today.plusDays(3), exam), notes.get(1));
    }

    @Test
    public void remindsTheChosenDaysBeforeAtTheChosenTime() {
        EventReminder.setDayNum(2);
        EventReminder.setTime("08:30");
        SortBean exam = event("考试", today.plusDays(10));
        event("面试", today.plusDays(1)); // two days before it is already past

        EventReminder.reschedule(app);

        Cursor c = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.DTSTART}, null, null, null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(today.plusDays(8).atTime(8, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                c.getLong(0));
        assertEquals(remark(today.plusDays(8), exam), descriptions().get(0));
    }

    @Test
    public void changingTheDaysOrTimeReusesTheOneWritableCalendar() {
        event("考试", today.plusDays(10));
        EventReminder.reschedule(app);
        EventReminder.setDayNum(1);
        EventReminder.reschedule(app);
        EventReminder.setTime("10:15");
        EventReminder.reschedule(app);

        assertEquals(1, app.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                null, null, null, null).getCount());
    }

    private static String remark(LocalDate day, SortBean event) {
        String[] p = day.toString().split("-");
        return p[0] + "年" + p[1] + "月" + p[2] + "日 【" + event.getName() + "】事件需要处理！[day-remind:"
                + event.getId() + "]";
    }

    private List<String> descriptions() {
        Cursor c = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.DESCRIPTION}, null, null, CalendarContract.Events._ID);
        List<String> notes = new ArrayList<>();
        while (c.moveToNext()) {
            notes.add(c.getString(0));
        }
        return notes;
    }

    private static SortBean event(String name, LocalDate date) {
        SortBean bean = new SortBean();
        bean.setName(name);
        bean.setTagName("生活");
        bean.setMaleDate(date.toString());
        bean.save();
        return bean;
    }
}
