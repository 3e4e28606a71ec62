package com.elvitro.days.widget.turntable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elvitro.days.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel: one coloured sector per name, sector 0 centred under the pointer at rotation 0 and
 * the others following clockwise. LuckPanLayout turns it through its view rotation.
 */
public class RotatePan extends View {

    /**
     * Sector colours by position; the option list tints its rows with the same entries, so it holds
     * one per allowed option (10).
     */
    public static final String[] colorArray = {"#FF6B6B", "#FFA94D", "#FFD43B", "#69DB7C", "#38D9A9",
            "#4DABF7", "#748FFC", "#B197FC", "#F783AC", "#A9886C"};

    public List<String> mNames = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LuckPan);
        textPaint.setColor(a.getColor(R.styleable.LuckPan_LPTextColor, Color.WHITE));
        textPaint.setTextSize(a.getDimension(R.styleable.LuckPan_LPTextSize,
                15 * getResources().getDisplayMetrics().scaledDensity));
        a.recycle();
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNames(List<String> names) {
        mNames = names;
        invalidate();
    }

    /**
     * Puts the given sector under the pointer; -1 turns the wheel back to its start.
     */
    public void setCurInitAngle(int position) {
        setRotation(position < 0 || mNames.isEmpty() ? 0 : -position * 360f / mNames.size());
    }

    /**
     * The sector under the pointer (top) when the wheel is turned clockwise by rotation degrees.
     */
    public static int sectorAt(float rotation, int count) {
        float sweep = 360f / count;
        float angle = ((-rotation % 360) + 360) % 360;
        return (int) ((angle + sweep / 2) / sweep) % count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mNames.size();
        if (count == 0) {
            return;
        }
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float sweep = 360f / count;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        for (int i = 0; i < count; i++) {
            paint.setColor(Color.parseColor(colorArray[i % colorArray.length]));
            canvas.drawArc(oval, -90 - sweep / 2 + i * sweep, sweep, true, paint);
            canvas.save();
            canvas.rotate(i * sweep, cx, cy);
            canvas.drawText(mNames.get(i), cx, cy - r * 0.62f, textPaint);
            canvas.restore();
        }
    }
}
