/*
 * Draws a countdown face: a radial glow ring, a white disc, sixty ticks and a red seconds hand
 * whose angle comes from the remaining time. setRemain stores the remaining milliseconds, with
 * negatives clamped to zero, and an active flag, then asks for a redraw. onDraw reads only these
 * fields and the view size. The flag switches the ticks between a grey scheme and a pale one with
 * a strong blue band near the top.
 */
package com.elvitro.days.timer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Countdown dial: soft glow ring, minute scale whose colors change while the countdown
 * is active, and a seconds hand counting down.
 */
public class CountDialView extends View {

    private final Paint paint;
    private long remainMs;
    private boolean active;

    public CountDialView(Context context) {
        this(context, null);
    }

    public CountDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setRemain(long remainMs, boolean active) {
        this.remainMs = Math.max(0, remainMs);
        this.active = active;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;
        float radius = side / 2F - dp(8);

        paint.setStyle(Paint.Style.FILL);
        // The gradient is transparent up to 72% of the outer radius, peaks at 90% and fades out at
        // the edge, so only a ring shows. The white disc drawn after it covers the inner part.
        paint.setShader(new RadialGradient(cx, cy, radius + dp(22),
                new int[]{0x00FFFFFF, 0xB3FFFFFF, 0x00FFFFFF},
                new float[]{0.72F, 0.9F, 1F}, Shader.TileMode.CLAMP));
        canvas.drawCircle(cx, cy, radius + dp(22), paint);
        // The shader must be cleared, because while it is set it overrides setColor for the solid
        // fills that follow.
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius, paint);

        for (int i = 0; i < 60; i++) {
            canvas.save();
            canvas.rotate(i * 6F, cx, cy);
            boolean major = i % 5 == 0;
            paint.setColor(tickColor(i));
            float w = dp(major ? 2.4F : 1.6F);
            float len = dp(major ? 14 : 8);
            float top = cy - radius + dp(12);
            canvas.drawRoundRect(cx - w / 2F, top, cx + w / 2F, top + len, dp(1), dp(1), paint);
            canvas.restore();
        }

        float seconds = remainMs / 1000F % 60F;
        // The hand runs counterclockwise as time drops. 75500 ms leaves 15.5 s, giving (60 - 15.5)
        // * 6 = 267°, just short of 9 o'clock. Exactly 0 s points at the top.
        float secondDegree = seconds != 0F ? (60F - seconds) * 6F : 0F;
        canvas.save();
        canvas.rotate(secondDegree, cx, cy);
        paint.setColor(0xFFF5483B);
        // The bar reaches dp(10) past the center, forming a short tail behind the hub.
        canvas.drawRoundRect(cx - dp(1.2F), cy - radius + dp(18), cx + dp(1.2F), cy + dp(10), dp(1), dp(1), paint);
        canvas.restore();

        // The hub reuses the red that is still set from the hand.
        canvas.drawCircle(cx, cy, dp(6), paint);
    }

    private int tickColor(int index) {
        if (!active) return index % 5 == 0 ? 0xFFC5C9D1 : 0xFFD8DCE3;
        // While active, indices 4 to 49 are pale. Indices 0 to 3 and 50 to 59, the ticks clustered
        // around twelve o'clock, are strong blue.
        if (index < 50 && index > 3) return 0xFFD3E3F6;
        return 0xFF5C6CFF;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
