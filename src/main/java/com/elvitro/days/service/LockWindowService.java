/*
 * Shows and removes a floating lock window through a started service. The static helpers pack an
 * action string, and optionally a time, into an Intent and call startService. onStartCommand reads
 * them and drives the single LockWindow built in onCreate. Binding is refused by returning null
 * from onBind.
 */
package com.elvitro.days.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.elvitro.days.bean.CountdownBean;
import com.elvitro.days.utils.LogUtil;
import com.elvitro.days.widget.window.LockWindow;

import org.greenrobot.eventbus.EventBus;

public class LockWindowService extends Service {

    public static final String FLAG_ACTION = "flag_action";
    public static final String FLAG_TIME = "time";
    public static final String ACTION_PLAY = "action_play";
    public static final String ACTION_STOP = "action_stop";
    public static final String ACTION_SHOW = "action_show";
    public static final String ACTION_CLOSE = "action_close";

    private LockWindow lockWindow;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built once per service instance, so every later show or close command acts on this same
        // window.
        lockWindow = new LockWindow(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted sticky service can receive a null intent; it is handed to the superclass
        // without touching the window.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String action = intent.getStringExtra(FLAG_ACTION);
        // A missing FLAG_TIME extra gives 0; showFloatingWindow(Context) never sets it, so windows it
        // opens get time 0, which runs for the stored focus length.
        int time = intent.getIntExtra(FLAG_TIME,0);
        LogUtil.e("LockWindowService", "\u6211\u8fdb\u6765\u4e86"+action);
        // Action values other than show and close match no case and leave the window as it is.
        switch (action) {
            case ACTION_SHOW:
                lockWindow.showWindow(time);
                break;
            case ACTION_CLOSE:
                lockWindow.removeWindow();
                break;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void showFloatingWindow(Context context) {
        Intent intent = new Intent(context, LockWindowService.class);
        intent.putExtra(FLAG_ACTION, ACTION_SHOW);
        context.startService(intent);
    }

    public static void showFloatingWindow(Context context, int time) {
        Intent intent = new Intent(context, LockWindowService.class);
        intent.putExtra(FLAG_ACTION, ACTION_SHOW);
        intent.putExtra(FLAG_TIME, time);
        context.startService(intent);
    }

    public static void closeFloatWindow(Context context,boolean isClickStop) {
        // Only a stop the user clicked posts a CountdownBean to EventBus subscribers, and it is
        // posted before the close intent is sent.
        if (isClickStop){
            EventBus.getDefault().post(new CountdownBean());
        }
        Intent intent = new Intent(context, LockWindowService.class);
        intent.putExtra(FLAG_ACTION, ACTION_CLOSE);
        context.startService(intent);
    }
}
