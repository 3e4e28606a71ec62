/*
 * Requests a set of runtime permissions through the AndroidX RequestMultiplePermissions contract
 * and reports the outcome by running one of two Runnables. The constructor registers the launcher
 * with the activity. ask stores the callbacks in fields, runs onGranted at once when nothing is
 * missing, and otherwise launches the system dialog. onResult reads those stored callbacks when
 * the result comes back. The static helpers build the permission list that fits the running API
 * level.
 */
package com.elvitro.days.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * 回调式媒体权限请求，基于 AndroidX ActivityResult。
 */
public final class MediaPermission {

    /**
     * Used only for checkSelfPermission calls.
     */
    private final Context context;
    private final ActivityResultLauncher<String[]> launcher;
    /**
     * Held between ask and onResult, so a later ask replaces the callbacks of an earlier request
     * that has not finished.
     */
    private Runnable granted;
    private Runnable denied;

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so construct this
     * during field initialisation or in onCreate.
     */
    public MediaPermission(ComponentActivity activity) {
        this.context = activity;
        launcher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                this::onResult);
    }

    /** 拍照/相册:相机 + 相册读取。 */
    public static String[] cameraAndAlbum() {
        // API 33 and above use the granular READ_MEDIA_IMAGES; earlier releases use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** 保存图片/视频到相册。Q+ 无需权限,返回空数组。 */
    public static String[] album() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[0];
        }
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** 已全部授予(或无需权限)则返回 true。 */
    public boolean granted(String[] permissions) {
        // A null or empty list counts as granted. So on API 29 and above, album() makes ask run
        // onGranted at once without showing a dialog.
        if (permissions == null || permissions.length == 0) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** 请求权限(系统弹窗)。已全部授予时直接回调 granted。 */
    public void ask(String[] permissions, Runnable onGranted, Runnable onDenied) {
        this.granted = onGranted;
        this.denied = onDenied;
        if (granted(permissions)) {
            if (onGranted != null) {
                onGranted.run();
            }
            return;
        }
        // Launches only when at least one permission is missing. All the requested permissions are
        // passed, including any already granted.
        launcher.launch(permissions);
    }

    private void onResult(Map<String, Boolean> results) {
        // An empty result map, such as a cancelled request, counts as denied. Any false or null
        // entry makes the whole request denied.
        boolean ok = results != null && !results.isEmpty();
        if (ok) {
            for (Boolean result : results.values()) {
                if (result == null || !result) {
                    ok = false;
                    break;
                }
            }
        }
        if (ok) {
            if (granted != null) {
                granted.run();
            }
        } else {
            if (denied != null) {
                denied.run();
            }
        }
    }
}
