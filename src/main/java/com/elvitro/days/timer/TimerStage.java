/*
 * A frame container that takes a clearly horizontal swipe away from its children and, when the
 * finger lifts far enough away, reports a switch between pages 0 and 1. onInterceptTouchEvent
 * records the down point and takes over the gesture, and onTouchEvent decides on ACTION_UP. The
 * current page is only what setPage last stored, so the owner must call it after acting on each
 * callback. setLocked turns all of this off.
 */
package com.elvitro.days.timer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 识别水平滑动翻页手势的容器，在第 0 页与第 1 页之间回调切换。
 */
public class TimerStage extends FrameLayout {

    public interface OnPage {
        void onPage(int page);
    }

    private boolean locked;
    private int page;
    private OnPage onPage;

    private float downX, downY;
    private boolean drag;

    public TimerStage(Context context) {
        this(context, null);
    }

    public TimerStage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setOnPage(OnPage onPage) {
        this.onPage = onPage;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                drag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Takes over only past 18 dp horizontally and with horizontal travel over 1.3
                // times the vertical. 30 dp across and 20 dp down qualifies (30 > 26); 25 across
                // and 20 down does not.
                if (!drag && Math.abs(dx) > dp(18) && Math.abs(dx) > Math.abs(dy) * 1.3f) {
                    drag = true;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (locked) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && drag) {
            float dx = ev.getX() - downX;
            // A swipe left of more than 48 dp asks for page 1 from page 0, and a swipe right asks
            // for page 0 from page 1; shorter swipes end the drag with no callback.
            if (dx < -dp(48) && page == 0 && onPage != null) onPage.onPage(1);
            else if (dx > dp(48) && page == 1 && onPage != null) onPage.onPage(0);
            drag = false;
            return true;
        }
        // Keeps consuming events while dragging so the gesture's ACTION_UP reaches this view.
        return drag || super.onTouchEvent(ev);
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }
}
