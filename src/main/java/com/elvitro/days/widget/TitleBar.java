/*
 * Lays out a title bar that grows by the status bar's top inset and shifts its children down by
 * that amount. As a result the background extends behind the status bar while the content sits
 * below it. Measuring takes the content height from the layout params, an exact spec or the status
 * bar height, then adds the inset. Layout shifts the children by the inset saved during measuring.
 * Inset changes reported through onApplyWindowInsets trigger a new layout, and
 * ImmersiveBarUtils.matchStatusBar runs on attach and on each background color change.
 */
package com.elvitro.days.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import com.elvitro.days.utils.ImmersiveBarUtils;

public class TitleBar extends RelativeLayout {

    /**
     * -1 means no inset is known yet. onLayout treats any value of 0 or below as no shift.
     */
    private int statusInset = -1;
    /**
     * 0 until a positive layout height is found, and never updated once it has been set.
     */
    private int contentHeight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Turned off so the framework does not add its own inset padding on top of the manual
        // shift done in measure and layout.
        setFitsSystemWindows(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout params are normally present by attach time, so the content height is captured
        // here.
        ensureContentHeight();
        ImmersiveBarUtils.matchStatusBar(this);
        // Asks for insets to be dispatched, which reaches onApplyWindowInsets and may relayout
        // with the real top inset.
        requestApplyInsets();
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if (isAttachedToWindow()) {
            ImmersiveBarUtils.matchStatusBar(this);
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int topInset = ImmersiveBarUtils.statusBarTopOrPending(this);
        // Negative values are ignored, and a layout is requested only when the value changes,
        // which avoids repeated layout requests.
        if (topInset >= 0 && topInset != statusInset) {
            statusInset = topInset;
            requestLayout();
        }
        // Returned unconsumed, so the framework's default inset dispatch continues.
        return insets;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureContentHeight();

        // Base height comes from the explicit layout height, then an exact spec size, then the status
        // bar height. For example, a layout height of 144 with an inset of 72 measures to 216.
        int baseHeight = contentHeight;
        if (baseHeight <= 0) {
            int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
            // With wrap_content, the layout height is negative and the spec is usually AT_MOST, so
            // the base height falls back to the status bar height.
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY && measuredHeight > 0) {
                baseHeight = measuredHeight;
            } else {
                baseHeight = ImmersiveBarUtils.getStatusBarHeight(getContext());
            }
        }

        // Also stores the value in statusInset, so onLayout shifts the children by the same amount
        // added here.
        int topInset = resolveStatusInset();

        int fixedHeightSpec = MeasureSpec.makeMeasureSpec(baseHeight, MeasureSpec.EXACTLY);
        // Children are measured against the base height alone, so they never take up the inset
        // area.
        super.onMeasure(widthMeasureSpec, fixedHeightSpec);

        setMeasuredDimension(getMeasuredWidth(), baseHeight + topInset);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // The children are first placed within the base height by RelativeLayout and then moved
        // down. With an inset of 72, a child spanning 10 to 100 ends up spanning 82 to 172.
        int topInset = statusInset > 0 ? statusInset : 0;
        if (topInset == 0) {
            return;
        }

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childLeft = child.getLeft();
            int childTop = child.getTop() + topInset;
            int childRight = child.getRight();
            int childBottom = child.getBottom() + topInset;
            child.layout(childLeft, childTop, childRight, childBottom);
        }
    }

    /**
     * Only a positive explicit height is accepted; MATCH_PARENT and WRAP_CONTENT are negative
     * constants and leave contentHeight at 0.
     */
    private void ensureContentHeight() {
        if (contentHeight > 0) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null && layoutParams.height > 0) {
            contentHeight = layoutParams.height;
        }
    }

    private int resolveStatusInset() {
        // A negative result falls back to the status bar height, so measuring always adds a
        // non-negative inset.
        int insetTop = ImmersiveBarUtils.statusBarTopOrPending(this);
        if (insetTop < 0) {
            insetTop = ImmersiveBarUtils.getStatusBarHeight(getContext());
        }
        statusInset = insetTop;
        return insetTop;
    }
}
