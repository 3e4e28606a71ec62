/*
 * Handles wake-up broadcasts for the counting timer, the Pomodoro timer and event reminders, and
 * on boot asks each owner to reschedule. The static helpers are called by those pages. schedule
 * and cancel build the same broadcast PendingIntent from an action and request code, so a later
 * cancel matches an earlier schedule. claim keeps a single stamp in preferences to suppress a
 * repeated alert, and notify and ring produce the visible and audible alert. Each alarm broadcast
 * takes a short partial wake lock before handing off, so the handler's work can run while the
 * device sleeps.
 */
package com.elvitro.days.timer;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.elvitro.days.R;
import com.elvitro.days.utils.EventReminder;
import com.elvitro.days.utils.SPUtils;

/**
 * 计时器（正计时 / 番茄）与事件提醒的到点广播，开机后重新调度。
 */
public class TimerAlarmReceiver extends BroadcastReceiver {

    public static final String ACTION_COUNT = "com.elvitro.days.action.COUNT_DONE";
    public static final String ACTION_POMO = "com.elvitro.days.action.POMO_DONE";

    private static final String TIMER_CHANNEL = "timer_alarm";
    private static final String ALERT_STAMP = "focusAlertStamp";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) return;
        String action = intent.getAction();

        // AlarmManager alarms are cleared by a reboot, so all three owners rebuild their pending
        // alarms here.
        if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            EventReminder.reschedule(context);
            CountTimerActivity.rescheduleIfNeeded(context);
            PomodoroActivity.rescheduleIfNeeded(context);
            return;
        }

        if ("com.elvitro.days.action.EVENT_REMINDER".equals(action)) {
            wake(context, "days:eventRemind");
            EventReminder.reschedule(context);
            return;
        }

        // Any other action falls through every branch and is ignored.
        if (ACTION_COUNT.equals(action) || ACTION_POMO.equals(action)) {
            wake(context, "days:timerRemind");
            if (ACTION_COUNT.equals(action)) {
                CountTimerActivity.onAlarm(context);
            } else {
                PomodoroActivity.onAlarm(context);
            }
        }
    }

    // -------------------- 调度 --------------------

    /** 调度精确到点唤醒；精确闹钟权限缺失时降级允许随休眠触发。 */
    public static void schedule(Context context, String action, long triggerAt, int requestCode) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A trigger time at or before now is dropped silently, so callers must pass a future
        // wall-clock time in milliseconds.
        if (am == null || triggerAt <= System.currentTimeMillis()) return;

        Intent fire = new Intent(context, TimerAlarmReceiver.class);
        fire.setAction(action);
        fire.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        // Action plus requestCode identify this PendingIntent, so scheduling again with the same
        // pair replaces the earlier alarm, and cancel must rebuild it with that same pair.
        PendingIntent firePi = PendingIntent.getBroadcast(context, requestCode, fire, flags());

        Class<?> uiCls = ACTION_POMO.equals(action) ? PomodoroActivity.class : CountTimerActivity.class;
        Intent show = new Intent(context, uiCls);
        show.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Opened when the user taps the system's upcoming-alarm indicator; its request code is
        // offset by 100 from the broadcast's.
        PendingIntent showPi = PendingIntent.getActivity(context, requestCode + 100, show, flags());

        try {
            // From Android 12 exact alarms need a permission the user can withhold; without it the
            // alarm falls back to an inexact one that may fire late but still fires in idle.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !am.canScheduleExactAlarms()) {
                am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, firePi);
                return;
            }
            am.setAlarmClock(new AlarmManager.AlarmClockInfo(triggerAt, showPi), firePi);
        } catch (SecurityException e) {
            try {
                am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, firePi);
            } catch (Exception ignored) {
            }
        }
    }

    public static void cancel(Context context, String action, int requestCode) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (am == null) return;
        Intent fire = new Intent(context, TimerAlarmReceiver.class);
        fire.setAction(action);
        am.cancel(PendingIntent.getBroadcast(context, requestCode, fire, flags()));
    }

    // -------------------- 去重与提醒发声 --------------------

    public static boolean claim(String kind, long dl) {
        // With kind "count" and dl 90000 the stamp is "count:90000": the first claim stores it and
        // returns true, and a repeat returns false. Only the latest stamp is kept, so a pair
        // claimed earlier claims again once a different pair has been stored.
        String stamp = kind + ":" + dl;
        if (stamp.equals(SPUtils.getString(ALERT_STAMP, ""))) return false;
        SPUtils.putString(ALERT_STAMP, stamp);
        return true;
    }

    /** 锁屏全屏提醒，点击跳转到对应计时页 */
    public static void notify(Context context, String title, String text, int requestCode) {
        ensureTimerChannel(context);

        // Request code 91022 opens the Pomodoro page and any other opens the counting timer; the
        // same code is the notification id, so a newer alert with that code replaces the older
        // one.
        Class<?> uiCls = requestCode == 91022
                ? PomodoroActivity.class : CountTimerActivity.class;
        Intent intent = new Intent(context, uiCls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent content = PendingIntent.getActivity(context, requestCode, intent, flags());

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, TIMER_CHANNEL)
                .setSmallIcon(R.drawable.ic_stat_bell)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .setContentIntent(content)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVibrate(new long[]{0, 500, 200, 500});

        Uri sound = alarmSound();
        // Only before Android 8 is the sound set per notification; from Android 8 the channel's
        // sound set in ensureTimerChannel applies.
        if (sound != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setSound(sound);
        }

        NotificationManager nm = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        // From Android 14 a full-screen intent needs a permission the user can revoke; without it
        // the notification is posted without one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                || nm.canUseFullScreenIntent()) {
            builder.setFullScreenIntent(content, true);
        }
        try {
            // A refused post is swallowed, so the alert can silently fail to appear.
            nm.notify(requestCode, builder.build());
        } catch (SecurityException ignored) {
        }
    }

    /** 播放一次闹钟铃声，没有闹钟铃声时用通知铃声。 */
    public static void ring(Context context) {
        try {
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            if (uri == null) uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone ringtone = RingtoneManager.getRingtone(context.getApplicationContext(), uri);
            if (ringtone == null) return;
            // setLooping exists only from Android 9; turning it off makes the tone play once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ringtone.setLooping(false);
            ringtone.play();
        } catch (Exception ignored) {
        }
    }

    private static void wake(Context context, String tag) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm == null) return;
        try {
            PowerManager.WakeLock wl = pm.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, tag);
            // Without reference counting, the one timed acquire is released by its 20-second
            // timeout, with no release call needed.
            wl.setReferenceCounted(false);
            wl.acquire(20000);
        } catch (Exception ignored) {
        }
    }

    private static void ensureTimerChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager nm = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A channel's sound and importance cannot be changed once created, so an existing channel
        // is left as it is.
        if (nm == null || nm.getNotificationChannel(TIMER_CHANNEL) != null) return;
        NotificationChannel ch = new NotificationChannel(
                TIMER_CHANNEL, "计时提醒", NotificationManager.IMPORTANCE_HIGH);
        ch.setDescription("计时器和番茄时钟到点提醒");
        ch.enableVibration(true);
        ch.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        Uri sound = alarmSound();
        if (sound != null) {
            ch.setSound(sound, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
        }
        nm.createNotificationChannel(ch);
    }

    private static Uri alarmSound() {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        if (uri == null) uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        return uri;
    }

    static boolean empty(String s) {
        return TextUtils.isEmpty(s);
    }

    private static int flags() {
        // Shared by every PendingIntent here: FLAG_IMMUTABLE is required from Android 12 for apps
        // targeting it, and FLAG_UPDATE_CURRENT reuses a matching existing intent.
        return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }
}
