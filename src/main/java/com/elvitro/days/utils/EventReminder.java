/*
 * Mirrors upcoming events into the system calendar as timed reminders. Preferences control whether
 * it is on, how many days ahead to remind (0–3) and the time of day. reschedule is the entry
 * point. Under a shared lock it cancels old AlarmManager broadcasts; then, if both calendar
 * permissions are granted, it deletes every calendar event carrying the marker and, when enabled,
 * writes new ones. writeEvents loads all events and computes each trigger time with at(). It then
 * calls insertEvent, which finds or creates a writable calendar and adds an event with a
 * zero-minute alert. The marker and event id written into each description are what deleteOurs
 * later matches.
 */
package com.elvitro.days.utils;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.elvitro.days.R;
import com.elvitro.days.bean.SortBean;
import com.elvitro.days.manager.SortBeanManager;
import com.elvitro.days.timer.TimerAlarmReceiver;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 简约提醒：把未过期事件按「提前 0-3 天的 HH:mm」写进系统日历。
 */
public final class EventReminder {

    public static final String ACTION = "com.elvitro.days.action.EVENT_REMINDER";

    private static final String OPEN = "eventRemindOpen";
    private static final String DAY = "eventRemindDay";
    private static final String TIME = "eventRemindTime";
    private static final String IDS = "eventRemindIds";

    // 写入系统日历事件描述里的标记，用于回收本应用写入的事件
    private static final String MARK = "[day-remind:";
    // 本地日历名，也用作事件标题
    private static final String CALENDAR_NAME = "目标日";
    private static final String CALENDAR_ACCOUNT = "days@local";

    /**
     * Caps how many calendar events one writeEvents pass inserts. Only successful inserts count
     * toward it.
     */
    private static final int MAX = 40;
    /**
     * Request code of a broadcast that cancelLegacyAlarm always cancels, in addition to the codes
     * stored under IDS.
     */
    private static final int DAILY = 91023;
    // 串行化 reschedule，避免并发时事件重复写入
    private static final Object LOCK = new Object();

    private EventReminder() {
    }

    public static boolean isOpen() {
        return SPUtils.getBoolean(OPEN, false);
    }

    public static void setOpen(boolean open) {
        SPUtils.putBoolean(OPEN, open);
    }

    public static int dayNum() {
        int n = SPUtils.getInt(DAY, 0);
        // Any stored value outside 0–3 falls back to 0, so a stored 5 reads as same-day.
        return (n < 0 || n > 3) ? 0 : n;
    }

    public static void setDayNum(int day) {
        SPUtils.putInt(DAY, day);
    }

    public static String time() {
        String t = SPUtils.getString(TIME, "09:00");
        // An empty stored string falls back to "09:00" as well.
        return TextUtils.isEmpty(t) ? "09:00" : t;
    }

    public static void setTime(String time) {
        SPUtils.putString(TIME, time);
    }

    public static String dayLabel(int day) {
        switch (day) {
            case 1:
                return "提前1天提醒";
            case 2:
                return "提前2天提醒";
            case 3:
                return "提前3天提醒";
            default:
                return "当日提醒";
        }
    }

