package com.elvitro.days.timer;

import static com.elvitro.days.Screens.idle;
import static com.elvitro.days.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.days.R;
import com.elvitro.days.Screens;
import com.elvitro.days.module.AddSortActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Countdown, pomodoro, stopwatch, world clock and their alarms. The timer package is instrumented
 * so its System.currentTimeMillis follows Robolectric's clock, which idleFor moves on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.elvitro.days.timer")
public class TimersTest {

    private static final String COUNT_DONE = "com.elvitro.days.action.COUNT_DONE";
    private static final String POMO_DONE = "com.elvitro.days.action.POMO_DONE";

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void close() {
        Screens.closeAll();
        TimeZone.setDefault(zone);
    }

    @Test
    public void countdownEndingAwayFiresReceiverAndPostsNotification() {
        ActivityController<CountTimerActivity> c = open(CountTimerActivity.class);
        click(c.get(), R.id.btn_p1);
        click(c.get(), R.id.btn_start);
        assertEquals(now() + 60_000, alarm(COUNT_DONE).triggerAtTime, 100);

        // The screen is left; the minute passes and the alarm goes off.
        c.pause().stop().destroy();
        advance(Duration.ofMinutes(1));
        alarms().fireAlarm(alarm(COUNT_DONE));
        idle();
        Notification n = shadowOf(notifications()).getNotification(91021);
        assertEquals("计时器", shadowOf(n).getContentTitle().toString());
        assertEquals("倒计时结束", shadowOf(n).getContentText().toString());

        // Back on the screen the ended session reads zero, and start runs the same length again.
        CountTimerActivity again = open(CountTimerActivity.class).get();
        assertEquals("00 : 00 : 00", text(again, R.id.tv_clock));
        click(again, R.id.btn_start);
        assertEquals(now() + 60_000, alarm(COUNT_DONE).triggerAtTime, 100);
    }

    @Test
    public void countdownKeepsRunningAndPausedStateAcrossRestarts() {
        ActivityController<CountTimerActivity> c = open(CountTimerActivity.class);
        NumberPicker seconds = c.get().findViewById(R.id.np_second);
        seconds.setValue(30);
        shadowOf(seconds).getOnValueChangeListener().onValueChange(seconds, 0, 30);
        assertEquals("00 : 05 : 30", text(c.get(), R.id.tv_clock));
        click(c.get(), R.id.btn_start);
        c.pause().stop().destroy();

        advance(Duration.ofSeconds(19));
        ActivityController<CountTimerActivity> back = open(CountTimerActivity.class);
        assertEquals("00 : 05 : 10", text(back.get(), R.id.tv_clock));
        click(back.get(), R.id.btn_start); // pause
        assertNull(alarms().peekNextScheduledAlarm());
        back.pause().stop().destroy();

        advance(Duration.ofMinutes(10));
        CountTimerActivity paused = open(CountTimerActivity.class).get();
        assertEquals("00 : 05 : 10", text(paused, R.id.tv_clock));
        assertNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void earlyCountdownAlarmIsSetAgainWithoutRinging() {
        ActivityController<CountTimerActivity> c = open(CountTimerActivity.class);
        click(c.get(), R.id.btn_p3);
        click(c.get(), R.id.btn_start);
        long end = alarm(COUNT_DONE).triggerAtTime;
        c.pause().stop().destroy();

        advance(Duration.ofMinutes(1));
        alarms().fireAlarm(alarm(COUNT_DONE));
        idle();
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        assertEquals(end, alarm(COUNT_DONE).triggerAtTime);
    }

    @Test
    public void bootRearmsRunningCountdown() {
        ActivityController<CountTimerActivity> c = open(CountTimerActivity.class);
        click(c.get(), R.id.btn_p10);
        click(c.get(), R.id.btn_start);
        long end = alarm(COUNT_DONE).triggerAtTime;
        c.pause().stop().destroy();

        // A reboot drops every alarm.
        alarmManager().cancel(alarm(COUNT_DONE).operation);
        assertNull(alarms().peekNextScheduledAlarm());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        assertEquals(end, alarm(COUNT_DONE).triggerAtTime);
    }

    @Test
    public void pomodoroMovesFromWorkToBreakAndCountsRounds() {
        ActivityController<PomodoroActivity> c = open(PomodoroActivity.class);
        PomodoroActivity p = c.get();
        ((EditText) p.findViewById(R.id.et_task)).setText("读书");
        click(p, R.id.btn_start);
        assertEquals("🍅 专注中", text(p, R.id.tv_phase));

        // The focus ends while away: the alarm moves the phase on and tells the user.
        c.pause().stop().destroy();
        advance(Duration.ofMinutes(25));
        alarms().fireAlarm(alarm(POMO_DONE));
        idle();
        assertEquals("番茄专注结束",
                shadowOf(shadowOf(notifications()).getNotification(91022)).getContentTitle().toString());

        p = open(PomodoroActivity.class).get();
        assertEquals("☕ 短休息已暂停", text(p, R.id.tv_phase));
        assertEquals("05:00", text(p, R.id.tv_clock));
        assertEquals("本组 1/4", text(p, R.id.tv_cycle));
        assertEquals("1 个", text(p, R.id.tv_today_count));
        assertEquals("25 分钟", text(p, R.id.tv_today_min));

        // The break runs on screen and ends into the next focus round.
        click(p, R.id.btn_start);
        advance(Duration.ofMinutes(5).plusSeconds(1));
        assertEquals("🍅 专注已暂停", text(p, R.id.tv_phase));
        assertEquals("25:00", text(p, R.id.tv_clock));
        assertEquals("本组 1/4", text(p, R.id.tv_cycle));

        click(p, R.id.tv_save_day);
        Intent day = shadowOf(p).getNextStartedActivity();
        assertEquals(AddSortActivity.class.getName(), day.getComponent().getClassName());
        assertEquals("读书", day.getStringExtra("name"));
    }

    @Test
    public void pomodoroTakesLongBreakEveryNRounds() {
        PomodoroActivity p = open(PomodoroActivity.class).get();
        View rounds = p.findViewById(R.id.row_rounds);
        rounds.findViewById(R.id.btn_step_minus).performClick();
        rounds.findViewById(R.id.btn_step_minus).performClick();
        assertEquals("2 轮", ((TextView) rounds.findViewById(R.id.tv_step_value)).getText().toString());

        click(p, R.id.btn_start);
        advance(Duration.ofMinutes(25).plusSeconds(1));
        assertEquals("☕ 短休息已暂停", text(p, R.id.tv_phase));
        click(p, R.id.btn_skip);
        advance(Duration.ofMinutes(25).plusSeconds(1));
        assertEquals("🌿 长休息已暂停", text(p, R.id.tv_phase));
        assertEquals("15:00", text(p, R.id.tv_clock));
        assertEquals("本组 2/2", text(p, R.id.tv_cycle));
    }

    @Test
    public void focusEndedByTheAlarmJustBeforeTheTickCountsOneRound() {
        PomodoroActivity p = open(PomodoroActivity.class).get();
        click(p, R.id.btn_start);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(25).plusSeconds(1));
        PomodoroActivity.onAlarm(p);
        idle();
        assertEquals("☕ 短休息已暂停", text(p, R.id.tv_phase));
        assertEquals("1 个", text(p, R.id.tv_today_count));
        assertEquals("25 分钟", text(p, R.id.tv_today_min));
    }

