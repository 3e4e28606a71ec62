package com.elvitro.adlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 系统设置相关调用
 */
public class SystemCallUtils {
    /**
     * 是否有悬浮窗权限（6.0 以下默认有）
     */
    public static boolean isCanDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * 打开本应用的悬浮窗权限设置
     */
    public static void startCanDrawOverlays(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
