/*
 * Draws a fixed column of index letters, spaced evenly over the view height, and turns a touch
 * position into one of them. Touch down and move events report the letter under the finger through
 * the callback set with setOnLetter. Any other action goes to the default View handling.
 */
package com.elvitro.days.timer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Vertical letter index bar; reports the touched letter. */
public class CityIndexBar extends View {

    public interface OnLetter {
        void onLetter(String letter);
    }

    /**
     * The 23 entries set both the top-to-bottom drawing order and the band each touch maps to, so
     * each letter gets height / 23.
     */
    public static final String[] LETTERS = {
            "#", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M",
            "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"
    };

    private final Paint paint;
    private OnLetter onLetter;

    public CityIndexBar(Context context) {
        this(context, null);
    }

    public CityIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF8E8E93);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    public void setOnLetter(OnLetter onLetter) {
        this.onLetter = onLetter;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getHeight() / (float) LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = (fm.bottom - fm.top) / 2F - fm.bottom;
        for (int i = 0; i < LETTERS.length; i++) {
            // Each letter is centered in its band at i * step + step / 2.
            canvas.drawText(LETTERS[i], getWidth() / 2F, i * step + step / 2F + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // With height 460, the bands are 20 px high; y = 45 gives 45 / 460 * 23 = 2.25, which
            // is index 2, "B". The clamps below handle moves that leave the view above or below.
            int index = (int) (event.getY() / getHeight() * LETTERS.length);
            if (index < 0) index = 0;
            if (index >= LETTERS.length) index = LETTERS.length - 1;
            if (onLetter != null) onLetter.onLetter(LETTERS[index]);
            // Returning true on ACTION_DOWN claims the gesture, so the later ACTION_MOVE events
            // arrive here.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
