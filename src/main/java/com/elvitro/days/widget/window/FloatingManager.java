package com.elvitro.days.widget.window;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * One WindowManager for the floating lock window, taken from the application context.
 */
public class FloatingManager {

    private static FloatingManager instance;
    private final WindowManager windowManager;

    private FloatingManager(Context context) {
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    public static FloatingManager getInstance(Context context) {
        if (instance == null) {
            instance = new FloatingManager(context);
        }
        return instance;
    }

    public void addView(View view, WindowManager.LayoutParams params) {
        windowManager.addView(view, params);
    }

    public void removeView(View view) {
        windowManager.removeView(view);
    }
}
