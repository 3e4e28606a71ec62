/*
 * Shows a LockView as a full-screen overlay window through FloatingManager. showWindow builds the
 * overlay layout params, removes the view if it is already attached, restarts its countdown and
 * adds it again. removeWindow takes the view off.
 */
package com.elvitro.days.widget.window;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class LockWindow extends FrameLayout {

    private Context context;
    FloatingManager mWindowManager;
    private WindowManager.LayoutParams mParams = null;
    private LockView lockView;
    private int time;

    public LockWindow(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        lockView = new LockView(context);
        mWindowManager = FloatingManager.getInstance(context);
    }

    public void showWindow(int time){
        mParams = new WindowManager.LayoutParams();
        // From Android O, apps must use TYPE_APPLICATION_OVERLAY for overlays; older versions use
        // TYPE_SYSTEM_ALERT.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }else{
            mParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mParams.format = PixelFormat.RGBA_8888;
        // The overlay never takes key focus, and FLAG_LAYOUT_IN_SCREEN places it in full-screen
        // coordinates.
        mParams.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // 设置悬浮窗口长宽数据
        mParams.width = LayoutParams.MATCH_PARENT;
        mParams.height = LayoutParams.MATCH_PARENT;
        mParams.x = 0;
        mParams.y = 0;
        // Removing the view first keeps it from being added twice when showWindow is called again.
        if(lockView.isAttachedToWindow()){
            mWindowManager.removeView(lockView);
        }
        // The countdown restarts before the view is added, so the view opens showing the fresh
        // state.
        lockView.startDownTime(time);
        mWindowManager.addView(lockView, mParams);
        Log.e("LockWindowService", "我显示了");
    }

    public void removeWindow(){
        mWindowManager.removeView(lockView);
    }
}
