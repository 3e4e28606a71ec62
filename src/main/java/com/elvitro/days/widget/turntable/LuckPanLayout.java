package com.elvitro.days.widget.turntable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.elvitro.days.R;

import java.util.Random;

/**
 * Frame of the wheel: draws the rim with its lamps and spins the RotatePan it holds. The listener
 * hears each sector passing under the pointer and the sector the wheel stops on.
 */
public class LuckPanLayout extends FrameLayout {

    private static final int LAMPS = 18;
    private static final int ROUNDS = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int bgColor, lampColor1, lampColor2;
    private final Random random = new Random();
    private AnimationEndListener animationEndListener;

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LuckPanLayot);
        bgColor = a.getColor(R.styleable.LuckPanLayot_LPLBgColor, Color.parseColor("#E8453C"));
        lampColor1 = a.getColor(R.styleable.LuckPanLayot_LPLColor1, Color.parseColor("#FFE066"));
        lampColor2 = a.getColor(R.styleable.LuckPanLayot_LPLColor2, Color.WHITE);
        a.recycle();
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    /**
     * Spins the wheel some full turns clockwise and stops with sector pos under the pointer; pos -1
     * picks a sector at random. The spin starts after delayTime ms.
     */
    public void rotate(int pos, int delayTime) {
        RotatePan pan = findPan();
        final int count = pan.mNames.size();
        if (count == 0) {
            return;
        }
        if (pos < 0) {
            pos = random.nextInt(count);
        }
        float start = pan.getRotation();
        float target = -pos * 360f / count;
        float end = start + ROUNDS * 360 + (((target - start) % 360) + 360) % 360;
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(4000);
        animator.setStartDelay(delayTime);
        animator.setInterpolator(new DecelerateInterpolator(2f));
        final int[] last = {RotatePan.sectorAt(start, count)};
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            pan.setRotation(value);
            int sector = RotatePan.sectorAt(value, count);
            if (sector != last[0] && animationEndListener != null) {
                last[0] = sector;
                animationEndListener.updateAnimation(sector);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationEndListener != null) {
                    animationEndListener.endAnimation(RotatePan.sectorAt(pan.getRotation(), count));
                }
            }
        });
        animator.start();
    }

    private RotatePan findPan() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RotatePan) {
                return (RotatePan) getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square, as wide as it is allowed to be.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getWidth() / 2f;
        paint.setColor(bgColor);
        canvas.drawCircle(r, r, r, paint);
        float lampR = r / 30;
        for (int i = 0; i < LAMPS; i++) {
            paint.setColor(i % 2 == 0 ? lampColor1 : lampColor2);
            double a = Math.PI * 2 * i / LAMPS;
            canvas.drawCircle(r + (float) Math.cos(a) * (r - lampR * 3), r + (float) Math.sin(a) * (r - lampR * 3), lampR, paint);
        }
    }

    public interface AnimationEndListener {
        void updateAnimation(int position);

        void endAnimation(int position);
    }
}
