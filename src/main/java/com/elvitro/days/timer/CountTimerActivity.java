/*
 * Runs a countdown timer screen. The user picks a length from preset buttons or from hour, minute
 * and second wheels on a two-page ViewPager2, then starts, pauses or resets it. While it runs, a
 * main-thread Handler reposts tick, and each tick works out the time left from the absolute end
 * timestamp endAt rather than decrementing a counter. The running, session, endAt, remaining and
 * picked-total values are written through SPUtils on each state change. This lets restore,
 * onResume and the static onAlarm and rescheduleIfNeeded continue from them, with
 * TimerAlarmReceiver scheduled or cancelled to match. render switches between the picker pages and
 * the time page based on running, session and finished.
 */
package com.elvitro.days.timer;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;
import com.elvitro.days.utils.SPUtils;
import com.elvitro.days.utils.ToastUtil;

import java.lang.reflect.Field;

/**
 * 倒计时：通过预设或滚轮选择时长，开始/暂停/重置，结束时响铃并通知。
 */
public class CountTimerActivity extends BaseActivity {

    /**
     * Keys for SPUtils storage. END, REMAIN and TOTAL hold millisecond counts stored as strings,
     * and are read back through longPref.
     */
    private static final String RUN = "countTimerRun";
    private static final String END = "countTimerEnd";
    private static final String REMAIN = "countTimerRemain";
    private static final String TOTAL = "countTimerTotal";
    private static final String SESSION = "countTimerSession";
    /**
     * The same id is passed to TimerAlarmReceiver.schedule, cancel and notify, so each of those
     * calls refers to one alarm and one notification.
     */
    private static final int NOTIFY = 91021;
    private static final int REQUEST = 91021;

    // 预设时长（分钟）
    private static final int[] PRESETS = {1, 3, 5, 10, 15, 30};

    private CountDialView dial;
    private TextView tvClock, tvState;
    private NumberPicker npHour, npMinute, npSecond;
    /**
     * Parallel to PRESETS: index i holds the button for PRESETS[i] minutes, and is filled in
     * initViews.
     */
    private final View[] presetViews = new View[PRESETS.length];
    private ImageView btnStart;
    private View pageTime;
    private View dots;
    private View dot0, dot1;
    private ViewPager2 pager;
    /**
     * Current pager page, where 0 is the presets and 1 is the wheels. markDots reads it.
     */
    private int page;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endAt;        // 计时中的结束时间戳
    private long remainMs = 5 * 60 * 1000L; // 默认 5 分钟
    /**
     * running means endAt is live and tick is posted. finished is set once a count reaches zero.
     * session keeps the time page shown while paused or ended, and is cleared by reset or by
     * picking a new length.
     */
    private boolean running;
    private boolean finished;
    private boolean session;

    @Override
    public int getLayoutId() {
        return R.layout.activity_count_timer;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.fl_back).setOnClickListener(v -> finish());
        findViewById(R.id.fl_bell).setOnClickListener(v -> showRing());
        dial = (CountDialView) findViewById(R.id.dial);
        tvClock = (TextView) findViewById(R.id.tv_clock);
        tvState = (TextView) findViewById(R.id.tv_state);
        btnStart = (ImageView) findViewById(R.id.btn_start);
        pageTime = findViewById(R.id.page_time);
        dots = findViewById(R.id.ll_dots);
        dot0 = findViewById(R.id.dot0);
        dot1 = findViewById(R.id.dot1);
        pager = (ViewPager2) findViewById(R.id.pager);

        // Both pages are inflated once and handed to PageAdapter. ViewPager2 requires its pages to
        // fill the parent, hence the MATCH_PARENT RecyclerView params.
        View presetsPage = LayoutInflater.from(this).inflate(R.layout.page_timer_presets, null);
        View pickerPage = LayoutInflater.from(this).inflate(R.layout.page_timer_picker, null);
        presetsPage.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pickerPage.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The order must match PRESETS so that the click listeners below map each button to its
        // minutes.
        presetViews[0] = presetsPage.findViewById(R.id.btn_p1);
        presetViews[1] = presetsPage.findViewById(R.id.btn_p3);
        presetViews[2] = presetsPage.findViewById(R.id.btn_p5);
        presetViews[3] = presetsPage.findViewById(R.id.btn_p10);
        presetViews[4] = presetsPage.findViewById(R.id.btn_p15);
        presetViews[5] = presetsPage.findViewById(R.id.btn_p30);

