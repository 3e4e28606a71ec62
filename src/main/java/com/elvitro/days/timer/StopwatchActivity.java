/*
 * Runs a stopwatch screen whose elapsed time is the finished running spans kept in accum plus the
 * live span since startAt, worked out on demand by now(). The main button toggles play and pause.
 * The side button records a lap while running, or resets once stopped if there is something to
 * clear. While running, a main-thread Runnable re-posts itself every 30 ms to refresh the digital
 * clock, the current-lap text and the dial. Laps are stored newest first in a list that the inner
 * adapter reads directly, and the dial is swapped for that list once the first lap exists.
 */
package com.elvitro.days.timer;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.days.R;
import com.elvitro.days.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 秒表页：表盘、数字时间与分段列表。
 */
public class StopwatchActivity extends BaseActivity {

    /**
     * Tints for the fastest lap's split, the slowest lap's split, the greyed reset icon when there
     * is nothing to clear, and the default text and icon colour.
     */
    private static final int FAST = 0xFF34C759;
    private static final int SLOW = 0xFFFF3B30;
    private static final int IDLE = 0xFFC7C7CC;
    private static final int INK = 0xFF1C1C1E;

    /**
     * Bound to the main looper so tick runs on the UI thread and can update views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** 每条分段：{ 圈号, 本圈用时, 截止总时间 } */
    private final List<long[]> laps = new ArrayList<>();

    private boolean running;
    private long startAt;       // 本次开始时的系统时间
    private long accum;         // 已累计毫秒
    /**
     * Total elapsed milliseconds at the most recent lap, or 0 before any lap; now() minus this
     * gives the running lap time.
     */
    private long lastLap;

