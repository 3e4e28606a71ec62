package com.elvitro.days.utils;

import android.content.Context;

import java.io.File;

/**
 * APP 文件夹。
 */
public class FileUtils {

    /**
     * 建好 APP 私有目录下的 Sandbox 文件夹（裁剪图片用）。
     */
    public static void initAppFileFolder(Context context) {
        File folder = new File(context.getExternalFilesDir(""), "Sandbox");
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }
}
