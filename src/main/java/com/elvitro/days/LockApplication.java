package com.elvitro.days;

import android.app.Application;
import android.content.Context;

import org.litepal.LitePal;

/**
 * The app's Application: keeps the application context for static callers and opens LitePal.
 */
public class LockApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        LitePal.initialize(this);
    }

    public static Context getContext() {
        return context;
    }
}
