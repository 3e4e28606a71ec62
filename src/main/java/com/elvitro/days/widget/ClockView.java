package com.elvitro.days.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * Analog clock face. Each startRun call reads the current time and redraws the hands, so a caller
 * ticking it once a second keeps it running.
 */
public class ClockView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int hour, minute, second;

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        startRun();
    }

    public void startRun() {
        Calendar calendar = Calendar.getInstance();
        hour = calendar.get(Calendar.HOUR);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 200dp unless the layout sets a size; always square.
        int size = Math.min(resolveSize((int) (200 * getResources().getDisplayMetrics().density), widthMeasureSpec),
                resolveSize((int) (200 * getResources().getDisplayMetrics().density), heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getWidth() / 2f;
        canvas.translate(r, r);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(0, 0, r, paint);
        // 刻度：整点长粗，其余短细
        paint.setColor(Color.DKGRAY);
        for (int i = 0; i < 60; i++) {
            boolean big = i % 5 == 0;
            paint.setStrokeWidth(big ? r / 30 : r / 80);
            canvas.drawLine(0, -r * 0.92f, 0, -r * (big ? 0.8f : 0.86f), paint);
            canvas.rotate(6);
        }
        hand(canvas, (hour + minute / 60f) * 30, r * 0.5f, r / 18, Color.BLACK);
        hand(canvas, (minute + second / 60f) * 6, r * 0.7f, r / 28, Color.DKGRAY);
        hand(canvas, second * 6, r * 0.8f, r / 60, Color.RED);
        paint.setColor(Color.RED);
        canvas.drawCircle(0, 0, r / 25, paint);
    }

    private void hand(Canvas canvas, float degrees, float length, float width, int color) {
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.save();
        canvas.rotate(degrees);
        canvas.drawLine(0, length * 0.15f, 0, -length, paint);
        canvas.restore();
    }
}
