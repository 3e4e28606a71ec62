/*
 * Draws a clock face entirely on a Canvas: a translucent outer disc, a shadowed white dial, sixty
 * ticks, the numbers 1 to 12, and hour, minute and second hands. setTime copies the hour, minute
 * and second out of a Calendar into fields and asks for a redraw. onDraw reads only those fields
 * and the view size, so the hands stay still until setTime is called again. One shared Paint is
 * restyled step by step, so the order of color, shadow and text settings inside onDraw matters.
 */
package com.elvitro.days.timer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * Analog clock view: light dial, 60 ticks, hour numbers and three hands — all drawn in code.
 */
public class AnalogClockView extends View {

    private final Paint paint;
    private int hour;
    private int minute;
    private int second;

    public AnalogClockView(Context context) {
        this(context, null);
    }

    public AnalogClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        // Software rendering lets setShadowLayer take effect on the dial circle, because hardware
        // acceleration does not draw shadow layers on shapes at older API levels.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setTime(Calendar calendar) {
        // Calendar.HOUR runs from 0 to 11, so noon and midnight give 0 and the hour hand points
        // straight up.
        hour = calendar.get(Calendar.HOUR);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;
        // The dial is 268/296 of the half side, which leaves a translucent rim. A 296 px side
        // gives a radius of 134, the divisor used for the hand lengths below.
        float dialRadius = side * 268F / 296F / 2F;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xBFFFFFFF);
        canvas.drawCircle(cx, cy, side / 2F, paint);

        paint.setColor(Color.WHITE);
        paint.setShadowLayer(dp(8), 0, dp(3), 0x14000000);
        canvas.drawCircle(cx, cy, dialRadius, paint);
        // Cleared here so the ticks, numbers and hands drawn later with the same Paint get no
        // shadow.
        paint.clearShadowLayer();

        for (int i = 0; i < 60; i++) {
            canvas.save();
            // Each tick is drawn at the top and the canvas is rotated 6° per index about the
            // center. Every fifth tick is wider, longer and darker.
            canvas.rotate(i * 6F, cx, cy);
            paint.setColor(i % 5 == 0 ? 0xFF1C1C1E : 0xFFC8C8CC);
            float w = i % 5 == 0 ? dp(2) : dp(1);
            float len = i % 5 == 0 ? dp(12) : dp(6);
            canvas.drawRoundRect(cx - w / 2F, cy - dialRadius + dp(12), cx + w / 2F,
                    cy - dialRadius + dp(12) + len, dp(1), dp(1), paint);
            canvas.restore();
        }

        paint.setColor(0xFF1C1C1E);
        paint.setTextSize(dp(18));
        paint.setFakeBoldText(true);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // This offset centers the text vertically on the given y. For example, top -20 and bottom
        // 5 give 25/2 - 5 = 7.5.
        float baseline = (fm.bottom - fm.top) / 2F - fm.bottom;
        for (int i = 1; i <= 12; i++) {
            // Subtracting 90 moves angle 0 from the right side to the top: i = 12 gives 270°,
            // which is up because screen y grows downward, and i = 3 gives 0°, which is right.
            double rad = Math.toRadians(i * 30 - 90);
            float x = cx + (float) Math.cos(rad) * (dialRadius - dp(36));
            float y = cy + (float) Math.sin(rad) * (dialRadius - dp(36));
            canvas.drawText(String.valueOf(i), x, y + baseline, paint);
        }
        paint.setFakeBoldText(false);

        // At 3:30:00 the hour hand is at (3 + 0.5) * 30 = 105°, halfway between 3 and 4. The
        // second hand moves only in whole seconds.
        float hourDegree = (hour + minute / 60F + second / 3600F) * 30F;
        float minuteDegree = (minute + second / 60F) * 6F;
        float secondDegree = second * 6F;

        hand(canvas, cx, cy, hourDegree, dp(6), dialRadius * 62F / 134F, 0xFF1C1C1E);
        hand(canvas, cx, cy, minuteDegree, dp(4), dialRadius * 86F / 134F, 0xFF1C1C1E);
        hand(canvas, cx, cy, secondDegree, dp(2), dialRadius * 102F / 134F, 0xFFFF3B30);
        paint.setColor(0xFFFF3B30);
        // Drawn after the hands so the hub covers their joined bases.
        canvas.drawCircle(cx, cy, dp(6), paint);
    }

    /**
     * Draws a rounded bar from the center straight up to the given length, then rotates it
     * clockwise, so 0° points at 12.
     */
    private void hand(Canvas canvas, float cx, float cy, float degree, float width, float length, int color) {
        canvas.save();
        canvas.rotate(degree, cx, cy);
        paint.setColor(color);
        canvas.drawRoundRect(cx - width / 2F, cy - length, cx + width / 2F, cy, width / 2F, width / 2F, paint);
        canvas.restore();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