        npHour = (NumberPicker) pickerPage.findViewById(R.id.np_hour);
        npMinute = (NumberPicker) pickerPage.findViewById(R.id.np_minute);
        npSecond = (NumberPicker) pickerPage.findViewById(R.id.np_second);

        pager.setAdapter(new PageAdapter(presetsPage, pickerPage));
        // An offscreen limit of 1 keeps the other page attached, so the wheels keep their values
        // across swipes.
        pager.setOffscreenPageLimit(1);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                page = position;
                markDots();
            }
        });

        // The hour wheel runs 0–99 and the minute and second wheels run 0–59. Setting the minute
        // wheel to 5 matches the 5-minute default of remainMs.
        setupPicker(npHour, 100);
        setupPicker(npMinute, 60);
        setupPicker(npSecond, 60);
        npMinute.setValue(5);
        NumberPicker.OnValueChangeListener valueListener = (picker, oldVal, newVal) -> onPickerChanged();
        npHour.setOnValueChangedListener(valueListener);
        npMinute.setOnValueChangedListener(valueListener);
        npSecond.setOnValueChangedListener(valueListener);

        // 滚动滚轮时阻止外层 ViewPager2 拦截手势
        View.OnTouchListener touchListener = (v, event) -> {
            // Every ancestor is told not to intercept, not just the direct parent, because the
            // pager sits several levels up. Returning false lets NumberPicker still handle the
            // event itself.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                for (ViewParent parent = v.getParent(); parent != null; parent = parent.getParent()) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
            return false;
        };
        npHour.setOnTouchListener(touchListener);
        npMinute.setOnTouchListener(touchListener);
        npSecond.setOnTouchListener(touchListener);

        for (int i = 0; i < PRESETS.length; i++) {
            // min is copied per iteration so that each lambda keeps its own preset value.
            final int min = PRESETS[i];
            presetViews[i].setOnClickListener(v -> usePreset(min));
        }

        btnStart.setOnClickListener(v -> toggle());
        findViewById(R.id.btn_reset).setOnClickListener(v -> reset());
        dot0.setOnClickListener(v -> pager.setCurrentItem(0, true));
        dot1.setOnClickListener(v -> pager.setCurrentItem(1, true));

        // restore must run before render so that render draws the persisted state rather than the
        // defaults.
        restore();
        render();
    }

    /**
     * Sets the length from the wheels. While running it only shows a toast and leaves remainMs as
     * it is.
     */
    private void onPickerChanged() {
        if (running) {
            ToastUtil.showToast("计时中，请先暂停");
            return;
        }
        finished = false;
        session = false;
        remainMs = pickedMs();
        showClock(remainMs);
        markPresets();
    }

    /**
     * The labels are zero-padded ("00", "07", "42") and there is one per value, matching min 0 to
     * max count-1.
     */
    private void setupPicker(NumberPicker picker, int count) {
        picker.setMinValue(0);
        picker.setMaxValue(count - 1);
        picker.setWrapSelectorWheel(true);
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = i < 10 ? "0" + i : String.valueOf(i);
        }
        picker.setDisplayedValues(values);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setSelectionDividerHeight(0);
        }
        // enlargePicker runs now and again after each layout change of the picker.
        picker.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
                -> enlargePicker(picker));
        enlargePicker(picker);
    }

    // 通过反射放大滚轮字号并加粗，失败时保持默认样式
    private void enlargePicker(NumberPicker picker) {
        // Paint.setTextSize takes pixels, so 36sp is converted here, while EditText.setTextSize
        // below takes the unit directly.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 36f,
                getResources().getDisplayMetrics());
        try {
            // Both fields share one try, so if the first lookup throws, the second field is not
            // styled either.
            Field paintField = NumberPicker.class.getDeclaredField("mSelectorWheelPaint");
            paintField.setAccessible(true);
            Paint paint = (Paint) paintField.get(picker);
            if (paint != null) {
                paint.setTextSize(textSize);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            }
            Field inputField = NumberPicker.class.getDeclaredField("mInputText");
            inputField.setAccessible(true);
            EditText input = (EditText) inputField.get(picker);
            if (input != null) {
                input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f);
                input.setTypeface(Typeface.DEFAULT_BOLD);
            }
            picker.invalidate();
        } catch (Exception e) {
        }
    }

    private void showPage(int page) {
        this.page = page;
        if (pager != null) {
            pager.setCurrentItem(page, true);
        }
        markDots();
    }

    /**
     * Only shows a message with a dismiss button and stores no choice.
     */
    private void showRing() {
        new AlertDialog.Builder(this)
                .setTitle("选择铃声")
                .setMessage("倒计时结束时播放系统闹钟铃声")
                .setPositiveButton("知道了", null)
                .show();
    }

    private void toggle() {
        if (running) {
            pause();
        } else {
            start();
        }
    }

    /**
     * After a finished run, or when remainMs is zero, the length comes from the wheels again. For
     * example, a finished 3-minute run with the wheels still at 00:03:00 restarts at 180000 ms.
     */
    private void start() {
        if (finished || remainMs <= 0) {
            remainMs = pickedMs();
        }
        if (remainMs <= 0) {
            ToastUtil.showToast("请先设置时长");
            return;
        }
        askNotify();
        // endAt is now plus the remaining time, so starting after a pause continues from what was
        // left.
        endAt = System.currentTimeMillis() + remainMs;
        running = true;
        finished = false;
        session = true;
        save();
        TimerAlarmReceiver.schedule(this, "com.elvitro.days.action.COUNT_DONE", endAt, NOTIFY);
        // The first tick is posted immediately so the clock updates without waiting 50 ms.
        handler.post(tick);
        render();
    }

    private void pause() {
        // Clamped to 0 in case the end time has already passed. The alarm is cancelled so a paused
        // count never fires.
        remainMs = Math.max(0, endAt - System.currentTimeMillis());
        running = false;
        handler.removeCallbacks(tick);
        TimerAlarmReceiver.cancel(this, "com.elvitro.days.action.COUNT_DONE", NOTIFY);
        save();
        showClock(remainMs);
        render();
    }

    private void reset() {
        running = false;
        finished = false;
        session = false;
        handler.removeCallbacks(tick);
        TimerAlarmReceiver.cancel(this, "com.elvitro.days.action.COUNT_DONE", NOTIFY);
        // The length is reloaded from the wheels. If they are all zero, both remainMs and the
        // wheels fall back to 00:05:00 so they agree.
        remainMs = pickedMs();
        if (remainMs <= 0) {
            remainMs = 5 * 60 * 1000L;
            npMinute.setValue(5);
            npHour.setValue(0);
            npSecond.setValue(0);
        }
        save();
        showClock(remainMs);
        render();
    }

    /**
     * promptRing is false when the end is discovered on restore or resume. Ringing and notifying
     * happen only when claim returns true for this endAt.
     */
    private void finishCount(boolean promptRing) {
        running = false;
        finished = true;
        session = true;
        remainMs = 0;
        handler.removeCallbacks(tick);
        TimerAlarmReceiver.cancel(this, "com.elvitro.days.action.COUNT_DONE", NOTIFY);
        save();
        showClock(0);
        render();
        if (promptRing && TimerAlarmReceiver.claim("count", endAt)) {
            TimerAlarmReceiver.ring(this);
            TimerAlarmReceiver.notify(this, "计时器", "倒计时结束", NOTIFY);
        }
    }

    /**
     * For example, wheels at 1, 2 and 3 give 3723 s, which is 3723000 ms.
     */
    private long pickedMs() {
        long s = npHour.getValue() * 3600L
                + npMinute.getValue() * 60L
                + npSecond.getValue();
        return s * 1000L;
    }

    private void restore() {
        // Missing or unparsable long values read as 0 through longPref.
        running = SPUtils.getBoolean(RUN, false);
        session = SPUtils.getBoolean(SESSION, false);
        endAt = longPref(END);
        remainMs = longPref(REMAIN);
        // The 5-minute default applies only outside a session, so an ended session keeps its 0.
        if (remainMs <= 0 && !session) {
            remainMs = 5 * 60 * 1000L;
        }
        // A running or ended session puts its full length back on the pickers, so start runs it
        // again.
        applyRemainToPicker(running || remainMs <= 0 ? longPref(TOTAL) : remainMs);
        // If the count ended while the screen was gone, it is finished here without ringing.
        if (running && endAt <= System.currentTimeMillis()) {
            finishCount(false);
            return;
        }
        if (running) {
            handler.post(tick);
        } else {
            showClock(remainMs);
        }
    }

    /**
     * For example, 3725000 ms gives 3725 s, which is 1 h, 2 min and 5 s. Hours are capped at 99 to
     * fit the wheel.
     */
    private void applyRemainToPicker(long ms) {
        long total = Math.max(0, ms / 1000L);
        npHour.setValue((int) Math.min(99, total / 3600L));
        npMinute.setValue((int) ((total % 3600L) / 60L));
        npSecond.setValue((int) (total % 60L));
    }

    // 空闲时显示预设/滚轮分页，计时会话中显示时间页
    private void render() {
        boolean showSession = session || running || finished;
        if (pager != null) {
            pager.setVisibility(showSession ? View.GONE : View.VISIBLE);
        }
        pageTime.setVisibility(showSession ? View.VISIBLE : View.GONE);
        dots.setVisibility(showSession ? View.GONE : View.VISIBLE);
        tvState.setVisibility(finished ? View.VISIBLE : View.INVISIBLE);
        btnStart.setImageResource(running ? R.drawable.ic_sw_pause : R.drawable.ic_sw_play);
        // While running, the dial gets the live time left rather than the stale remainMs. Its
        // second argument is true only during a session that has not ended.
        long ring = running ? Math.max(0, endAt - System.currentTimeMillis()) : remainMs;
        dial.setRemain(ring, showSession && !finished);
        markPresets();
        markDots();
        // While running, the clock text is left for tickStep to update.
        if (!running) {
            showClock(finished ? 0 : remainMs);
        }
    }

    /**
     * A preset is highlighted only outside a session, with the hour and second wheels at 0 and
     * remainMs equal to exactly that preset. For example, 10 minutes gives total 600, which equals
     * 10 * 60.
     */
    private void markPresets() {
        long total = (remainMs) / 1000L;
        for (int i = 0; i < PRESETS.length; i++) {
            boolean on = !session
                    && npSecond.getValue() == 0
                    && npHour.getValue() == 0
                    && total == PRESETS[i] * 60L;
            presetViews[i].setBackgroundResource(on ? R.drawable.bg_preset_on : R.drawable.bg_preset);
        }
    }

    private void markDots() {
        ViewGroup.LayoutParams lp0 = dot0.getLayoutParams();
        ViewGroup.LayoutParams lp1 = dot1.getLayoutParams();
        // The selected dot is 14 dp wide and the other is 6 dp. Setting the params again makes the
        // width change take effect.
        lp0.width = page == 0 ? dp(14) : dp(6);
        lp1.width = page == 1 ? dp(14) : dp(6);
        dot0.setLayoutParams(lp0);
        dot1.setLayoutParams(lp1);
        dot0.setBackgroundResource(page == 0 ? R.drawable.bg_dot_on : R.drawable.bg_dot_off);
        dot1.setBackgroundResource(page == 1 ? R.drawable.bg_dot_on : R.drawable.bg_dot_off);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * For example, 30 gives hour 0 and minute 30. Dividing by 60 also covers lengths of an hour or
     * more.
     */
    private void usePreset(int minutes) {
        if (running) {
            ToastUtil.showToast("计时中，请先暂停");
            return;
        }
        remainMs = minutes * 60 * 1000L;
        finished = false;
        session = false;
        npHour.setValue(minutes / 60);
        npMinute.setValue(minutes % 60);
        npSecond.setValue(0);
        showClock(remainMs);
        render();
    }

    private void tickStep() {
        // A stale post stops here once the timer is no longer running, which ends the repost
        // chain.
        if (!running) return;
        long now = System.currentTimeMillis();
        // Each tick measures against endAt, so late or skipped ticks do not accumulate drift.
        long left = endAt - now;
        if (left <= 0) {
            finishCount(true);
            return;
        }
        remainMs = left;
        showClock(left);
        // A 50 ms interval keeps the dial smooth. The seconds text changes only once per second.
        handler.postDelayed(tick, 50);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            tickStep();
        }
    };

    /**
     * Milliseconds are truncated to whole seconds, so 59999 ms shows 00 : 00 : 59.
     */
    private void showClock(long ms) {
        if (ms < 0) ms = 0;
        dial.setRemain(ms, (session || running) && !finished);
        long total = ms / 1000L;
        long h = total / 3600L;
        long m = (total % 3600L) / 60L;
        long s = total % 60L;
        tvClock.setText(pad(h) + " : " + pad(m) + " : " + pad(s));
    }

    private void save() {
        SPUtils.putBoolean(RUN, running);
        SPUtils.putBoolean(SESSION, session);
        SPUtils.putString(END, String.valueOf(endAt));
        SPUtils.putString(REMAIN, String.valueOf(remainMs));
        // TOTAL stores the wheels' full length, not what is left, so restore can put the whole
        // length back on the wheels.
        SPUtils.putString(TOTAL, String.valueOf(pickedMs()));
    }

    private void askNotify() {
        // POST_NOTIFICATIONS is a runtime permission from API 33. start does not wait for the
        // answer.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this,
                    Manifest.permission.POST_NOTIFICATIONS)
                    != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 33);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Writes the live state and re-arms the alarm, so the end can still be signalled after the
        // screen is left.
        if (running) {
            save();
            TimerAlarmReceiver.schedule(this, "com.elvitro.days.action.COUNT_DONE", endAt, NOTIFY);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored RUN flag takes precedence over the in-memory fields, because onAlarm may have
        // cleared it while the screen was away.
        boolean sprun = SPUtils.getBoolean(RUN, false);
        long se = sprun ? longPref(END) : 0;
        if (sprun) {
            if (se > System.currentTimeMillis()) {
                TimerAlarmReceiver.schedule(this, "com.elvitro.days.action.COUNT_DONE", se, NOTIFY);
            }
        } else {
            TimerAlarmReceiver.cancel(this, "com.elvitro.days.action.COUNT_DONE", NOTIFY);
        }
        // The flag is stored as stopped while memory says running, which means onAlarm already
        // ended the count. The finished state is shown without ringing again.
        if (!sprun && running) {
            running = false;
            finished = true;
            session = true;
            remainMs = 0;
            handler.removeCallbacks(tick);
            showClock(0);
            render();
            return;
        }
        // The count is still running in storage. The stored endAt is used; if it has passed, the
        // count finishes silently; otherwise the tick loop restarts.
        if (sprun) {
            endAt = longPref(END);
            session = true;
            if (endAt <= System.currentTimeMillis()) {
                finishCount(false);
                return;
            }
            if (!running) {
                running = true;
                handler.post(tick);
                render();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes any pending tick so it cannot run against a destroyed screen.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    /**
     * Works only from stored values, since it may run without this screen existing.
     */
    public static void onAlarm(Context ctx) {
        if (!SPUtils.getBoolean(RUN, false)) return;
        long se = longPref(END);
        // An alarm arriving more than 1.5 s early is re-armed for the stored end. For example,
        // with the end 1000 ms away, it counts as due.
        if (se > System.currentTimeMillis() + 1500) {
            TimerAlarmReceiver.schedule(ctx, "com.elvitro.days.action.COUNT_DONE", se, NOTIFY);
            return;
        }
        // Writes the same ended state as finishCount, so a later restore or onResume shows the
        // count as finished.
        SPUtils.putBoolean(RUN, false);
        SPUtils.putBoolean(SESSION, true);
        SPUtils.putString(REMAIN, "0");
        if (TimerAlarmReceiver.claim("count", se)) {
            TimerAlarmReceiver.ring(ctx);
            TimerAlarmReceiver.notify(ctx, "计时器", "倒计时结束", NOTIFY);
        }
    }

    /**
     * Re-arms only a stored running count whose end is still in the future. An end that has
     * already passed is left to onAlarm, restore or onResume.
     */
    public static void rescheduleIfNeeded(Context ctx) {
        if (!SPUtils.getBoolean(RUN, false)) return;
        long se = longPref(END);
        if (se > System.currentTimeMillis()) {
            TimerAlarmReceiver.schedule(ctx, "com.elvitro.days.action.COUNT_DONE", se, NOTIFY);
        }
    }

    /**
     * A missing key reads as "0", and any parse failure also gives 0.
     */
    private static long longPref(String key) {
        try {
            return Long.parseLong(SPUtils.getString(key, "0"));
        } catch (Exception e) {
            return 0L;
        }
    }

    private static String pad(long n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    // 两页：0=预设，1=滚轮选择
    private static final class PageAdapter extends RecyclerView.Adapter<PageAdapter.Holder> {
        /**
         * Holds the two prebuilt pages. getItemViewType returns the position, so
         * onCreateViewHolder returns the matching view instead of inflating a new one.
         */
        private final View presets;
        private final View picker;

        PageAdapter(View presets, View picker) {
            this.presets = presets;
            this.picker = picker;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = viewType == 0 ? presets : picker;
            // Layout params are supplied only if the view has none, so the ones set in initViews
            // are kept.
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return new Holder(view);
        }

        @Override
        public int getItemCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
        }

        static final class Holder extends RecyclerView.ViewHolder {
            Holder(View view) {
                super(view);
            }
        }
    }
}
