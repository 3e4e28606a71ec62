package com.elvitro.days.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.elvitro.days.R;

public class TitleBarUtil {

    public static void setStatusBarViewHeight(Context context, View view) {
        ImmersiveBarUtils.fitStatusBarView(view);
    }

    public static int getStatusBarHeight(Context context) {
        return ImmersiveBarUtils.getStatusBarHeight(context);
    }

    /**
     * Despite its name, color_int is a color resource id or 0. Both overloads differ only in
     * argument order, so each argument order compiles.
     */
    public static void setStatusBar(Context context, boolean isDarkStatusBar, int color_int) {
        applyColored(context, isDarkStatusBar, color_int, true);
    }

    public static void setStatusBar(Context context, int color_int, boolean isDarkStatusBar) {
        applyColored(context, isDarkStatusBar, color_int, true);
    }

    public static void setStatusBar(Context context, int color_int) {
        applyColored(context, false, color_int, true);
    }

    /**
     * Uses the theme color resource with light-status-bar text off.
     */
    public static void setStatusBar(Context context) {
        applyColored(context, false, R.color.color_theme, true);
    }

    public static void setKeyboardEnableStatusBar(Context context, int color, boolean isDarkStatusBar) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // ADJUST_RESIZE shrinks the window when the keyboard opens, and STATE_VISIBLE shows the
        // keyboard on entry. These are set before the bar is styled.
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        applyColored(context, isDarkStatusBar, color, true);
    }

    public static void setTransparencyStatusBar(Context context, View view, int color, boolean isDarkStatusBar) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            ImmersiveBarUtils.setupWindow(activity, resolveColor(activity, color), 0, isDarkStatusBar, true);
            View content = ImmersiveBarUtils.getContentRoot(activity);
            if (content != null) {
                ImmersiveBarUtils.applyContentInsets(content, false, false, true);
            }
            if (view != null) {
                ImmersiveBarUtils.fitTitleBar(view);
            }
        }
    }

    public static void setTransparencyStatusBar(Context context, boolean isDarkStatusBar) {
        if (!(context instanceof Activity)) {
            return;
        }
        ImmersiveBarUtils.setupTransparentStatusBar((Activity) context, isDarkStatusBar);
    }

    public static void closeTransparencyStatusBar(Context context) {

    }

    public static void setStatusTextColor(Context context, boolean isDarkStatusBar) {
        if (!(context instanceof Activity)) {
            return;
        }
        ImmersiveBarUtils.setAppearance(((Activity) context).getWindow(), isDarkStatusBar, true);
    }

    public static void setTransparencyStatusBar(Context context, boolean isDarkStatusBar, boolean isLayoutContent) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            ImmersiveBarUtils.setupWindow(activity, 0, 0, isDarkStatusBar, true);
            View content = ImmersiveBarUtils.getContentRoot(activity);
            if (content != null) {
                ImmersiveBarUtils.applyContentInsets(content, isLayoutContent, isLayoutContent, true);
            }
        }
    }

    /**
     * Same as the colored variants but passes false for the layout flag.
     */
    public static void setTransparencyStatusBar(Context context, int color) {
        applyColored(context, false, color, false);
    }

    /**
     * Does nothing unless the context is an Activity. The same layout flag goes to both of the
     * first two inset arguments, so they always match here.
     */
    private static void applyColored(Context context, boolean isDarkStatusBar, int colorRes, boolean isLayoutContent) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            ImmersiveBarUtils.setupWindow(
                    activity, resolveColor(activity, colorRes), 0, isDarkStatusBar, true);
            View content = ImmersiveBarUtils.getContentRoot(activity);
            if (content != null) {
                ImmersiveBarUtils.applyContentInsets(content, isLayoutContent, isLayoutContent, true);
            }
        }
    }

    private static int resolveColor(Activity activity, int colorRes) {
        // Zero is the only value treated as "no color" and yields a transparent bar; any other
        // value is looked up as a color resource id, so a raw ARGB int fails the resource lookup.
        return colorRes == 0 ? Color.TRANSPARENT : activity.getResources().getColor(colorRes);
    }
}
