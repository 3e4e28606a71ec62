/*
 * Draws an analog stopwatch face from one elapsed millisecond value that setElapsed clamps to zero
 * or more before asking for a redraw. onDraw paints the shadowed plate first, then the outer ticks
 * and numbers, the inner 30-minute ring and its labels, the minute hand and the second hand, and
 * finally the centre dot. One Paint is reused throughout, so its style, colour and text size are
 * set again before each part.
 */
package com.elvitro.days.timer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 秒表表盘：外圈 60 个刻度（每 5 格一条粗线）、内圈 30 分钟小表盘、分针与秒针。
 */
public class StopwatchDialView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long elapsed;

    public StopwatchDialView(Context context) {
        this(context, null);
    }

    public StopwatchDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Software rendering lets the shadow layer set in onDraw be drawn under the circle fill;
        // hardware acceleration does not draw shadow layers on shapes before Android 9.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setElapsed(long ms) {
        elapsed = Math.max(0, ms);
        invalidate();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius fits the shorter side, so the face stays circular in a view that is not
        // square.
        final float R = Math.min(getWidth(), getHeight()) / 2f;
        final float cx = getWidth() / 2f;
        final float cy = getHeight() / 2f;

        // 表盘底盘 - 纯白，只带一层极柔的下投影
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        paint.setShadowLayer(dp(16), 0, dp(2), 0x14000000);
        canvas.drawCircle(cx, cy, R - dp(6), paint);
        // Clearing the shadow straight after the plate keeps ticks, text and hands flat.
        paint.clearShadowLayer();

        // 外圈刻度 - 60 格，每 5 格一条粗线
        for (int i = 0; i < 60; i++) {
            canvas.save();
            // Each tick is drawn at 12 o'clock on a canvas rotated by 6 degrees per step, and
            // restore undoes the rotation before the next tick.
            canvas.rotate(i * 6, cx, cy);
            boolean major = i % 5 == 0;
            paint.setColor(major ? 0xFFC8C8CC : 0xFFE5E5EA);
            float tw = major ? dp(1.6f) : dp(1f);
            float th = major ? dp(8) : dp(4);
            float top = cy - R + dp(6) + dp(8);
            canvas.drawRoundRect(cx - tw / 2, top, cx + tw / 2, top + th, dp(1), dp(1), paint);
            canvas.restore();
        }

        // 5/10…，12 点位写 60
        paint.setColor(0xFF8E8E93);
        paint.setTextSize(dp(13));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Offset from a point to the text baseline, so each label is centred vertically on its
        // position instead of sitting on top of it.
        float tOff = (fm.bottom - fm.top) / 2 - fm.bottom;
        for (int i = 0; i < 12; i++) {
            String txt = i == 0 ? "60" : String.valueOf(i * 5);
            // Subtracting 90 degrees puts i = 0 at 12 o'clock; i = 3 gives 0 degrees, the 3
            // o'clock spot labelled 15.
            double a = Math.toRadians(i * 30 - 90);
            double r = R - dp(6) - dp(28);
            canvas.drawText(txt, (float) (cx + Math.cos(a) * r), (float) (cy + Math.sin(a) * r + tOff), paint);
        }

        // 分钟小表盘 - 半径 46dp，细描边
        final float inR = dp(46);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(0xFFF0F0F2);
        canvas.drawCircle(cx, cy, inR, paint);

        // 内圈标 5/10…，12 点位写 30
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(9));
        Paint.FontMetrics fm2 = paint.getFontMetrics();
        float mOff = (fm2.bottom - fm2.top) / 2 - fm2.bottom;
        paint.setColor(0xFF8E8E93);
        for (int i = 0; i < 6; i++) {
            String txt = i == 0 ? "30" : String.valueOf(i * 5);
            double a = Math.toRadians(i * 60 - 90);
            double r = inR - dp(14);
            canvas.drawText(txt, (float) (cx + Math.cos(a) * r), (float) (cy + Math.sin(a) * r + mOff), paint);
        }

        // 分钟指针 - 30 分钟转一圈
        float mAngle = (((elapsed / 60000f) % 30f) / 30f) * 360f;
        canvas.save();
        canvas.rotate(mAngle, cx, cy);
        paint.setColor(0xFF1C1C1E);
        canvas.drawRoundRect(cx - dp(0.8f), cy - inR + dp(16), cx + dp(0.8f), cy, dp(1), dp(1), paint);
        canvas.restore();

        // 秒针 - 60 秒转一圈
        float sAngle = ((elapsed % 60000) / 60000f) * 360f;
        canvas.save();
        canvas.rotate(sAngle, cx, cy);
        paint.setColor(0xFFF5483B);
        // The hand runs from inside the tick ring to 14 dp past the pivot, leaving a short tail
        // behind the centre.
        canvas.drawRoundRect(cx - dp(1f), cy - R + dp(6) + dp(36), cx + dp(1f), cy + dp(14), dp(1), dp(1), paint);
        canvas.restore();

        // 中心红点
        paint.setColor(0xFFF5483B);
        canvas.drawCircle(cx, cy, dp(4), paint);
    }
}
