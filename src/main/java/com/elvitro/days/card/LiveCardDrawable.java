/*
 * An animated card background that redraws the whole card face through CardFaceRenderer on every
 * frame. Before each draw, phase is set to the current point in a repeating 3-second cycle (0 to
 * 1). After each draw, the next invalidation is booked: 50 ms later, or just after the next
 * wall-clock second for the CLOCK theme. Visibility changes start or stop that loop through the
 * running flag.
 */
package com.elvitro.days.card;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * LIVE 卡片的动态背景：每帧重画整张卡，由 CardFaceRenderer 按 theme 主题化绘制；
 * CLOCK 主题按系统秒边界刷新，其余每 50ms 一帧。
 */
public class LiveCardDrawable extends Drawable implements Runnable {

    private static final int FRAME_MS = 50;
    private static final int LOOP_MS = 3000;

    private final CardFaceData data;
    private final boolean secondsOnly;
    private boolean running = true;

    public LiveCardDrawable(CardFaceData data) {
        this.data = data;
        // The shared data object is changed in place: it is marked live and set to show seconds
        // for every theme.
        data.live = true;
        data.showSeconds = true;
        this.secondsOnly = data.theme == CardTheme.CLOCK;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        // Example: an uptime of 4500 ms gives 1500 / 3000 = 0.5, halfway through the loop.
        data.phase = (SystemClock.uptimeMillis() % LOOP_MS) / (float) LOOP_MS;

        canvas.save();
        // The renderer draws from (0,0), so the canvas is shifted to the bounds' corner and
        // restored afterwards.
        canvas.translate(bounds.left, bounds.top);
        CardFaceRenderer.draw(canvas, data, bounds.width(), bounds.height());
        canvas.restore();

        scheduleNext();
    }

    private void scheduleNext() {
        if (!running) {
            return;
        }
        // Draws can also be triggered from outside, so any earlier booking is cancelled first;
        // this keeps at most one callback pending.
        unscheduleSelf(this);
        long delay;
        if (secondsOnly) {
            // Example: a clock at …300 ms gives 1005 − 300 = 705 ms, which lands 5 ms after the
            // next second starts so the displayed second has already changed.
            delay = 1005 - System.currentTimeMillis() % 1000;
        } else {
            delay = FRAME_MS;
        }
        scheduleSelf(this, SystemClock.uptimeMillis() + delay);
    }

    @Override
    public void run() {
        invalidateSelf();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        // While hidden, running is false, so draw no longer books frames. Becoming visible again
        // redraws at once, and that draw restarts the loop.
        this.running = visible;
        if (visible) {
            invalidateSelf();
        } else {
            unscheduleSelf(this);
        }
        return changed;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