    private StopwatchDialView dial;
    private TextView tvClock;
    private TextView tvSplit;
    private ImageView btnSide;
    private ImageView btnMain;
    private RecyclerView rvLaps;
    private LapAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stopwatch;
    }

    @Override
    protected void initViews() {

        findViewById(R.id.fl_back).setOnClickListener(v -> finish());

        dial = findViewById(R.id.dial);
        tvClock = findViewById(R.id.tv_clock);
        tvSplit = findViewById(R.id.tv_split);
        btnSide = findViewById(R.id.btn_side);
        btnMain = findViewById(R.id.btn_main);
        rvLaps = findViewById(R.id.rv_laps);

        adapter = new LapAdapter();
        rvLaps.setLayoutManager(new LinearLayoutManager(this));
        rvLaps.setAdapter(adapter);

        btnMain.setOnClickListener(v -> {
            if (running) pause();
            else play();
        });

        // While stopped, reset runs only if there is elapsed time or a lap to clear; with accum 0
        // and no laps the tap does nothing, which matches the idle tint set in renderButtons.
        btnSide.setOnClickListener(v -> {
            if (running) lap();
            else if (accum > 0 || !laps.isEmpty()) reset();
        });

        // First render has running false and accum 0, so it shows the dial, hides the split text
        // and shows 00:00.00.
        renderButtons();
        renderTime();
    }

    // -------------------- 计时控制 --------------------

    private void play() {
        // Starts a fresh span while accum keeps the earlier ones; resuming at 5000 ms and running
        // 2000 ms more gives now() = 7000.
        startAt = System.currentTimeMillis();
        running = true;
        handler.post(tick);
        renderButtons();
    }

    private void pause() {
        // now() has to be read while running is still true, or it would return the old accum and
        // lose the span since startAt.
        accum = now();
        running = false;
        handler.removeCallbacks(tick);
        renderTime();
        renderButtons();
    }

    private void reset() {
        running = false;
        accum = 0;
        lastLap = 0;
        laps.clear();
        handler.removeCallbacks(tick);
        adapter.notifyDataSetChanged();
        renderTime();
        renderButtons();
    }

    private void lap() {
        long total = now();
        // Inserting at index 0 keeps the newest lap on top, and the lap number is the count before
        // insertion plus one. With lastLap 12000 and total 20500, the new row is {n, 8500, 20500}.
        laps.add(0, new long[]{laps.size() + 1, total - lastLap, total});
        lastLap = total;
        // Every row is redrawn because a new split can change which existing rows are marked
        // fastest or slowest.
        adapter.notifyDataSetChanged();
        renderButtons();
    }

    private long now() {
        // Once stopped, accum already holds the full total, so the clock is not read.
        return running ? accum + (System.currentTimeMillis() - startAt) : accum;
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Lets a tick that runs after pause or reset end the loop.
            if (!running) return;
            renderTime();
            // Re-posting forms the refresh loop, which pause, reset and onDestroy break by
            // removing the callback.
            handler.postDelayed(this, 30);
        }
    };

    // -------------------- 渲染 --------------------

    /** 刷新数字时间与表盘，运行中每 30ms 调用一次。 */
    private void renderTime() {
        long total = now();
        tvClock.setText(format(total));
        dial.setElapsed(total);

        // 运行中或已有分段时显示当前圈用时
        if (running || !laps.isEmpty()) {
            tvSplit.setVisibility(View.VISIBLE);
            // Before any lap lastLap is 0, so this shows the same value as the main clock.
            tvSplit.setText(format(total - lastLap));
        } else {
            tvSplit.setVisibility(View.GONE);
        }
    }

    /** 无分段时显示表盘，有分段时显示分段列表；按运行状态切换按钮图标。 */
    private void renderButtons() {
        boolean empty = laps.isEmpty();
        dial.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvLaps.setVisibility(empty ? View.GONE : View.VISIBLE);

        if (running) {
            btnSide.setImageResource(R.drawable.ic_sw_lap);
            btnSide.setColorFilter(INK);
            btnMain.setImageResource(R.drawable.ic_sw_pause);
        } else {
            btnSide.setImageResource(R.drawable.ic_sw_reset);
            // Greyed only when there is nothing to reset, the same test the side button's click
            // handler uses.
            btnSide.setColorFilter((accum == 0 && empty) ? IDLE : INK);
            btnMain.setImageResource(R.drawable.ic_sw_play);
        }
    }

    /** MM:SS.cc */
    private String format(long ms) {
        // Negatives are clamped to zero and minutes are not wrapped: 3725430 ms gives cs 43 and s
        // 3725, so the text is 62:05.43.
        if (ms < 0) ms = 0;
        long cs = (ms % 1000) / 10;
        long s = ms / 1000;
        return pad(s / 60) + ":" + pad(s % 60) + "." + pad(cs);
    }

    private static String pad(long n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    private class LapAdapter extends RecyclerView.Adapter<LapAdapter.Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lap, parent, false);
            return new Holder(v);
        }

        @Override
        public void onBindViewHolder(Holder h, int pos) {
            // Adapter positions follow list order, so position 0 is the newest lap.
            long[] lap = laps.get(pos);
            h.no.setText(pad(lap[0]));
            h.split.setText("+" + format(lap[1]));
            h.total.setText(format(lap[2]));
            h.total.setTextColor(INK);

            // Each row's style comes from comparing its split with every split in the list.
            int k = splitKind(lap[1]);
            if (k == 1) {
                h.no.setBackgroundResource(R.drawable.bg_lap_fast);
                h.no.setTextColor(0xFFFFFFFF);
                h.split.setTextColor(FAST);
            } else if (k == 2) {
                h.no.setBackgroundResource(R.drawable.bg_lap_slow);
                h.no.setTextColor(0xFFFFFFFF);
                h.split.setTextColor(SLOW);
            } else {
                // The plain branch also sets colours and a background, because a recycled holder
                // keeps the styling of the row it showed before.
                h.no.setBackgroundResource(R.drawable.bg_lap_normal);
                h.no.setTextColor(0xFF8E8E93);
                h.split.setTextColor(INK);
            }
        }

        @Override
        public int getItemCount() {
            return laps.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView no, split, total;

            Holder(View v) {
                super(v);
                no = v.findViewById(R.id.tv_lap_no);
                split = v.findViewById(R.id.tv_lap_split);
                total = v.findViewById(R.id.tv_lap_total);
            }
        }
    }

    /** 0=普通；1=最快；2=最慢（至少 2 圈时才区分） */
    private int splitKind(long split) {
        if (laps.size() < 2) return 0;
        // The scan starts from the first entry and covers all laps; splits 8500, 7200 and 9100
        // give min 7200 and max 9100, so only those two rows are highlighted.
        long min = laps.get(0)[1];
        long max = min;
        for (long[] l : laps) {
            if (l[1] < min) min = l[1];
            if (l[1] > max) max = l[1];
        }
        if (min == max) return 0;          // 多圈用时相同时均为普通
        // Matched by value, so every lap tied for the minimum is marked fastest.
        if (split == min) return 1;
        if (split == max) return 2;
        return 0;
    }

    @Override
    protected void onDestroy() {
        // Stops the self-posting tick so it no longer runs once the activity is destroyed.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