    @Test
    public void stopwatchRecordsLapsAndMarksFastAndSlow() {
        StopwatchActivity s = open(StopwatchActivity.class).get();
        click(s, R.id.btn_main);
        advance(Duration.ofSeconds(2));
        click(s, R.id.btn_side);
        advance(Duration.ofSeconds(5));
        click(s, R.id.btn_side);
        advance(Duration.ofSeconds(3));
        click(s, R.id.btn_side);
        click(s, R.id.btn_main);
        // Paused time is not counted.
        String stopped = text(s, R.id.tv_clock);
        advance(Duration.ofMinutes(1));
        assertEquals(stopped, text(s, R.id.tv_clock));
        assertTrue(stopped.startsWith("00:10."));

        RecyclerView laps = s.findViewById(R.id.rv_laps);
        assertEquals(View.VISIBLE, laps.getVisibility());
        assertEquals(3, laps.getAdapter().getItemCount());
        View newest = row(laps, 0);
        assertEquals("03", text(newest, R.id.tv_lap_no));
        assertTrue(text(newest, R.id.tv_lap_split).startsWith("+00:03."));
        assertTrue(text(newest, R.id.tv_lap_total).startsWith("00:10."));
        assertEquals(0xFFFF3B30, ((TextView) row(laps, 1).findViewById(R.id.tv_lap_split)).getCurrentTextColor());
        assertEquals(0xFF34C759, ((TextView) row(laps, 2).findViewById(R.id.tv_lap_split)).getCurrentTextColor());
        assertEquals(0xFF1C1C1E, ((TextView) newest.findViewById(R.id.tv_lap_split)).getCurrentTextColor());

        click(s, R.id.btn_side); // reset
        assertEquals(0, laps.getAdapter().getItemCount());
        assertEquals("00:00.00", text(s, R.id.tv_clock));
    }

    @Test
    public void addedCityShowsItsZoneTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        WorldClockActivity w = open(WorldClockActivity.class).get();
        RecyclerView clocks = w.findViewById(R.id.rv_clocks);
        assertEquals("北京", text(row(clocks, 0), R.id.tv_city_name));

        click(w, R.id.btn_add_city);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_city_search)).setText("东京");
        RecyclerView pick = dialog.findViewById(R.id.rv_city_pick);
        assertEquals(1, pick.getAdapter().getItemCount());
        row(pick, 0).performClick();
        assertFalse(dialog.isShowing());

        View tokyo = row(clocks, 1);
        assertEquals("东京", text(tokyo, R.id.tv_city_name));
        Calendar there = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        there.setTimeInMillis(now());
        int h = there.get(Calendar.HOUR);
        assertEquals((h == 0 ? 12 : h) + String.format(":%02d", there.get(Calendar.MINUTE)),
                text(tokyo, R.id.tv_city_time));
        assertTrue(text(tokyo, R.id.tv_city_region).endsWith("，早 1 小时"));

        // Removing Beijing is kept for the next visit.
        row(clocks, 0).findViewById(R.id.btn_city_delete).performClick();
        WorldClockActivity again = open(WorldClockActivity.class).get();
        RecyclerView kept = again.findViewById(R.id.rv_clocks);
        assertEquals(1, kept.getAdapter().getItemCount());
        assertEquals("东京", text(row(kept, 0), R.id.tv_city_name));
    }

    // ---- helpers ----

    private <T extends Activity> ActivityController<T> open(Class<T> cls) {
        ActivityController<T> c = Screens.open(cls, null);
        idle();
        return c;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        idle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static long now() {
        return ShadowSystem.currentTimeMillis();
    }

    private static void advance(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    private static AlarmManager alarmManager() {
        return RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
    }

    private static ShadowAlarmManager alarms() {
        return shadowOf(alarmManager());
    }

    private static NotificationManager notifications() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    private static ShadowAlarmManager.ScheduledAlarm alarm(String action) {
        ShadowAlarmManager.ScheduledAlarm next = alarms().peekNextScheduledAlarm();
        assertEquals(action, shadowOf(next.operation).getSavedIntent().getAction());
        return next;
    }
}
