/*
 * setRing clamps progress to 0–1 (1.3 draws a full circle and −0.2 draws nothing), stores both
 * colours and invalidates. onDraw reuses one stroke Paint and RectF, and switches colour between
 * the track pass and the progress pass so that the arc lands on top of the track.
 */
package com.elvitro.days.timer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 番茄钟进度圆环
 * 轨道色画整圈，进度部分用主色从顶部顺时针绘制。
 */
public class PomodoroRingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private float progress; // 0~1
    private int color = 0xFFE85D4C;     // 主色
    private int track = 0xFFFDECEC;     // 轨道色

    public PomodoroRingView(Context context) {
        this(context, null);
    }

    public PomodoroRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setRing(float progress01, int mainColor, int trackColor) {
        progress = Math.max(0, Math.min(1, progress01));
        color = mainColor;
        track = trackColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is 14 dp. The arc is inset by half the stroke plus 4 px so the round caps are
        // not clipped at the edge. For example, at density 2 the stroke is 28 and the inset is 18.
        float stroke = 14f * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(stroke);
        float pad = stroke / 2f + 4f;
        arc.set(pad, pad, getWidth() - pad, getHeight() - pad);
        paint.setColor(track);
        canvas.drawArc(arc, 0, 360, false, paint);
        paint.setColor(color);
        canvas.drawArc(arc, -90, 360f * progress, false, paint); // 从顶部开始
    }
}
