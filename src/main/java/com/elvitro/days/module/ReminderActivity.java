/*
 * Lets the user switch event reminders on or off and pick the lead day and clock time. Each choice
 * is stored through EventReminder and followed by reschedule. Switching on without calendar
 * permission shows an explanation dialog and requests read and write calendar access. The
 * permission result then either turns reminders on or sets the switch back to off. The updating
 * flag marks switch changes made by code so that the listener ignores them, and onResume asks
 * again while the switch is on but permission is still missing.
 */
package com.elvitro.days.module;

import android.Manifest;
import android.app.TimePickerDialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.utils.EventReminder;
import com.elvitro.days.utils.ToastUtil;
import com.elvitro.days.widget.PremDialog;

/**
 * 事件提醒设置：开关 + 提醒方式（当日/前1~3天）+ 提醒时间。
 * 开启时申请日历权限，写入系统日历。
 */
public class ReminderActivity extends BaseActivity {

    /**
     * The indexes 0 to 3 are the stored day number: the dialog pre-checks dayNum() and saves the
     * chosen index unchanged.
     */
    private static final String[] DAYS = {"当日提醒", "提前1天提醒", "提前2天提醒", "提前3天提醒"};

    private SwitchCompat swOpen;
    private TextView tvDay;
    private TextView tvTime;
    private PremDialog premDialog;
    private boolean updating;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.fl_back).setOnClickListener(v -> finish());

        swOpen = findViewById(R.id.sw_remind);
        tvDay = findViewById(R.id.tv_remind_day);
        tvTime = findViewById(R.id.tv_remind_time);

        swOpen.setChecked(EventReminder.isOpen());
        tvDay.setText(EventReminder.dayLabel(EventReminder.dayNum()));
        tvTime.setText(EventReminder.time());

        swOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (updating) {
                return;
            }
            // Switching on without permission only starts the request, and the open state is saved
            // later in onRequestPermissionsResult. Switching off, or on with permission already
            // granted, saves and reschedules at once.
            if (isChecked && !EventReminder.calendarGranted(this)) {
                askCalendar();
            } else {
                EventReminder.setOpen(isChecked);
                EventReminder.reschedule(this);
            }
        });

        findViewById(R.id.ll_remind_day).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("选择提醒")
                .setSingleChoiceItems(DAYS, EventReminder.dayNum(), (dialog, which) -> {
                    EventReminder.setDayNum(which);
                    tvDay.setText(DAYS[which]);
                    EventReminder.reschedule(this);
                    dialog.dismiss();
                })
                .show());

        findViewById(R.id.ll_remind_time).setOnClickListener(v -> {
            // Falls back to 09:00 if the stored time has no colon or a part is not a number. For
            // example, "7:5" parses to hour 7 and minute 5.
            String[] hm = EventReminder.time().split(":");
            int h = 9;
            int m = 0;
            try {
                h = Integer.parseInt(hm[0]);
                m = Integer.parseInt(hm[1]);
            } catch (Exception ignored) {
            }
            new TimePickerDialog(this, (view, hour, minute) -> {
                // Zero-padding keeps the stored format at two digits for the hour and two for the
                // minute, so hour 8 and minute 5 become "08:05", which the parsing above reads
                // back.
                String t = pad(hour) + ":" + pad(minute);
                EventReminder.setTime(t);
                tvTime.setText(t);
                EventReminder.reschedule(this);
            }, h, m, true).show();
        });
    }

    private static String pad(int v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 已开启但缺少日历权限时，重新申请
        if (swOpen != null && swOpen.isChecked() && !EventReminder.calendarGranted(this)) {
            askCalendar();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the result for the request code passed in askCalendar is handled.
        if (requestCode != 71) {
            return;
        }
        dismissPrem();
        // The grant is checked again here instead of reading grantResults, so the outcome follows
        // the current permission state.
        if (EventReminder.calendarGranted(this)) {
            EventReminder.setOpen(true);
            EventReminder.reschedule(this);
        } else {
            // Raising updating around setChecked keeps the listener from acting on this change
            // made by code. Otherwise it would save and reschedule a second time.
            updating = true;
            swOpen.setChecked(false);
            updating = false;
            EventReminder.setOpen(false);
            ToastUtil.showToast("未获得日历权限，无法写入系统日程");
        }
    }

    @Override
    protected void onDestroy() {
        dismissPrem();
        super.onDestroy();
    }

    private void askCalendar() {
        if (premDialog == null) {
            // The dialog is built once and reused. The isShowing check stops it from being shown
            // twice when askCalendar runs again while it is still open.
            premDialog = new PremDialog(this, "权限说明：开启事件提醒需要日历权限。开启后会在系统日历里创建日程，到点由系统日程提醒。拒绝后无法自动提醒。");
        }
        if (!premDialog.isShowing()) {
            premDialog.show();
        }
        requestPermissions(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 71);
    }

    private void dismissPrem() {
        if (premDialog != null && premDialog.isShowing()) {
            premDialog.dismiss();
        }
    }
}
