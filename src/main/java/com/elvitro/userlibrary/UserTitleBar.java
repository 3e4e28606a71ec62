/*
 * RelativeLayout title bar that grows by the status-bar height. It measures its children at the
 * fixed title-row height and reports that height plus the status inset as its own. During layout
 * it then shifts every visible child down by the inset. The inset comes from ImmersiveBarUtils,
 * both at attach time and whenever window insets arrive, and any change triggers a new layout.
 * contentHeight is read once from positive layout params and then kept.
 */
package com.elvitro.userlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

/**
 * 沉浸式标题栏容器：高度加上状态栏高度，并将子 View 整体下移一个状态栏高度。
 */
public class UserTitleBar extends RelativeLayout {

    /** 已应用的状态栏 Inset（像素），未获知前为 -1。 */
    private int statusInset = -1;
    /** 标题行本来的高度（不含 Inset）。 */
    private int contentHeight;

    public UserTitleBar(Context context) {
        this(context, null);
    }

    public UserTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 状态栏 Inset 由本 View 自行处理。
        setFitsSystemWindows(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureContentHeight();
        // Attach is the first point where both the layout params and the window exist, so the row
        // height is captured and insets are requested here.
        ImmersiveBarUtils.matchStatusBar(this);
        requestApplyInsets();
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int top = ImmersiveBarUtils.statusBarTopOrPending(this);
        // A negative value means the insets are still pending, and an equal value skips a needless
        // relayout; the insets are returned unconsumed so other views still receive them.
        if (top >= 0 && top != statusInset) {
            statusInset = top;
            requestLayout();
        }
        return insets;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ensureContentHeight();
        // 以标题行高度 EXACTLY 测量子 View，再加上状态栏 Inset 作为自身高度。
        int contentH = contentHeight;
        // Fallback order for the content height: layout params, then the exact height spec size
        // or the children's wrapped height, then the status bar height.
        if (contentH <= 0) {
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                contentH = MeasureSpec.getSize(heightMeasureSpec);
            } else {
                // With wrap_content, a normal measure is done first to learn the children's
                // height; they are measured again below at that exact height.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                contentH = getMeasuredHeight();
            }
            if (contentH <= 0) {
                contentH = ImmersiveBarUtils.getStatusBarHeight(getContext());
            }
        }
        // While insets are pending, resolveStatusInset falls back to the system status-bar height.
        // Example: a 48px row with a 24px inset measures the children at exactly 48px and reports
        // 72px.
        int inset = resolveStatusInset();
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(contentH, MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), contentH + inset);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // 把所有子 View 下移一个 Inset，使内容在状态栏下方而不被遮住。
        int inset = statusInset > 0 ? statusInset : 0;
        if (inset != 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // Gone children are skipped because they take no space in the layout.
                if (child.getVisibility() == GONE) {
                    continue;
                }
                child.layout(child.getLeft(), child.getTop() + inset,
                        child.getRight(), child.getBottom() + inset);
            }
        }
    }

    /** 从布局参数中取得固定的标题行高度。 */
    private void ensureContentHeight() {
        // Once a positive height is cached it is never read again, so later changes to the layout
        // params height are ignored. wrap_content and match_parent are negative, leave this at 0,
        // and send onMeasure to its fallbacks.
        if (contentHeight > 0) {
            return;
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && lp.height > 0) {
            contentHeight = lp.height;
        }
    }

    private int resolveStatusInset() {
        int top = ImmersiveBarUtils.statusBarTopOrPending(this);
        if (top < 0) {
            top = ImmersiveBarUtils.getStatusBarHeight(getContext());
        }
        // Stored here so that onLayout shifts the children by the same inset used for measuring.
        statusInset = top;
        return top;
    }
}