    public static boolean calendarGranted(Context ctx) {
        return ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_CALENDAR)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_CALENDAR)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 关闭或重排时调用：先取消闹钟，再按开关/权限重建（或清空）系统日历里的提醒事件。
     */
    public static void reschedule(Context ctx) {
        if (ctx == null) {
            return;
        }
        synchronized (LOCK) {
            Context app = ctx.getApplicationContext();
            // 清掉旧版本可能注册过的闹钟
            cancelLegacyAlarm(app);
            if (!calendarGranted(app)) {
                return;
            }
            // Deleting first means a reschedule never leaves duplicates. It also means turning the
            // feature off clears the calendar, because the method returns right after.
            deleteOurs(app);
            if (!isOpen()) {
                return;
            }
            writeEvents(app);
        }
    }

    private static void writeEvents(Context ctx) {
        String[] t = time().split(":");
        int hh = 9;
        int mm = 0;
        // Each part falls back separately: for a stored "10", hh becomes 10, reading t[1] throws,
        // and mm stays 0.
        try {
            hh = Integer.parseInt(t[0].trim());
            mm = Integer.parseInt(t[1].trim());
        } catch (Exception ignore) {
        }
        int day = dayNum();
        List<SortBean> data;
        try {
            // A failed or null load writes nothing. The old events are already deleted at this
            // point, so the calendar simply ends up empty.
            data = SortBeanManager.findAll(ctx, SortBeanManager.getKeyString(ctx, R.string.whole));
        } catch (Exception e) {
            return;
        }
        if (data == null) {
            return;
        }
        long now = System.currentTimeMillis();
        int n = 0;
        for (SortBean s : data) {
            if (n >= MAX) {
                break;
            }
            // Skips items with no name, no date, or a negative difference.
            if (s == null || TextUtils.isEmpty(s.getName()) || s.getDifference() < 0 || TextUtils.isEmpty(s.getMaleDate())) {
                continue;
            }
            try {
                String md = s.getMaleDate();
                if (day > 0) {
                    md = DateUtil.getDayBefore(md, -day, "天");
                }
                // at() returns 0 for an unparsable date, so such items fall under the past-time
                // check and are skipped.
                long at = at(md, hh, mm);
                if (at <= now) {
                    continue;
                }
                if (insertEvent(ctx, s.getName(), md, at, s.getId())) {
                    n++;
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * 写一条在提醒时刻开始的日历事件（不重复，时区=本地），
     * 靠 0 分钟的事件提醒到点推通知。
     */
    private static boolean insertEvent(Context ctx, String name, String anchorDate, long atMillis, long id) {
        // The calendar lookup runs again for each event. Once a local calendar has been created,
        // later calls find it, because its owner access level passes the contributor threshold.
        long calId = writableCalendar(ctx);
        if (calId < 0) {
            calId = addLocalCalendar(ctx);
        }
        if (calId < 0) {
            return false;
        }
        ContentValues v = new ContentValues();
        v.put(CalendarContract.Events.CALENDAR_ID, calId);
        v.put(CalendarContract.Events.TITLE, CALENDAR_NAME);
        // The visible text comes first, followed by the marker, the event id and a closing
        // bracket. deleteOurs relies on this marker.
        v.put(CalendarContract.Events.DESCRIPTION, remark(name, anchorDate) + MARK + id + "]");
        long start = atMillis;
        // 事件时长 10 分钟
        v.put(CalendarContract.Events.DTSTART, start);
        v.put(CalendarContract.Events.DTEND, start + 600000L);
        // The start time is an absolute instant, so the local zone only affects how the calendar
        // displays it.
        v.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        v.put(CalendarContract.Events.HAS_ALARM, 1);
        v.put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE);
        try {
            Uri uri = ctx.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, v);
            if (uri == null) {
                return false;
            }
            ContentValues r = new ContentValues();
            r.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri));
            r.put(CalendarContract.Reminders.MINUTES, 0);
            r.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            // The result of the reminder insert is not checked, so true is returned once the event
            // row exists.
            ctx.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, r);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static void deleteOurs(Context ctx) {
        Cursor c = null;
        try {
            ContentResolver cr = ctx.getContentResolver();
            // Matches the marker anywhere in a description, across all calendars, and deletes each
            // match by id. An exception stops the loop, so some events may be left in place.
            c = cr.query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events._ID},
                    CalendarContract.Events.DESCRIPTION + " LIKE ?", new String[]{"%" + MARK + "%"}, null);
            if (c == null) {
                return;
            }
            while (c.moveToNext()) {
                long evId = c.getLong(0);
                cr.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, evId), null, null);
            }
        } catch (Exception ignore) {
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /** 找第一个可见且可写（accessLevel>=500）的日历 */
    private static long writableCalendar(Context ctx) {
        Cursor c = null;
        try {
            c = ctx.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID},
                    CalendarContract.Calendars.VISIBLE + "=1 AND " +
                            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=?",
                    new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, CalendarContract.Calendars._ID + " ASC");
            // Ordering by _ID ascending picks the lowest-id calendar that qualifies. If none
            // qualifies, -1 is returned.
            if (c != null && c.moveToFirst()) {
                return c.getLong(0);
            }
        } catch (Exception ignore) {
        } finally {
            if (c != null) c.close();
        }
        return -1L;
    }

    /**
     * 把我们自己的（本地、无同步）日历塞进系统账户表，这样没账户也能 insert。
     */
    private static long addLocalCalendar(Context ctx) {
        ContentValues v = new ContentValues();
        v.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        v.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT);
        v.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        v.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        v.put(CalendarContract.Calendars.VISIBLE, 1);
        v.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor("#3184D0"));
        v.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        v.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        v.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        v.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT);
        v.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // 以同步适配器身份插，本地日历必须要求
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        try {
            Uri u = ctx.getContentResolver().insert(uri, v);
            if (u == null) {
                return -1L;
            }
            // Returns the new calendar's row id, or -1 when the insert fails, which makes
            // insertEvent give up on that event.
            return ContentUris.parseId(u);
        } catch (Exception e) {
            return -1L;
        }
    }

    private static void cancelLegacyAlarm(Context ctx) {
        AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        if (am == null) {
            return;
        }
        // IDS holds comma-separated request codes. Each bad entry is skipped on its own, and the
        // list is cleared afterwards, so later calls only cancel DAILY.
        String joined = SPUtils.getString(IDS, "");
        if (!TextUtils.isEmpty(joined)) {
            for (String id : joined.split(",")) {
                try {
                    cancel(am, ctx, Integer.parseInt(id.trim()));
                } catch (Exception ignore) {
                }
            }
        }
        cancel(am, ctx, DAILY);
        SPUtils.putString(IDS, "");
    }

    private static void cancel(AlarmManager am, Context ctx, int reqCode) {
        // Intents that differ only in their data match different PendingIntents. Both variants are
        // therefore cancelled with AlarmManager and then on the PendingIntent itself.
        PendingIntent plain = pending(ctx, reqCode, false);
        am.cancel(plain);
        plain.cancel();
        PendingIntent withData = pending(ctx, reqCode, true);
        am.cancel(withData);
        withData.cancel();
    }

    private static PendingIntent pending(Context ctx, int reqCode, boolean dataScoped) {
        Intent intent = new Intent(ctx, TimerAlarmReceiver.class);
        intent.setAction(ACTION);
        if (dataScoped) {
            intent.setData(Uri.parse("days://remind/" + reqCode));
        }
        // With FLAG_UPDATE_CURRENT, getBroadcast creates the PendingIntent if it does not exist,
        // so cancel always has an object to work on. FLAG_IMMUTABLE satisfies Android's
        // requirement to declare mutability.
        return PendingIntent.getBroadcast(ctx, reqCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static String remark(String name, String date) {
        String today = SortBeanManager.getCurrentDate();
        // If DateUtil reports zero days between today and the date, the text says "today";
        // otherwise the date is split on "-".
        if (today != null && DateUtil.getDaysBetweenDates(today, date) == 0) {
            return "今天 【" + name + "】事件需要处理！";
        }
        String[] p = date == null ? new String[0] : date.split("-");
        // Dates with fewer than three parts, or a null date, produce text with only the name.
        if (p.length >= 3) {
            return p[0] + "年" + p[1] + "月" + p[2] + "日 【" + name + "】事件需要处理！";
        }
        return "【" + name + "】事件需要处理！";
    }

    private static long at(String anchorDate, int hour, int minute) {
        try {
            String[] p = anchorDate.split("-");
            Calendar c = Calendar.getInstance();
            // clear() resets every field, so no part of the current time leaks into the result.
            // The month is reduced by one because Calendar months start at 0.
            c.clear();
            c.set(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()) - 1,
                    Integer.parseInt(dayPart(p[2])), hour, minute, 0);
            c.set(Calendar.MILLISECOND, 0);
            return c.getTimeInMillis();
        } catch (Exception e) {
            // Any parse failure gives 0, which writeEvents treats as already past.
            return 0L;
        }
    }

    private static String dayPart(String d) {
        String s = d == null ? "" : d.trim();
        int i = 0;
        while (i < s.length() && Character.isDigit(s.charAt(i))) {
            i++;
        }
        // Keeps only the leading digits, so "12日" becomes "12". Text with no leading digits is
        // returned unchanged; "abc" then fails parseInt and at() returns 0.
        return i == 0 ? s : s.substring(0, i);
    }
}
