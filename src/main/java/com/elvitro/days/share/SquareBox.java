package com.elvitro.days.share;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Square container: width is taken from the measure spec, height is forced equal to it.
 */
public class SquareBox extends FrameLayout {
    public SquareBox(Context c) { super(c); }
    public SquareBox(Context c, AttributeSet a) { super(c, a); }

    @Override
    protected void onMeasure(int w, int h) {
        int width = MeasureSpec.getSize(w);
        // A zero width means there is nothing to copy, so fall back to normal measuring instead of
        // forcing a 0x0 box.
        if (width <= 0) { super.onMeasure(w, h); return; }
        int spec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);   // height == width → square
    }
}
