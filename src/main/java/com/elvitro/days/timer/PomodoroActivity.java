/*
 * Runs a pomodoro timer screen that cycles through the phases 0 idle, 1 focus, 2 short rest and 3
 * long rest, and it never starts the next phase on its own. The runtime fields and settings are
 * mirrored to SPUtils by save(), read back by restore(), and reconciled in onResume. While
 * running, the tick Runnable counts down to endAt on the main handler, and onPhaseDone advances
 * the phase once time runs out. A system alarm for endAt lets the static onAlarm advance the
 * stored phase while the screen is away; it writes RUN false, and the screen later adopts that
 * stored state instead of advancing again. Each finished focus round is added to a per-day history
 * string that keeps 30 days.
 */
package com.elvitro.days.timer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.module.AddSortActivity;
import com.elvitro.days.utils.DateUtil;
import com.elvitro.days.utils.SPUtils;
import com.elvitro.days.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PomodoroActivity extends BaseActivity {

    // 阶段：0 待命 1 专注 2 短休息 3 长休息
    private static final String RUN = "pomoRun";
    /**
     * Holds endAt as a decimal string; it is read back through longPref.
     */
    private static final String END = "pomoEnd";
    /**
     * Holds remainMs as a decimal string; onAlarm also writes the full length of the next phase
     * here.
     */
    private static final String REMAIN = "pomoRemain";
    private static final String PHASE = "pomoPhase";
    /**
     * Holds finishedRounds.
     */
    private static final String DONE = "pomoRounds";
    private static final String WORK_KEY = "pomoWork";
    private static final String SHORT_KEY = "pomoShort";
    private static final String LONG_KEY = "pomoLong";
    private static final String EVERY_KEY = "pomoEvery";
    private static final String TASK = "pomoTask";
    private static final String HISTORY = "pomoHistory";
    /**
     * Passed with the same action string to every schedule and cancel call in this class.
     */
    private static final int REQUEST = 91022;
    /**
     * Notification id passed to TimerAlarmReceiver.notify from both the foreground path and the
     * alarm path.
     */
    private static final int NOTIFY = 91022;

    /**
     * Bound to the main looper so tick can update views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private PomodoroRingView ring;
    private TextView tvClock, tvPhase, tvCycle, tvTaskHint;
    private TextView tvToday, tvFocus, tvStartIcon, tvStartLabel;
    private TextView tvSettingLock, tvHistoryEmpty;
    private EditText etTask;
    private LinearLayout llCycle, llHistory;
    private View llSettings, btnReset, btnSkip;
    private TextView workValue, shortValue, longValue, roundValue;

    /**
     * These defaults match the fallbacks that restore and onAlarm apply through positive().
     */
    private int workMin = 25;
    private int shortMin = 5;
    private int longMin = 15;
    private int every = 4;

    // 运行状态
    private boolean running;
    private int phase;          // 0 待命 1 专注 2 短休息 3 长休息
    private int finishedRounds; // 已完成的专注轮数
    /**
     * Only meaningful while running; pause moves the time left into remainMs, and start recomputes
     * this value.
     */
    private long endAt;         // 当前阶段结束时间戳
    private long remainMs;      // 当前阶段剩余时长

    /**
     * Recomputes the time left from the wall clock on each run instead of decrementing a counter,
     * so late posts do not drift. It reposts every 200 ms. Once the time left reaches zero it
     * calls onPhaseDone(true) and stops reposting.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick already queued when running was cleared exits here without reposting.
            if (!running) return;
            long left = endAt - System.currentTimeMillis();
            if (left <= 0) {
                onPhaseDone(true);
                return;
            }
            remainMs = left;
            showClock(left);
            handler.postDelayed(this, 200);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_pomodoro;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.fl_back).setOnClickListener(v -> finish());
        ring = findViewById(R.id.ring);
        tvClock = findViewById(R.id.tv_clock);
        tvPhase = findViewById(R.id.tv_phase);
        tvCycle = findViewById(R.id.tv_cycle);
        tvTaskHint = findViewById(R.id.tv_task_hint);
        tvToday = findViewById(R.id.tv_today_count);
        tvFocus = findViewById(R.id.tv_today_min);
        tvStartIcon = findViewById(R.id.tv_start_icon);
        tvStartLabel = findViewById(R.id.tv_start_label);
        tvSettingLock = findViewById(R.id.tv_setting_lock);
        tvHistoryEmpty = findViewById(R.id.tv_history_empty);
        etTask = findViewById(R.id.et_task);
        llCycle = findViewById(R.id.ll_cycle);
        llHistory = findViewById(R.id.ll_history);
        llSettings = findViewById(R.id.ll_settings);
        btnReset = findViewById(R.id.btn_reset);
        btnSkip = findViewById(R.id.btn_skip);

        // The index picks the changeStep branch: 0 focus, 1 short rest, 2 long rest, 3 (the
        // default branch) rounds between long rests.
        workValue = bindStep(findViewById(R.id.row_work), "专注时长", "分钟", 0);
        shortValue = bindStep(findViewById(R.id.row_short), "短休息", "分钟", 1);
        longValue = bindStep(findViewById(R.id.row_long), "长休息", "分钟", 2);
        roundValue = bindStep(findViewById(R.id.row_rounds), "长休息间隔", "轮", 3);

        findViewById(R.id.btn_start).setOnClickListener(v -> toggle());
        btnReset.setOnClickListener(v -> {
            // Reset does nothing while idle and stopped, because there is no phase to restart.
            if (phase == 0 && !running) return;
            resetRound();
        });
        btnSkip.setOnClickListener(v -> skipRest());
        findViewById(R.id.tv_give_up).setOnClickListener(v -> giveUp());
        findViewById(R.id.tv_save_day).setOnClickListener(v -> saveAsDay());

        // restore writes etTask and may call showClock or onPhaseDone, so every view must be found
        // first; render then draws the restored state.
        restore();
        render();
    }

    /** 绑定一行数值步进，单位存入数值控件的 tag */
    private TextView bindStep(View row, String name, String unit, int index) {
        ((TextView) row.findViewById(R.id.tv_step_label)).setText(name);
        TextView value = row.findViewById(R.id.tv_step_value);
        row.findViewById(R.id.btn_step_minus).setOnClickListener(v -> changeStep(index, -1));
        row.findViewById(R.id.btn_step_plus).setOnClickListener(v -> changeStep(index, 1));
        value.setTag(unit);
        return value;
    }

    /**
     * Only works while idle (see canEdit). Focus and long rest step by 5 within 5..120 and 5..60,
     * short rest steps by 1 within 1..30, and rounds step by 1 within 1..12. For example, focus
     * 120 plus 5 gives 125, which clamps back to 120.
     */
    private void changeStep(int type, int direction) {
        if (!canEdit()) {
            ToastUtil.showToast("专注进行中，结束或放弃后可调整");
            return;
        }
        switch (type) {
            case 0:
                workMin = clamp(workMin + direction * 5, 5, 120);
                // While idle the clock shows the focus length, so the new value appears at once.
                remainMs = workMin * 60_000L;
                break;
            case 1:
                shortMin = clamp(shortMin + direction, 1, 30);
                break;
            case 2:
                longMin = clamp(longMin + direction * 5, 5, 60);
                break;
            default:
                every = clamp(every + direction, 1, 12);
        }
        // Saved right away so onAlarm and the next restore read the same settings.
        save();
        showClock(remainMs);
        render();
    }

    /**
     * A paused phase is also locked, because phase is not 0 until the user gives up.
     */
    private boolean canEdit() {
        return !running && phase == 0;
    }

    private void toggle() {
        if (running) pause();
        else start();
    }

    /**
     * From idle this enters focus at full length; from a paused phase it resumes with remainMs.
     * For example, 90 000 ms left gives endAt = now + 90 s. A non-positive remainMs falls back to
     * the phase's full length.
     */
    private void start() {
        if (phase == 0) {
            phase = 1;
            remainMs = workMin * 60_000L;
        }
        if (remainMs <= 0) remainMs = phaseMillis(phase);
        askNotify();
        endAt = System.currentTimeMillis() + remainMs;
        running = true;
        // Saved before the alarm is scheduled, so a background onAlarm reads RUN true and the new
        // END.
        save();
        TimerAlarmReceiver.schedule(this, "com.elvitro.days.action.POMO_DONE", endAt, REQUEST);
        handler.post(tick);
        render();
    }

    private void pause() {
        // Clamped at 0 in case endAt has already passed.
        remainMs = Math.max(0, endAt - System.currentTimeMillis());
        running = false;
        handler.removeCallbacks(tick);
        TimerAlarmReceiver.cancel(this, "com.elvitro.days.action.POMO_DONE", REQUEST);
        save();
        showClock(remainMs);
        render();
    }

    /**
     * Returns to idle without going through onPhaseDone, so no round is counted and no history is
     * recorded; finishedRounds keeps its value.
     */
    private void giveUp() {
        running = false;
        phase = 0;
        remainMs = workMin * 60_000L;
        handler.removeCallbacks(tick);
        TimerAlarmReceiver.cancel(this, "com.elvitro.days.action.POMO_DONE", REQUEST);
        save();
        showClock(remainMs);
        render();
        ToastUtil.showToast("已放弃，本次不计入统计");
    }

    private void resetRound() {
        running = false;
        handler.removeCallbacks(tick);
        TimerAlarmReceiver.cancel(this, "com.elvitro.days.action.POMO_DONE", REQUEST);
        // Restarts the current phase at its full length and leaves it paused, without changing
        // phase or round count.
        remainMs = phase == 0 ? workMin * 60_000L : phaseMillis(phase);
        save();
        showClock(remainMs);
        render();
    }

    /** 手动跳过当前休息，立即开始下一轮专注 */
    private void skipRest() {
        // Allowed only in a rest phase, running or paused; idle and focus are ignored.
        if (phase != 2 && phase != 3) return;
        handler.removeCallbacks(tick);
        TimerAlarmReceiver.cancel(this, "com.elvitro.days.action.POMO_DONE", REQUEST);
        phase = 1;
        remainMs = workMin * 60_000L;
        // Unlike onPhaseDone, this starts the next focus immediately and re-arms the alarm.
        endAt = System.currentTimeMillis() + remainMs;
        running = true;
        save();
        TimerAlarmReceiver.schedule(this, "com.elvitro.days.action.POMO_DONE", endAt, REQUEST);
        handler.post(tick);
        render();
    }

    private void saveAsDay() {
        // A null or blank task falls back to the default name when the intent is built.
        String name = etTask.getText() == null ? "" : etTask.getText().toString().trim();
        Intent it = new Intent(this, AddSortActivity.class);
        it.putExtra("name", name.length() == 0 ? "番茄专注" : name);
        it.putExtra("date", today());
        startActivity(it);
    }

    /**
     * A finished focus raises finishedRounds, records the round and moves to a rest; with every =
     * 4, rounds 4 and 8 lead to a long rest (4 % 4 == 0) and round 5 to a short one. A finished
     * rest moves to focus. The next phase is left paused at full length. Callers passing false
     * skip the sound and notification here.
     */
    private void onPhaseDone(boolean inForeground) {
        int finished = phase;
        // Stored RUN is already false when onAlarm advanced this phase first, so its stored state
        // is adopted instead of advancing again.
        if (!SPUtils.getBoolean(RUN, false)) {
            adoptStoredPhase();
            return;
        }
        // Cleared before save so the stored RUN becomes false and a later onAlarm returns early.
        running = false;

        if (finished == 1) {
            finishedRounds++;
            // Records the current workMin, which cannot change mid-phase because editing is
            // locked.
            recordWork(taskName(), workMin);
            // 专注结束 -> 进入休息，每 every 轮一次长休息
            phase = finishedRounds % every == 0 ? 3 : 2;
        } else {
            // 休息结束 -> 进入下一轮专注，等待手动开始
            phase = 1;
        }
        remainMs = phaseMillis(phase);
        // The phase this alarm covered is over, so any pending alarm for it is cancelled.
        TimerAlarmReceiver.cancel(this, "com.elvitro.days.action.POMO_DONE", REQUEST);
        save();
        showClock(remainMs);
        render();

        if (!inForeground) return;
        // Sound and notification only happen when claim accepts the pair ("pomo", endAt); onAlarm
        // passes the same key with the same stored end time.
        if (!TimerAlarmReceiver.claim("pomo", endAt)) return;
        String title = finished == 1 ? "番茄专注结束" : "休息结束";
        String content = finished == 1 ? "休息一下，再开始下一轮" : "开始下一轮专注吧";
        TimerAlarmReceiver.ring(this);
        TimerAlarmReceiver.notify(this, title, content, NOTIFY);
    }

    /** Stops this screen's run and takes the phase, rounds and remaining time onAlarm stored. */
    private void adoptStoredPhase() {
        running = false;
        handler.removeCallbacks(tick);
        phase = SPUtils.getInt(PHASE, phase);
        finishedRounds = SPUtils.getInt(DONE, finishedRounds);
        // After onAlarm, this is the full length of the phase it moved to.
        remainMs = longPref(REMAIN);
        showClock(remainMs);
        render();
    }

    /**
     * Rebuilds the whole screen from the fields and is called after every state change, including
     * the cycle dots and the history list.
     */
    private void render() {
        int color = phaseColor();
        int light = phaseLight();

        tvPhase.setText(phaseEmoji() + " " + phaseLabel());
        tvPhase.setTextColor(color);
        GradientDrawable pill = new GradientDrawable();
        pill.setCornerRadius(14 * getResources().getDisplayMetrics().density);
        pill.setColor(light);
        tvPhase.setBackground(pill);

        // Counts focus rounds in the current group. After the last round of a group the modulo is
        // 0, so a long rest shows the group as full; for example, every 4 with 8 rounds in phase 3
        // shows 4/4.
        int inCycle = finishedRounds % every;
        if (phase == 3 && inCycle == 0 && finishedRounds > 0) inCycle = every;
        tvCycle.setText("本组 " + inCycle + "/" + every);

        // 按钮
        tvStartLabel.setText(running ? "暂停" : (phase == 0 ? "开始专注" : "继续"));
        tvStartLabel.setTextColor(color);
        tvStartIcon.setText(running ? "Ⅱ" : "▶");

        String task = taskName();
        tvTaskHint.setText(task.length() == 0 ? "专注当下，远离分心" : task);

        showToday();
        drawDots(inCycle, color);

        // Progress is the elapsed fraction of the phase: 25 minutes total with 10 left gives 15/25
        // = 0.6.
        long total = phase == 0 ? workMin * 60_000L : phaseMillis(phase);
        float progress = total <= 0 ? 0 : (float) (total - Math.max(0, remainMs)) / total;
        ring.setRing(progress, color, light);
        // While running, tick redraws the clock; when stopped it has to be redrawn here.
        if (!running) showClock(remainMs);

        // 计时进行中参数只读
        boolean editable = canEdit();
        llSettings.setAlpha(editable ? 1f : 0.6f);
        tvSettingLock.setVisibility(editable ? View.GONE : View.VISIBLE);
        // These dim values only mark the buttons as inactive; the click handlers do their own
        // checks.
        btnReset.setAlpha(phase == 0 && !running ? 0.4f : 1f);
        btnSkip.setAlpha(phase == 2 || phase == 3 ? 1f : 0.4f);

        workValue.setText(workMin + " 分钟");
        shortValue.setText(shortMin + " 分钟");
        longValue.setText(longMin + " 分钟");
        roundValue.setText(every + " 轮");

        bindHistory();
    }

    /**
     * Draws one dot per round in a group. Filled dots are 18 dp wide and use the phase color; the
     * rest are 8 dp. All are 8 dp tall and spaced 8 dp apart.
     */
    private void drawDots(int filled, int color) {
        llCycle.removeAllViews();
        float d = getResources().getDisplayMetrics().density;
        for (int i = 0; i < every; i++) {
            View dot = new View(this);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(4 * d);
            bg.setColor(i < filled ? color : 0xFFE5E7EB);
            dot.setBackground(bg);
            boolean done = i < filled;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Math.round((done ? 18 : 8) * d), Math.round(8 * d));
            lp.leftMargin = i == 0 ? 0 : Math.round(8 * d);
            dot.setLayoutParams(lp);
            llCycle.addView(dot);
        }
    }

    /**
     * Reads today's entry from the stored history, using zeros if there is none. Totals of 60
     * minutes or more show as hours to one decimal, so 90 becomes 1.5.
     */
    private void showToday() {
        Day d = findDay(today());
        int count = d == null ? 0 : d.count;
        int minutes = d == null ? 0 : d.minutes;
        tvToday.setText(count + " 个");
        if (minutes >= 60) {
            tvFocus.setText(String.format(Locale.getDefault(), "%.1f 小时", minutes / 60f));
        } else {
            tvFocus.setText(minutes + " 分钟");
        }
    }

    private void bindHistory() {
        llHistory.removeAllViews();
        // Stored order is kept; recordWork puts a new day at the front, so the newest day comes
        // first.
        List<Day> days = loadHistory();
        tvHistoryEmpty.setVisibility(days.isEmpty() ? View.VISIBLE : View.GONE);
        float d = getResources().getDisplayMetrics().density;
        for (int i = 0; i < days.size(); i++) {
            Day day = days.get(i);
            LinearLayout row = new LinearLayout(this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, Math.round(12 * d), 0, Math.round(12 * d));

            LinearLayout left = new LinearLayout(this);
            left.setOrientation(LinearLayout.VERTICAL);
            // Weight 1 with zero width lets the left column take the free space and pushes the
            // counts to the end.
            left.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            TextView date = new TextView(this);
            date.setText(dayLabel(day.date));
            date.setTextColor(0xFF1C1C1E);
            date.setTextSize(15);
            left.addView(date);
            if (!TextUtils.isEmpty(day.tasks)) {
                TextView tasks = new TextView(this);
                tasks.setText(day.tasks);
                tasks.setTextColor(0xFF8E8E93);
                tasks.setTextSize(12);
                tasks.setMaxLines(1);
                tasks.setEllipsize(TextUtils.TruncateAt.END);
                left.addView(tasks);
            }

            LinearLayout right = new LinearLayout(this);
            right.setOrientation(LinearLayout.VERTICAL);
            right.setGravity(Gravity.END);
            TextView pomos = new TextView(this);
            pomos.setText("🍅 × " + day.count);
            pomos.setTextColor(0xFFE85D4C);
            pomos.setTextSize(14);
            TextView minutes = new TextView(this);
            minutes.setText(day.minutes + " 分钟");
            minutes.setTextColor(0xFF8E8E93);
            minutes.setTextSize(12);
            right.addView(pomos);
            right.addView(minutes);

            row.addView(left);
            row.addView(right);
            llHistory.addView(row);
            // A 1-pixel divider goes between rows, not after the last one.
            if (i < days.size() - 1) {
                View line = new View(this);
                line.setBackgroundColor(0xFFE6E6EA);
                llHistory.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
        }
    }

    private String phaseLabel() {
        if (phase == 1) return running ? "专注中" : "专注已暂停";
        if (phase == 2) return running ? "短休息" : "短休息已暂停";
        if (phase == 3) return running ? "长休息" : "长休息已暂停";
        return "准备专注";
    }

    private String phaseEmoji() {
        if (phase == 2) return "☕";
        if (phase == 3) return "🌿";
        return "🍅";
    }

    private int phaseColor() {
        if (phase == 2) return 0xFF34C759;
        if (phase == 3) return 0xFF20C1B5;
        return 0xFFE85D4C;
    }

    private int phaseLight() {
        if (phase == 2) return 0xFFE6F6EC;
        if (phase == 3) return 0xFFE2F6F4;
        return 0xFFFDECEC;
    }

    /**
     * 2 maps to short rest, 3 to long rest, and any other value, 0 included, to the focus length.
     */
    private long phaseMillis(int p) {
        int min = p == 2 ? shortMin : (p == 3 ? longMin : workMin);
        return min * 60_000L;
    }

    /**
     * Negative input shows as zero. Seconds are truncated, so 59 999 ms shows 00:59, and 3 725 000
     * ms gives s = 3725, h = 1, m = 2, ss = 5, shown as 1:02:05. The ring is also updated with the
     * same progress fraction that render uses.
     */
    private void showClock(long ms) {
        if (ms < 0) ms = 0;
        long s = ms / 1000;
        long h = s / 3600;
        long m = (s % 3600) / 60;
        long ss = s % 60;
        if (h > 0) tvClock.setText(h + ":" + pad(m) + ":" + pad(ss));
        else tvClock.setText(pad(m) + ":" + pad(ss));
        long total = phase == 0 ? workMin * 60_000L : phaseMillis(phase);
        float progress = total <= 0 ? 0 : (float) (total - ms) / total;
        ring.setRing(progress, phaseColor(), phaseLight());
    }

    private String taskName() {
        return etTask.getText() == null ? "" : etTask.getText().toString().trim();
    }

    // ---- 持久化 ----
    private void save() {
        // Writes every runtime and settings field; the task text is stored so onAlarm can record
        // it without the screen.
        SPUtils.putBoolean(RUN, running);
        SPUtils.putString(END, String.valueOf(endAt));
        SPUtils.putString(REMAIN, String.valueOf(remainMs));
        SPUtils.putInt(PHASE, phase);
        SPUtils.putInt(DONE, finishedRounds);
        SPUtils.putInt(WORK_KEY, workMin);
        SPUtils.putInt(SHORT_KEY, shortMin);
        SPUtils.putInt(LONG_KEY, longMin);
        SPUtils.putInt(EVERY_KEY, every);
        SPUtils.putString(TASK, taskName());
    }

    private void restore() {
        // Stored values of zero or below fall back to the defaults.
        workMin = positive(SPUtils.getInt(WORK_KEY, 25), 25);
        shortMin = positive(SPUtils.getInt(SHORT_KEY, 5), 5);
        longMin = positive(SPUtils.getInt(LONG_KEY, 15), 15);
        every = positive(SPUtils.getInt(EVERY_KEY, 4), 4);
        running = SPUtils.getBoolean(RUN, false);
        phase = SPUtils.getInt(PHASE, 0);
        if (phase < 0) phase = 0;
        finishedRounds = Math.max(0, SPUtils.getInt(DONE, 0));
        endAt = longPref(END);
        remainMs = longPref(REMAIN);
        // A missing remaining time becomes the full phase length, and idle uses the focus length.
        if (remainMs <= 0) remainMs = phaseMillis(phase == 0 ? 1 : phase);
        String task = SPUtils.getString(TASK, "");
        if (!TextUtils.isEmpty(task)) etTask.setText(task);

        // The phase expired while the screen was gone. If onAlarm had already handled it, the
        // stored RUN would be false and this branch would not be reached.
        if (running && endAt <= System.currentTimeMillis()) {
            onPhaseDone(false);
        } else if (running) {
            handler.post(tick);
        } else {
            showClock(remainMs);
        }
    }

    /**
     * On API 33 and later this asks for the notification permission at start; the result is not
     * read in this class.
     */
    private void askNotify() {
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 33);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        save();
        // Re-armed on leaving the screen so a phase that ends off screen still reaches onAlarm.
        if (running) TimerAlarmReceiver.schedule(this, "com.elvitro.days.action.POMO_DONE", endAt, REQUEST);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored flag can differ from running when onAlarm ran while the screen was away.
        boolean schedule = SPUtils.getBoolean(RUN, false);
        if (schedule) {
            long storedEndAt = longPref(END);
            if (storedEndAt > System.currentTimeMillis()) {
                TimerAlarmReceiver.schedule(this, "com.elvitro.days.action.POMO_DONE", storedEndAt, REQUEST);
            }
        } else {
            TimerAlarmReceiver.cancel(this, "com.elvitro.days.action.POMO_DONE", REQUEST);
        }
        // Stored false while the screen thinks it is running means onAlarm already advanced the
        // phase, so its result is taken over.
        if (!schedule && running) {
            adoptStoredPhase();
            return;
        }
        // Stored true: take the stored end, phase and rounds. An expired end is advanced here; a
        // future one resumes the tick if this screen was stopped.
        if (schedule) {
            endAt = longPref(END);
            phase = SPUtils.getInt(PHASE, phase);
            finishedRounds = SPUtils.getInt(DONE, finishedRounds);
            if (endAt <= System.currentTimeMillis()) {
                onPhaseDone(false);
            } else if (!running) {
                running = true;
                remainMs = endAt - System.currentTimeMillis();
                handler.post(tick);
                render();
            }
        }
        // Refreshed because onAlarm may have recorded a round while the screen was hidden.
        showToday();
        bindHistory();
    }

    @Override
    protected void onDestroy() {
        // Stops queued ticks from touching views after the activity is gone.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    // ---- 闹钟到点时在后台推进阶段，不自动开始下一轮 ----
    public static void onAlarm(Context context) {
        // Runs without an activity and works only on stored values; it does nothing unless a phase
        // is stored as running.
        if (!SPUtils.getBoolean(RUN, false)) return;
        long endAtMs = longPref(END);
        // An alarm more than 1.5 s early is re-armed for the stored end. For example, with the end
        // at now + 1000 ms it goes on and advances.
        if (endAtMs > System.currentTimeMillis() + 1500) {
            TimerAlarmReceiver.schedule(context, "com.elvitro.days.action.POMO_DONE", endAtMs, REQUEST);
            return;
        }
        int current = SPUtils.getInt(PHASE, 1);
        int rounds = SPUtils.getInt(DONE, 0);
        int intervals = positive(SPUtils.getInt(EVERY_KEY, 4), 4);
        int focus = positive(SPUtils.getInt(WORK_KEY, 25), 25);
        int shortRest = positive(SPUtils.getInt(SHORT_KEY, 5), 5);
        int longRest = positive(SPUtils.getInt(LONG_KEY, 15), 15);

        // Uses the same advance rule as onPhaseDone, with settings read from storage.
        int next;
        if (current == 1) {
            rounds++;
            recordWork(SPUtils.getString(TASK, ""), focus);
            next = rounds % intervals == 0 ? 3 : 2;
        } else {
            next = 1;
        }
        long duration = next == 2 ? shortRest * 60_000L : (next == 3 ? longRest * 60_000L : focus * 60_000L);

        // RUN false is the signal that makes the screen adopt this state rather than advance
        // again; END is left unchanged.
        SPUtils.putBoolean(RUN, false);
        SPUtils.putInt(PHASE, next);
        SPUtils.putInt(DONE, rounds);
        SPUtils.putString(REMAIN, String.valueOf(duration));

        // next == 1 means a rest just ended, so the text matches the branch onPhaseDone picks for
        // a finished rest.
        if (!TimerAlarmReceiver.claim("pomo", endAtMs)) return;
        TimerAlarmReceiver.ring(context);
        TimerAlarmReceiver.notify(context,
                next == 1 ? "休息结束" : "番茄专注结束",
                next == 1 ? "开始下一轮专注吧" : "休息一下，再开始下一轮",
                NOTIFY);
    }

    /** 计时运行中且未到点时重新登记结束闹钟 */
    public static void rescheduleIfNeeded(Context context) {
        // Re-arms only while a phase is stored as running and its end is still in the future.
        if (!SPUtils.getBoolean(RUN, false)) return;
        long e = longPref(END);
        if (e <= System.currentTimeMillis()) return;
        TimerAlarmReceiver.schedule(context, "com.elvitro.days.action.POMO_DONE", e, REQUEST);
    }

    // ---- 每日历史 ----
    private static void recordWork(String task, int minutes) {
        // Finds today's entry or inserts a new one at the front, then adds one round and the
        // minutes, appends the task once, drops entries outside the last 30 days, and writes the
        // list back as date|count|minutes|tasks lines.
        List<Day> days = loadHistory();
        String date = today();
        Day d = null;
        for (Day day : days) {
            if (date.equals(day.date)) {
                d = day;
                break;
            }
        }
        if (d == null) {
            d = new Day();
            d.date = date;
            days.add(0, d);
        }
        d.count++;
        d.minutes += minutes;
        // Both sides are wrapped in "、" so only whole names match. With tasks 读书、写作 and task 写,
        // the text "、读书、写作、" does not contain "、写、", so 写 is appended.
        if (!TextUtils.isEmpty(task) && (d.tasks == null || !("、" + d.tasks + "、").contains("、" + task + "、"))) {
            d.tasks = TextUtils.isEmpty(d.tasks) ? task : d.tasks + "、" + task;
        }
        // 只保留最近 30 天
        List<Day> kept = new ArrayList<>();
        for (Day day : days) {
            // Only differences from 0 to 29 are kept, so future dates and unparsable ones
            // (daysBetween returns 99) are dropped.
            int diff = daysBetween(day.date, date);
            if (diff < 30 && diff >= 0) kept.add(day);
        }
        StringBuilder sb = new StringBuilder();
        for (Day day : kept) {
            if (sb.length() > 0) sb.append('\n');
            // Newlines and pipes are replaced so a task name cannot break the line or field split
            // that loadHistory relies on.
            String t = day.tasks == null ? "" : day.tasks.replace("\n", " ").replace("|", "/");
            sb.append(day.date).append('|').append(day.count).append('|').append(day.minutes).append('|').append(t);
        }
        SPUtils.putString(HISTORY, sb.toString());
    }

    private static List<Day> loadHistory() {
        List<Day> out = new ArrayList<>();
        String raw = SPUtils.getString(HISTORY, "");
        if (TextUtils.isEmpty(raw)) return out;
        for (String line : raw.split("\n")) {
            // The limit of 4 keeps everything after the third pipe in the task field. Lines with
            // fewer than 3 fields are skipped, and bad numbers become 0 through parse.
            String[] p = line.split("\\|", 4);
            if (p.length < 3) continue;
            Day d = new Day();
            d.date = p[0];
            d.count = parse(p[1]);
            d.minutes = parse(p[2]);
            d.tasks = p.length > 3 ? p[3] : "";
            out.add(d);
        }
        return out;
    }

    private Day findDay(String date) {
        // Reloads and reparses the stored history on every call.
        for (Day d : loadHistory()) if (date.equals(d.date)) return d;
        return null;
    }

    /**
     * Gives "今天" for today, "昨天" for yesterday, and otherwise month and day plus the weekday. The
     * month and day are parsed as integers, so a leading zero is dropped (03 becomes 3).
     */
    private String dayLabel(String date) {
        if (today().equals(date)) return "今天";
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -1);
        String y = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
        if (y.equals(date)) return "昨天";
        String[] p = date.split("-");
        if (p.length < 3) return date;
        return Integer.parseInt(p[1]) + "月" + Integer.parseInt(p[2]) + "日 " + DateUtil.dateToWeek(date);
    }

    private static String today() {
        // Uses the same yyyy-MM-dd pattern that history keys and dayLabel compare against.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    private static int daysBetween(String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            long a = f.parse(from).getTime();
            long b = f.parse(to).getTime();
            // Whole days by truncating division of the millisecond difference; any parse failure
            // returns 99 instead.
            return (int) ((b - a) / 86_400_000L);
        } catch (Exception ignore) {
            return 99;
        }
    }

    /**
     * One history line: date key, round count, focus minutes and a task list separated by "、".
     */
    private static final class Day {
        String date = "";
        int count;
        int minutes;
        String tasks = "";
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    private static long longPref(String key) {
        try {
            // A missing or unparsable value gives 0, which callers treat as "not set".
            return Long.parseLong(SPUtils.getString(key, "0"));
        } catch (Exception e) {
            return 0L;
        }
    }

    private static int parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    private static String pad(long v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }

    /**
     * Replaces zero or negative stored settings with the given default.
     */
    private static int positive(int value, int fallback) {
        return value > 0 ? value : fallback;
    }
}
