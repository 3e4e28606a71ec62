/*
 * Helpers that configure a Dialog's window: its size, its content view, its gravity and how the
 * soft keyboard behaves. setContentView calls adjustDialogLayout first, so the window is already
 * full width with wrap-content height before the content is attached. Every method calls
 * dialog.getWindow(), so the dialog passed in must have a window.
 */
package com.elvitro.days.utils;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * desc:自定义Dialog布局适配
 */

public class DialogUtil {


    public static void adjustDialogLayout(Dialog dialog, boolean shouldWrapContent, boolean needSideGap) {
        // Width always matches the parent and height wraps the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 设置Dialog布局参数
    }

    /**
     * setContentView的扩展方法
     *
     * @param dialog         dialog
     * @param layoutResId    布局 Res Id
     * @return 创建的目标布局
     */
    public static View setContentView(Dialog dialog, int layoutResId) {

        // 首先确定布局设置参数（注意需要在设置布局之前进行布局参数的设定!）
        adjustDialogLayout(dialog, true, false);

        FrameLayout container = dialog.getWindow().getDecorView().findViewById(android.R.id.content);
        // Inflating against the content frame without attaching it lets the root's XML layout
        // attributes become LayoutParams. Passing those params on the next line keeps the size the
        // layout declares.
        View view = dialog.getLayoutInflater().inflate(layoutResId, container, false);
        dialog.setContentView(view, view.getLayoutParams());
        return view;
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogGravity {
    }

    /**
     * 设置Dialog显示位置
     *
     * @param gravity 显示位置
     */
    public static void setGravity(Dialog dialog, @DialogGravity int gravity) {
        dialog.getWindow().setGravity(gravity);
    }

    /**
     * 自动弹出输入法
     */
    public static void setAutoShowIme(Dialog dialog) {
        // With ALWAYS_VISIBLE, the keyboard is shown whenever this window receives focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
