/*
 * Static status-bar helpers that take a Context and do nothing unless it is an Activity; the real
 * work is passed to ImmersiveBarUtils. The coloring variants resolve a color resource to a color
 * value, with 0 staying 0. They set up the window with that color and the light-content flag, then
 * apply insets to the content root when getContentRoot returns non-null. Each variant chooses the
 * two leading inset flags. The setStatusBar overloads funnel into applyColored with insets
 * enabled, while the color-id setTransparencyStatusBar passes them disabled.
 */
package com.elvitro.userlibrary;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * 状态栏工具的旧 API 兼容入口，实际工作交给 {@link ImmersiveBarUtils}。
 *
 * <p>所有方法在 context 不是 Activity 时直接返回。</p>
 */
public class TitleBarUtil {

    /**
     * Empty body: calling it changes nothing.
     */
    public static void closeTransparencyStatusBar(Context context){

    }


    /**
     * 按颜色资源 id 设置状态栏着色。
     */
    public static void setStatusBar(Context context, boolean lightStatusBar, int colorResId) {
        // Passes true so both leading inset flags of applyContentInsets are set on the content
        // root.
        applyColored(context, lightStatusBar, colorResId, true);
    }

    public static void setStatusBar(Context context, int colorResId, boolean lightStatusMode) {
        setStatusBar(context, lightStatusMode, colorResId);
    }

    public static void setStatusBar(Context context, int colorResId) {
        // When only a color is given, the light flag defaults to true.
        setStatusBar(context, true, colorResId);
    }

    /** 使用 color_theme 作为状态栏颜色。 */
    public static void setStatusBar(Context context) {
        setStatusBar(context, true, R.color.color_theme);
    }

    public static void setKeyboardEnableStatusBar(Context context, int colorResId, boolean lightStatusMode) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // 软键盘弹出时调整内容区大小。
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // After the soft-input mode is set, the bar is styled exactly as setStatusBar does, with
        // both leading insets applied.
        setStatusBar(context, lightStatusMode, colorResId);
    }

    /** 着色状态栏，并让给定的标题栏对齐状态栏。 */
    public static void setTransparencyStatusBar(Context context, View statusBarView,
                                                int colorResId, boolean lightStatusBar) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // Unlike applyColored, this passes false for the first two inset flags and lets
        // fitTitleBar adjust the given view, so the title bar, not the content root, makes room
        // for the status bar.
        ImmersiveBarUtils.setupWindow(activity, resolveColor(activity, colorResId),
                0, lightStatusBar, true);
        View top = ImmersiveBarUtils.getContentRoot(activity);
        if (top != null) {
            ImmersiveBarUtils.applyContentInsets(top, false, false, true);
        }
        if (statusBarView != null) {
            ImmersiveBarUtils.fitTitleBar(statusBarView);
        }
    }

    /**
     * 全透明状态栏兼容入口。
     */
    public static void setTransparencyStatusBar(Context context, boolean lightStatusBar) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        ImmersiveBarUtils.setupTransparentStatusBar(activity, lightStatusBar);
    }

    public static void setTransparencyStatusBar(Context context, boolean lightStatusBar, boolean applySystemWindowInsets) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        ImmersiveBarUtils.setupWindow(activity, 0,
                0, lightStatusBar, true);
        View top = ImmersiveBarUtils.getContentRoot(activity);
        if (top != null) {
            // Both leading inset flags follow applySystemWindowInsets; the window gets color 0,
            // the same value resolveColor gives for resource id 0.
            ImmersiveBarUtils.applyContentInsets(top, applySystemWindowInsets, applySystemWindowInsets, true);
        }
    }

    /** 按颜色资源 id 着色状态栏，不为内容区应用前两项安全区。 */
    public static void setTransparencyStatusBar(Context context, int colorResId) {
        applyColored(context, false, colorResId,
                false);
    }

    public static void setStatusTextColor(Context context, boolean darkColor) {
        if (!(context instanceof Activity)) {
            return;
        }
        // darkColor is passed straight through as the appearance flag for this activity's window.
        ImmersiveBarUtils.setAppearance(((Activity) context).getWindow(),
                darkColor, true);
    }

    private static void applyColored(Context context, boolean lightStatusBar,
                                     int colorArg, boolean applyInsets) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        ImmersiveBarUtils.setupWindow(activity, resolveColor(activity, colorArg),
                0, lightStatusBar, true);
        View top = ImmersiveBarUtils.getContentRoot(activity);
        if (top != null) {
            ImmersiveBarUtils.applyContentInsets(top, applyInsets, applyInsets,
                    true);
        }
    }

    /**
     * Resource id 0 short-circuits to color value 0 without a lookup, so callers can pass 0 for no
     * color resource; any other id goes through Resources.getColor, which throws for an id it
     * cannot find.
     */
    private static int resolveColor(Activity activity, int colorResId) {
        if (colorResId == 0) {
            return 0;
        }
        return activity.getResources().getColor(colorResId);
    }
}
